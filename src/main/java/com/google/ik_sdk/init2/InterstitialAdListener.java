/*
 * AdShowListener that reacts only to show failures. It reports them to the mediation interstitial
 * callback as AdError code 9001 "Ad Display Failed". onBeforeShow returns Unit at once, without
 * suspending. The showed and dismissed events do nothing.
 */
package com.google.ik_sdk.init2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.ik_sdk.listener.AdShowListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class InterstitialAdListener implements AdShowListener {

    public final InterstitialAdLoader adWrapper;

    public InterstitialAdListener(InterstitialAdLoader adWrapper) {
        this.adWrapper = adWrapper;
    }

    @Override
    public final void onAdsShowed(int i) {
    }

    @Override
    public final Object onBeforeShow(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public void onAdsDismiss() {
    }

    @Override
    public void onAdsShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // If no callback was stored on the loader, the failure is dropped. The IKAdError's details
        // are never passed on.
        MediationInterstitialAdCallback mediationInterstitialAdCallback = this.adWrapper.adCallback;
        if (mediationInterstitialAdCallback != null) {
            mediationInterstitialAdCallback.onAdFailedToShow(new AdError(9001, "Ad Display Failed", "com.google.ads.mediation.ikm_sdk"));
        }
    }
}
