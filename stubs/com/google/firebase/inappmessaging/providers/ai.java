// Stand-in for a factory of the in-app messaging component.
package com.google.firebase.inappmessaging.providers;

import android.app.Application;
import com.google.firebase.inappmessaging.a.by;
import javax.inject.Provider;

public final class ai {
  private ai() {
  }

  public static Provider<by> a(af module, Provider<Application> application) {
    return () -> module.a(application.get());
  }
}
