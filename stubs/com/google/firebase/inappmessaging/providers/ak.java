// Stand-in for a module of the in-app messaging component.
package com.google.firebase.inappmessaging.providers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class ak {
  public Scheduler a() {
    return Schedulers.io();
  }

  public Scheduler b() {
    return Schedulers.computation();
  }

  public Scheduler c() {
    return Schedulers.single();
  }
}
