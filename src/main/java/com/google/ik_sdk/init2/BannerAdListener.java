/*
 * Translates FairBid banner events into the mediation callbacks held by a
 * MediationBannerAdWrapper. onLoad reports success to the load callback and stores the
 * MediationBannerAdCallback it returns. Later click and show events go through that stored
 * callback, so they are ignored while it is still null. onError reports a load failure only before
 * any success. Both the load and error paths set the wrapper's loaded flag to false.
 */
package com.google.ik_sdk.init2;

import kotlin.jvm.internal.Intrinsics;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.banner.BannerError;
import com.fyber.fairbid.ads.banner.BannerListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.ik_sdk.aps.AdErrorHelper;

public final class BannerAdListener implements BannerListener {

    /**
     * Shared banner state. This listener reads and writes its adCallback and loaded fields.
     */
    public final MediationBannerAdWrapper mediationAd;

    public BannerAdListener(MediationBannerAdWrapper wrapper) {
        this.mediationAd = wrapper;
    }

    @Override
    public void onClick(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        MediationAdCallback mediationBannerAdCallback = this.mediationAd.adCallback;
        if (mediationBannerAdCallback != null) {
            // A click that arrives before a successful load finds no callback and is dropped.
            mediationBannerAdCallback.reportAdClicked();
        }
    }

    @Override
    public void onError(String placementId, BannerError bannerError) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(bannerError, "error");
        // A banner error before a successful load is reported as code 102 "No ads to show"; a later
        // error (e.g. on refresh) is not reported to the load callback, which already succeeded.
        if (this.mediationAd.adCallback == null) {
            // The error code, message and domain are fixed, so the BannerError's own details are
            // not passed on.
            AdErrorHelper.notifyLoadFailure(102, "No ads to show", "com.google.ads.mediation.ikm_sdk.customevent", this.mediationAd.loadCallback);
        }
        // Reset even after a later error, while any stored adCallback is kept.
        this.mediationAd.loaded = false;
    }

    @Override
    public void onLoad(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        MediationBannerAdWrapper mediationBannerAdWrapper = this.mediationAd;
        mediationBannerAdWrapper.loaded = false;
        // The value returned by onSuccess is cast and kept as the channel for every later event. A
        // repeated onLoad calls onSuccess again and replaces it.
        mediationBannerAdWrapper.adCallback = (MediationBannerAdCallback) mediationBannerAdWrapper.loadCallback.onSuccess(mediationBannerAdWrapper);
    }

    @Override
    public void onRequestStart(String placementId, String requestId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
    }

    @Override
    public void onShow(String placementId, ImpressionData impressionData) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(impressionData, "impressionData");
        impressionData.getCreativeId();
        MediationAdCallback mediationBannerAdCallback = this.mediationAd.adCallback;
        if (mediationBannerAdCallback != null) {
            // A show is reported as onAdOpened, and only once a load has succeeded.
            mediationBannerAdCallback.onAdOpened();
        }
    }
}
