// Stand-in for a value of the in-app messaging component: it holds what its factory passes.
package com.google.firebase.inappmessaging.a;

public class a_2 {
  final b_2 a;

  public a_2(b_2 a) {
    this.a = a;
  }
}
