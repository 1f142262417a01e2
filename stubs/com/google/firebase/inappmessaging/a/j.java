// Stand-in for a factory of the in-app messaging component.
package com.google.firebase.inappmessaging.a;

import android.app.Application;
import com.google.firebase.inappmessaging.a.b.a_2;
import javax.inject.Provider;

public final class j {
  private j() {
  }

  public static Provider<d_2> a(Provider<by> store, Provider<Application> application, Provider<a_2> clock) {
    return () -> new d_2(store.get(), application.get(), clock.get());
  }
}
