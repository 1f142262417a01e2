// Stand-in for a factory of the in-app messaging component.
package com.google.firebase.inappmessaging.providers;

import javax.inject.Provider;

public final class ab {
  private ab() {
  }

  public static Provider<String> a(z module) {
    return () -> module.a();
  }
}
