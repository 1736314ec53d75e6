/*
 * Takes one network's load result and hands it to the AdLoadCallback2 held in a shared
 * Ref.ObjectRef, then clears that ref. Both the success and the failure path set the ref to null,
 * so one stored callback is told of at most one result, and later results are only logged.
 */
package com.google.ik_sdk.loader;

import kotlin.jvm.internal.Ref;

import com.google.ik_sdk.listener.AdLoadCallback2;
import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

/**
 * Слушатель загрузки одиночного рекламного блока.
 * Используется для обработки результата загрузки рекламы из лоадера.
 */
public final class SingleAdLoadCallback implements AdLoadListener {
    public final AdLoader3 loader;
    public final Ref.ObjectRef callbackRef;

    public SingleAdLoadCallback(AdLoader3 loader, Ref.ObjectRef callbackRef) {
        this.loader = loader;
        this.callbackRef = callbackRef;
    }

    // A network's load reports through the two-argument forms, which carry the network's name.
    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
    }

    @Override
    public final void onAdLoaded(String adNetwork, IKSdkBaseLoadedAd ad) {
        loader.logMessage("loadSingleAd onAdLoaded");
        // The ref is read when the result arrives, so the callback stored there at that moment is
        // notified; if it is already null, the result is only logged.
        AdLoadCallback2 listener = (AdLoadCallback2) callbackRef.element;
        if (listener != null) {
            // The arguments are reordered to match AdLoadCallback2: the ad comes first, then the
            // network name.
            listener.onAdLoaded(ad, adNetwork);
        }

        callbackRef.element = null;
    }

    @Override
    public final void onLoadFail(String adNetwork, IKAdError error) {
        // The error is joined into the log text through string concatenation, so a null error logs
        // as "null".
        loader.logMessage("loadSingleAd onAdFailedToLoad " + error);
        AdLoadCallback2 listener = (AdLoadCallback2) callbackRef.element;
        if (listener != null) {
            listener.onAdLoadFailed(error, adNetwork);
        }

        // Clearing the ref after the failure call means a later result for the same ref finds null
        // and notifies no one.
        callbackRef.element = null;
    }
}
