// Stand-in for a factory of the in-app messaging component.
package com.google.firebase.inappmessaging.a.a.b;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inappmessaging.a.b_2;
import javax.inject.Provider;

public final class d_2 {
  private d_2() {
  }

  public static Provider<b_2> a(a_2 module, Provider<AnalyticsConnector> analyticsConnector) {
    return () -> module.a(analyticsConnector.get());
  }
}
