// Stand-in for a module of the in-app messaging component.
package com.google.firebase.inappmessaging.providers;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.events.Subscriber;

public class k {
  private final AnalyticsConnector analyticsConnector;
  private final Subscriber subscriber;

  public k(AnalyticsConnector analyticsConnector, Subscriber subscriber) {
    this.analyticsConnector = analyticsConnector;
    this.subscriber = subscriber;
  }

  public AnalyticsConnector a() {
    return analyticsConnector;
  }

  public Subscriber b() {
    return subscriber;
  }
}
