package com.google.ik_sdk.nativead2;

import app.media.Preconditions;

import com.google.ik_sdk.loader.AdLoadCallback;
import com.google.ik_sdk.loader.AdLoadCallback2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

/**
 * Adapts single-ad results to AdLoadCallback2 and logs through the controller first. The argument
 * order changes to (error or ad, network).
 */
public final class SingleAdLoadCallback implements AdLoadCallback {
    public final NativeAdController loader;
    public final AdLoadCallback2 listener;

    public SingleAdLoadCallback(NativeAdController nativeAdController, AdLoadCallback2 adLoadCallback2) {
        this.loader = nativeAdController;
        this.listener = adLoadCallback2;
    }

    @Override // com.google.ik_sdk.loader.AdLoadCallback
    public final void onAdFailedToLoad(String adNetwork, IKAdError error) {
        Preconditions.checkNotNullParameter(adNetwork, "adNetwork");
        Preconditions.checkNotNullParameter(error, "error");
        NativeAdController.logError(this.loader, "loadSingleAd onAdFailedToLoad " + error);
        AdLoadCallback2 adLoadCallback2 = this.listener;
        // The listener is optional. Without one, results are only logged.
        if (adLoadCallback2 != null) {
            adLoadCallback2.onAdFailedToLoad(error, adNetwork);
        }
    }

    @Override // com.google.ik_sdk.loader.AdLoadCallback
    public final void onAdLoaded(String adNetwork, IKSdkBaseLoadedAd ad) {
        Preconditions.checkNotNullParameter(adNetwork, "adNetwork");
        this.loader.logInfo("loadSingleAd onAdLoaded");
        AdLoadCallback2 adLoadCallback2 = this.listener;
        if (adLoadCallback2 != null) {
            adLoadCallback2.onAdLoaded(ad, adNetwork);
        }
    }
}
