// Stand-in for the ad service's request and its builder.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
  final List<String> testDevices;

  c_2(List<String> testDevices) {
    this.testDevices = testDevices;
  }

  public static class a_2 {
    private final List<String> testDevices = new ArrayList<>();

    public a_2 b(String testDevice) {
      this.testDevices.add(testDevice);
      return this;
    }

    public c_2 a() {
      return new c_2(this.testDevices);
    }
  }
}
