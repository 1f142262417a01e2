// Stand-in for a factory of the in-app messaging component.
package com.google.firebase.inappmessaging.a;

import com.google.firebase.inappmessaging.a.b.a_2;
import javax.inject.Provider;

public final class cm {
  private cm() {
  }

  public static Provider<cc> a(Provider<by> store, Provider<a_2> clock) {
    return () -> new cc(store.get(), clock.get());
  }
}
