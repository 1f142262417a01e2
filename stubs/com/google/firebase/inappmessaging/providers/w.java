// Stand-in for a factory of the in-app messaging component.
package com.google.firebase.inappmessaging.providers;

import android.app.Application;
import com.google.firebase.inappmessaging.a.ac;
import io.reactivex.flowables.ConnectableFlowable;
import javax.inject.Provider;

public final class w {
  private w() {
  }

  public static Provider<ConnectableFlowable<String>> a(t module, Provider<Application> application, Provider<ac> triggers) {
    // Skips Dagger's null check on the module's returned value.
    return () -> module.a(application.get(), triggers.get());
  }
}
