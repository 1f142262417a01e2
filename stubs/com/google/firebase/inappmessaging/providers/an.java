// Stand-in for a factory of the in-app messaging component.
package com.google.firebase.inappmessaging.providers;

import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class an {
  private an() {
  }

  public static Provider<Scheduler> a(ak module) {
    return () -> module.c();
  }
}
