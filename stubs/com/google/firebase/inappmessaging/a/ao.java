// Stand-in for a factory of the in-app messaging component.
package com.google.firebase.inappmessaging.a;

import javax.inject.Provider;

public final class ao {
  private ao() {
  }

  public static Provider<ag> a(Provider<by> store) {
    return () -> new ag(store.get());
  }
}
