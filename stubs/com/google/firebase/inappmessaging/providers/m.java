// Stand-in for a factory of the in-app messaging component.
package com.google.firebase.inappmessaging.providers;

import com.google.firebase.events.Subscriber;
import javax.inject.Provider;

public final class m {
  private m() {
  }

  public static Provider<Subscriber> a(k module) {
    return () -> module.b();
  }
}
