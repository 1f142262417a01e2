// Stand-in for a value of the in-app messaging component: it holds what its factory passes.
package com.google.firebase.inappmessaging.a;

import io.reactivex.Scheduler;

public class cn {
  final Scheduler a;
  final Scheduler b;
  final Scheduler c;

  public cn(Scheduler a, Scheduler b, Scheduler c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
