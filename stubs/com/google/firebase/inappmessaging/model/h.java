// Stand-in for a factory of the in-app messaging component.
package com.google.firebase.inappmessaging.model;

import javax.inject.Provider;

public final class h {
  private h() {
  }

  public static Provider<g> c() {
    return () -> new g();
  }
}
