// Stand-in for a module of the in-app messaging component.
package com.google.firebase.inappmessaging.providers;

import android.app.Application;
import com.google.firebase.inappmessaging.a.by;

public class af {
  public by a(Application application) {
    return new by(application);
  }
}
