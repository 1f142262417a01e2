// Stand-in for a factory of the in-app messaging component.
package com.google.firebase.inappmessaging.providers;

import com.google.firebase.inappmessaging.a.b.a_2;
import javax.inject.Provider;

public final class ap {
  private ap() {
  }

  public static Provider<a_2> a(ao module) {
    return () -> module.a();
  }
}
