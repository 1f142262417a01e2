// Stand-in for a module of the in-app messaging component.
package com.google.firebase.inappmessaging.a.a.b;

import com.google.firebase.events.Subscriber;
import com.google.firebase.inappmessaging.a.cp;
import com.google.firebase.inappmessaging.a.k;

public class e_2 {
  public k a(cp client, Subscriber subscriber) {
    return new k(client, subscriber);
  }
}
