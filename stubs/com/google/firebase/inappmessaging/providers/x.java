// Stand-in for a module of the in-app messaging component.
package com.google.firebase.inappmessaging.providers;

import com.google.firebase.inappmessaging.a.ac;

public class x {
  public ac a() {
    return new ac();
  }
}
