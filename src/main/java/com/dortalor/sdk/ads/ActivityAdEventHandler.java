/*
 * Forwards the web view events of the ad activity to the ad's callback and tracking URLs. Each
 * event reads the activity's current adData, so null data or a null list is simply skipped.
 */
package com.dortalor.sdk.ads;

import com.dortalor.android.sdk.ads.view.DortaLorAdActivity;

public final class ActivityAdEventHandler implements WebViewListener {
    public final DortaLorAdActivity activity;

    public ActivityAdEventHandler(DortaLorAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoad(boolean success) {
    }

    @Override
    public void onAdClosed() {
        // On close, each impression tracker URL is requested asynchronously; nothing is sent to
        // adCallback here.
        FullScreenAdData d = activity.adData;
        if (d != null && d.impressionTrackers != null) {
            for (String t : d.impressionTrackers) {
                AdsGlobals.fetchUrlAsync(t);
            }
        }
    }

    @Override
    public void onAdShown() {
        FullScreenAdData d = activity.adData;
        if (d != null && d.adCallback != null) {
            d.adCallback.onAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        FullScreenAdData d = activity.adData;
        if (d != null && d.adCallback != null) {
            d.adCallback.onAdClicked();
        }
        // adData is read a second time after the callback, so the trackers use whatever data the
        // activity holds once the callback returns.
        d = activity.adData;
        if (d != null && d.clickTrackers != null) {
            for (String t : d.clickTrackers) {
                AdsGlobals.fetchUrlAsync(t);
            }
        }
    }
}
