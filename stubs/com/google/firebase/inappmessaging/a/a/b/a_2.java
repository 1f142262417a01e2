// Stand-in for a module of the in-app messaging component.
package com.google.firebase.inappmessaging.a.a.b;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inappmessaging.a.b_2;
import io.reactivex.Flowable;
import io.reactivex.flowables.ConnectableFlowable;

public class a_2 {
  public b_2 a(AnalyticsConnector analyticsConnector) {
    return new b_2(analyticsConnector);
  }

  public ConnectableFlowable<String> b(b_2 eventSource) {
    // Ignores eventSource and returns an empty stream, unlike the library's event-fed one.
    return Flowable.<String>empty().publish();
  }

  public com.google.firebase.inappmessaging.a.a_2 c(b_2 eventSource) {
    return new com.google.firebase.inappmessaging.a.a_2(eventSource);
  }
}
