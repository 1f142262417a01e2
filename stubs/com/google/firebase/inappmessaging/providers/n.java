// Stand-in for a module of the in-app messaging component.
package com.google.firebase.inappmessaging.providers;

import android.app.Application;

public class n {
  private final Application application;

  public n(Application application) {
    this.application = application;
  }

  public Application a() {
    return application;
  }
}
