// Stand-in for the ad service's banner view: there is no ad network here, so a request loads an empty ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
  private AdListener listener;

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  // Reports the load to the listener on the main thread, after the caller has returned.
  public void loadAd(AdRequest request) {
    // The request is ignored and no failure is ever reported, unlike the real view, which fetches
    // an ad and can fail.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (listener != null) {
          listener.onAdLoaded();
        }
      }
    });
  }
}
