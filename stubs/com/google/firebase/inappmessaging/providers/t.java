// Stand-in for a module of the in-app messaging component.
package com.google.firebase.inappmessaging.providers;

import android.app.Application;
import com.google.firebase.inappmessaging.a.ac;
import io.reactivex.Flowable;
import io.reactivex.flowables.ConnectableFlowable;

public class t {
  public ConnectableFlowable<String> a(Application application, ac triggers) {
    return Flowable.<String>empty().publish();
  }
}
