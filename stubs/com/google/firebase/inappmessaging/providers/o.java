// Stand-in for a factory of the in-app messaging component.
package com.google.firebase.inappmessaging.providers;

import android.app.Application;
import javax.inject.Provider;

public final class o {
  private o() {
  }

  public static Provider<Application> a(n module) {
    return () -> module.a();
  }
}
