// Stand-in for a value of the in-app messaging component: it holds what its factory passes.
package com.google.firebase.inappmessaging.a;

import android.app.Application;

public class by {
  final Application a;

  public by(Application a) {
    this.a = a;
  }
}
