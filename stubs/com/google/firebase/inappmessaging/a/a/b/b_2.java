// Stand-in for a factory of the in-app messaging component.
package com.google.firebase.inappmessaging.a.a.b;

import io.reactivex.flowables.ConnectableFlowable;
import javax.inject.Provider;

public final class b_2 {
  private b_2() {
  }

  public static Provider<ConnectableFlowable<String>> a(a_2 module, Provider<com.google.firebase.inappmessaging.a.b_2> eventSource) {
    return () -> module.b(eventSource.get());
  }
}
