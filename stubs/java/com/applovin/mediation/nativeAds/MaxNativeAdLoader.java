// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdLoader: loadAd() ends in MAX's no-fill
// failure on the main looper.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxErrorCode;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeAdLoadFailed(adUnitId, MaxErrorCode.noFill());
            }
        });
    }

    /** Nothing is ever loaded, so there is nothing to render. */
    public boolean render(MaxNativeAdView adView, MaxAd ad) {
        return false;
    }

    /** Nothing is ever loaded, so there is nothing to release. */
    public void destroy(MaxAd ad) {
    }
}
