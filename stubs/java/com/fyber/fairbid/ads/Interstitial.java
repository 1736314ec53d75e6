// Stand-in for DT FairBid's com.fyber.fairbid.ads.Interstitial: every request ends in FairBid's no-fill answer,
// onUnavailable, on the main looper; nothing is ever available to show.
package com.fyber.fairbid.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.UUID;

public final class Interstitial {
    private static InterstitialListener listener;

    private Interstitial() {
    }

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    public static void request(String placementId) {
        String requestId = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialListener l = listener;
            if (l != null) {
                l.onRequestStart(placementId, requestId);
                l.onUnavailable(placementId);
            }
        });
    }

    public static boolean isAvailable(String placementId) {
        return false;
    }

    public static void show(String placementId, Activity activity) {
    }
}
