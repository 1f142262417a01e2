// Stand-in for a value of the in-app messaging component: it holds what its factory passes.
package com.google.firebase.inappmessaging.a;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public class b_2 {
  final AnalyticsConnector a;

  public b_2(AnalyticsConnector a) {
    this.a = a;
  }
}
