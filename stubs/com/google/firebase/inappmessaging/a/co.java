// Stand-in for a factory of the in-app messaging component.
package com.google.firebase.inappmessaging.a;

import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class co {
  private co() {
  }

  public static Provider<cn> a(Provider<Scheduler> a, Provider<Scheduler> b, Provider<Scheduler> c) {
    return () -> new cn(a.get(), b.get(), c.get());
  }
}
