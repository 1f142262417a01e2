// Stand-in for a value of the in-app messaging component: it holds what its factory passes.
package com.google.firebase.inappmessaging.a;

import com.google.firebase.inappmessaging.a.b.a_2;

public class cc {
  final by a;
  final a_2 b;

  public cc(by a, a_2 b) {
    this.a = a;
    this.b = b;
  }
}
