/*
 * Pins the results of several bundled library classes through what the assertions require. The
 * inputs are JSON strings, a Firebase app carrying an API key with a fake gRPC channel, and module
 * instances given to a component builder and its factories. Collaborators that are only stored and
 * handed back are filled with proxies that return null from every method. Reflection sets one
 * builder field so that the test can check how a null provider result surfaces.
 */
package com.ralveren.a2lines;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.events.Subscriber;
import com.google.firebase.inappmessaging.a.a.a.c_2;
import com.google.firebase.inappmessaging.a.a.a.d_2;
import com.google.firebase.inappmessaging.a.a.b.ac;
import com.google.firebase.inappmessaging.a.a.b.e_2;
import com.google.firebase.inappmessaging.a.a.b.g;
import com.google.firebase.inappmessaging.a.cp;
import com.google.firebase.inappmessaging.providers.ao;
import com.google.firebase.inappmessaging.providers.k;
import com.google.firebase.inappmessaging.providers.n;

import d.a.a.ay;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
  /**
   * The exact message expected whenever a provider yields null.
   */
  private static final String NULL_MESSAGE = "Cannot return null from a non-@Nullable @Provides method";
  /**
   * The header key used to read the sent metadata; ASCII marshalling keeps the value as plain
   * text.
   */
  private static final Metadata.Key<String> API_KEY = Metadata.Key.of("X-Goog-Api-Key", Metadata.ASCII_STRING_MARSHALLER);

  @Test
  @SuppressWarnings("unchecked")
  public void jsonBecomesUnmodifiableMapsAndLists() throws IOException {
    // The input repeats key b. The assertions expect b to keep its first position while its value
    // becomes the later 3, and numbers to come back as doubles.
    Map<String, Object> map = (Map<String, Object>) ay.a("{\"b\": {\"c\": [1, \"two\", true, null]}, \"a\": false, \"b\": 3}");
    assertEquals(Arrays.asList("b", "a"), new ArrayList<>(map.keySet()));
    assertEquals(3.0, map.get("b"));
    assertEquals(false, map.get("a"));
    // The nested list is read from a separate input because in the first one the later b replaced
    // it.
    List<Object> list = (List<Object>) ((Map<String, Object>) ay.a("{\"c\": [1, \"two\", true, null]}")).get("c");
    assertEquals(Arrays.asList(1.0, "two", true, null), list);
    // Both the returned map and the returned list must reject changes.
    assertThrows(UnsupportedOperationException.class, () -> map.put("d", 1));
    assertThrows(UnsupportedOperationException.class, () -> list.add(1));
  }

  @Test
  public void badOrCutJsonThrows() {
    // A cut-off array and a missing colon must each raise IOException rather than return a partial
    // result.
    assertThrows(IOException.class, () -> ay.a("{\"a\": [1,"));
    assertThrows(IOException.class, () -> ay.a("{\"a\" 1}"));
  }

  @Test
  public void apiKeyHeadersReachTheStubsCalls() {
    // A named app keeps these options apart from the default Firebase app that other code uses.
    FirebaseApp firebaseApp = FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(),
        new FirebaseOptions.Builder().setApplicationId("1:123456789012:android:0123456789abcdef").setApiKey("key-1").build(), "api-key");
    ac calls = new ac(firebaseApp);
    assertEquals("key-1", calls.a().get(API_KEY));
    // Each call must return a new Metadata, so headers added for one call are not shared with
    // another.
    assertNotSame(calls.a(), calls.a());

    Metadata[] sent = new Metadata[1];
    // This channel only records the headers a call starts with, so the test can read what arrived.
    Channel channel = new Channel() {
      @Override
      public <Q, R> ClientCall<Q, R> newCall(MethodDescriptor<Q, R> method, CallOptions options) {
        return new ClientCall<Q, R>() {
          @Override public void start(Listener<R> listener, Metadata headers) { sent[0] = headers; }
          @Override public void request(int count) { }
          @Override public void cancel(String message, Throwable cause) { }
          @Override public void halfClose() { }
          @Override public void sendMessage(Q message) { }
        };
      }

      @Override
      public String authority() {
        return "localhost";
      }
    };
    // No message is ever sent, so the marshaller is never used; it only satisfies the descriptor
    // builder.
    MethodDescriptor.Marshaller<String> text = new MethodDescriptor.Marshaller<String>() {
      @Override public InputStream stream(String value) { return null; }
      @Override public String parse(InputStream stream) { return null; }
    };
    MethodDescriptor<String, String> method = MethodDescriptor.<String, String>newBuilder(text, text)
        .setType(MethodDescriptor.MethodType.UNARY).setFullMethodName("serving/Fetch").build();
    // The call starts with empty metadata, so a key found in sent[0] must have been added on the
    // way through the returned stub's channel.
    calls.a(channel, calls.a()).getChannel().newCall(method, CallOptions.DEFAULT).start(new ClientCall.Listener<String>() { }, new Metadata());
    assertEquals("key-1", sent[0].get(API_KEY));
  }

  private static <T> T stub(Class<T> type) {
    // A proxy whose every method returns null is enough for values that are only stored and handed
    // back.
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> null));
  }

  @Test
  public void componentServesItsWiredParts() {
    Application app = RuntimeEnvironment.getApplication();
    AnalyticsConnector connector = stub(AnalyticsConnector.class);
    Subscriber subscriber = stub(Subscriber.class);
    d_2 component = c_2.a().a(new n(app)).a(new k(connector, subscriber)).a();
    // The inputs given to the modules must come back as the same objects.
    assertSame(app, component.l());
    assertSame(connector, component.f());
    assertSame(subscriber, component.g());
    // Each of these calls must return one shared instance every time, while j and m below must
    // give a new object per call.
    assertSame(component.b(), component.b());
    assertSame(component.c(), component.c());
    assertSame(component.d(), component.d());
    assertSame(component.e(), component.e());
    assertSame(component.h(), component.h());
    assertSame(component.i(), component.i());
    assertSame(component.k(), component.k());
    assertNotSame(component.j(), component.j());
    assertNotSame(component.m(), component.m());
  }

  @Test
  public void componentNeedsItsApplicationAndAnalyticsModules() {
    Application app = RuntimeEnvironment.getApplication();
    k analytics = new k(stub(AnalyticsConnector.class), stub(Subscriber.class));
    // Building without either of the two required modules must fail, with the missing module's
    // class named in the message.
    IllegalStateException e = assertThrows(IllegalStateException.class, () -> c_2.a().a(analytics).a());
    assertEquals(n.class.getCanonicalName() + " must be set", e.getMessage());
    e = assertThrows(IllegalStateException.class, () -> c_2.a().a(new n(app)).a());
    assertEquals(k.class.getCanonicalName() + " must be set", e.getMessage());
  }

  @Test
  public void nullFromAModuleThrows() throws Exception {
    c_2.a_2 builder = c_2.a().a(new n(RuntimeEnvironment.getApplication())).a(new k(stub(AnalyticsConnector.class), stub(Subscriber.class)));
    // Field i of the builder is replaced through reflection with a module whose a method returns
    // null.
    Field module = c_2.a_2.class.getDeclaredField("i");
    module.setAccessible(true);
    module.set(builder, new ao() {
      @Override
      public com.google.firebase.inappmessaging.a.b.a_2 a() {
        return null;
      }
    });
    d_2 component = builder.a();
    // The failure appears when j is called, not when the component is built.
    assertEquals(NULL_MESSAGE, assertThrows(NullPointerException.class, component::j).getMessage());

    Subscriber subscriber = stub(Subscriber.class);
    // With a working module, the factory must produce a new object on each get.
    dagger.internal.Factory<com.google.firebase.inappmessaging.a.k> factory = g.a(new e_2(), cp::new, () -> subscriber);
    assertNotSame(factory.get(), factory.get());
    factory = g.a(new e_2() {
      @Override
      public com.google.firebase.inappmessaging.a.k a(cp client, Subscriber s) {
        return null;
      }
    }, cp::new, () -> subscriber);
    // A module that returns null makes get throw with the same message.
    assertEquals(NULL_MESSAGE, assertThrows(NullPointerException.class, factory::get).getMessage());
  }
}
