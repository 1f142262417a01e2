// Stand-in for a module of the in-app messaging component.
package com.google.firebase.inappmessaging.providers;

import com.google.firebase.inappmessaging.a.b.a_2;

public class ao {
  public a_2 a() {
    return new a_2();
  }
}
