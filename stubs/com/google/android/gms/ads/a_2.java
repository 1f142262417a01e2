// Stand-in for the ad service's listener: a() reports a loaded ad.
package com.google.android.gms.ads;

public class a_2 {
  public void a() {
  }
}
