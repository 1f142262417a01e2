// Stand-in for a factory of the in-app messaging component.
package com.google.firebase.inappmessaging.a.a.b;

import com.google.firebase.inappmessaging.a.b_2;
import javax.inject.Provider;

public final class c_2 {
  private c_2() {
  }

  public static Provider<com.google.firebase.inappmessaging.a.a_2> a(a_2 module, Provider<b_2> eventSource) {
    return () -> module.c(eventSource.get());
  }
}
