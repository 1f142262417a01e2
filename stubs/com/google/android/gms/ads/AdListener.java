// Stand-in for the ad service's listener: onAdLoaded() reports a loaded ad.
package com.google.android.gms.ads;

public class AdListener {
  public void onAdLoaded() {
  }
}
