/*
 * Sits between the ad activity and the caller's callback on a FullScreenAdRequest. Click,
 * impression and showed events pass straight through, while dismissal and show failure pass
 * through and then reset the request.
 */
package com.dortalor.sdk.ads;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback;

public final class FullScreenCallbackRelay implements DortaLorAdFullScreenCallback {
    public final FullScreenAdRequest ad;

    public FullScreenCallbackRelay(FullScreenAdRequest ad) {
        this.ad = ad;
    }

    @Override
    public void onAdDismissed() {
        // The caller is told before the fields are cleared, because clearing callback first would
        // drop the event. After the reset adUnitId is null, so a later show on the same request
        // returns early, and since callback is also null, no failure is reported.
        if (ad.callback != null) ad.callback.onAdDismissed();
        ad.price = null;
        ad.placement = null;
        ad.adUnitId = null;
        ad.callback = null;
        ad.impressionUrls = null;
        ad.clickUrls = null;
    }

    @Override
    public void onAdFailedToShow() {
        if (ad.callback != null) ad.callback.onAdFailedToShow();
        ad.price = null;
        ad.placement = null;
        ad.adUnitId = null;
        ad.callback = null;
        ad.impressionUrls = null;
        ad.clickUrls = null;
    }

    @Override
    public void onAdClicked() {
        if (ad.callback != null) ad.callback.onAdClicked();
    }

    @Override
    public void onAdImpression() {
        if (ad.callback != null) ad.callback.onAdImpression();
    }

    @Override
    public void onAdShowed() {
        if (ad.callback != null) ad.callback.onAdShowed();
    }
}
