// Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxAppOpenAd: loadAd() ends in MAX's no-fill failure on
// the main looper and the ad is never ready.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxErrorCode;

public class MaxAppOpenAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxAppOpenAd() {
        this("", null);
    }

    public MaxAppOpenAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, MaxErrorCode.noFill());
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    /**
     * The listener is dropped; MAX reports paid revenue to it.
     */
    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    /**
     * Does nothing, where MAX shows a ready ad.
     */
    public void showAd() {
    }
}
