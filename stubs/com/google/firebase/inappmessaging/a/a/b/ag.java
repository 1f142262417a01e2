// Stand-in for a factory of the in-app messaging component.
package com.google.firebase.inappmessaging.a.a.b;

import android.app.Application;
import com.google.firebase.inappmessaging.a.by;
import com.google.firebase.inappmessaging.providers.af;
import javax.inject.Provider;

public final class ag {
  private ag() {
  }

  public static Provider<by> a(af module, Provider<Application> application) {
    return () -> module.a(application.get());
  }
}
