// Stand-in for a value of the in-app messaging component: it holds what its factory passes.
package com.google.firebase.inappmessaging.a;

import com.google.firebase.events.Subscriber;

public class k {
  final cp a;
  final Subscriber b;

  public k(cp a, Subscriber b) {
    this.a = a;
    this.b = b;
  }
}
