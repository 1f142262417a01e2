// Stand-in for a value of the in-app messaging component: it holds what its factory passes.
package com.google.firebase.inappmessaging.a;

import android.app.Application;
import com.google.firebase.inappmessaging.a.b.a_2;

public class d_2 {
  final by a;
  final Application b;
  final a_2 c;

  public d_2(by a, Application b, a_2 c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
