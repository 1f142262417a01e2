// Stand-in for a factory of the in-app messaging component.
package com.google.firebase.inappmessaging.providers;

import com.google.firebase.inappmessaging.a.ac;
import javax.inject.Provider;

public final class y {
  private y() {
  }

  public static Provider<ac> a(x module) {
    return () -> module.a();
  }
}
