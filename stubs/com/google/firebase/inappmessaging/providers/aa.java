// Stand-in for a factory of the in-app messaging component.
package com.google.firebase.inappmessaging.providers;

import io.grpc.Channel;
import javax.inject.Provider;

public final class aa {
  private aa() {
  }

  public static Provider<Channel> a(z module, Provider<String> host) {
    return () -> module.a(host.get());
  }
}
