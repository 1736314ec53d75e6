// Stand-in for Amazon Publisher Services' com.amazon.aps.ads.ApsAdController: rendering a bid fails on the main
// looper, as no creative is ever served here.
package com.amazon.aps.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazon.aps.ads.listeners.ApsAdListener;

public class ApsAdController {
    private final ApsAdListener listener;

    public ApsAdController(Context context, ApsAdListener listener) {
        this.listener = listener;
    }

    public void fetchAd(ApsAd ad) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(ad));
    }
}
