package com.google.ik_sdk.loader;

import app.media.kh6;

import com.google.ik_sdk.listener.AdLoadCallback;
import com.google.ik_sdk.listener.AdLoadCallback2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

/**
 * Слушатель загрузки одиночного рекламного блока.
 * Используется для обработки результата загрузки рекламы из лоадера.
 */
public final class SingleAdLoadCallback implements AdLoadCallback {
    public final AdLoader loader;
    public final kh6 callbackRef;

    public SingleAdLoadCallback(AdLoader loader, kh6 callbackRef) {
        this.loader = loader;
        this.callbackRef = callbackRef;
    }

    @Override
    public final void onAdLoaded(String adNetwork, IKSdkBaseLoadedAd ad) {
        loader.log("loadSingleAd onAdLoaded");
        // Unlike SingleAdLoadListener2, the ad goes only to the listener, and addLoadedAd is not
        // called.
        AdLoadCallback2 listener = (AdLoadCallback2) callbackRef.a;
        if (listener != null) {
            listener.onAdLoaded(ad, adNetwork);
        }

        // Clearing a makes this a one-shot: a later callback through the same ref finds null and
        // forwards nothing.
        callbackRef.a = null;
    }

    @Override
    public final void onAdFailedToLoad(String adNetwork, IKAdError error) {
        loader.logError("loadSingleAd onAdFailedToLoad " + error);
        AdLoadCallback2 listener = (AdLoadCallback2) callbackRef.a;
        if (listener != null) {
            listener.onAdLoadFailed(error, adNetwork);
        }

        // Same one-shot rule on failure, so at most one result reaches the listener.
        callbackRef.a = null;
    }
}
