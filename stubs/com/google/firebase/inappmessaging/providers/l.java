// Stand-in for a factory of the in-app messaging component.
package com.google.firebase.inappmessaging.providers;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import javax.inject.Provider;

public final class l {
  private l() {
  }

  public static Provider<AnalyticsConnector> a(k module) {
    return () -> module.a();
  }
}
