// Stand-in for a module of the in-app messaging component.
package com.google.firebase.inappmessaging.providers;

import com.google.firebase.inappmessaging.model.i;

public class aj {
  public i a() {
    return new i();
  }
}
