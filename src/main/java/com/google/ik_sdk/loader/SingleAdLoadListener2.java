/*
 * Handles a network's load results for AdLoader3. On success it logs, passes the ad to the loader
 * through addLoadedAd and tells the listener; on failure it logs and forwards the error. The
 * listener is a final field that is never cleared, so it hears every result.
 */
package com.google.ik_sdk.loader;

import com.google.ik_sdk.listener.AdLoadCallback2;
import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

/**
 * Слушатель загрузки одиночного рекламного блока.
 * Используется для обработки результата загрузки рекламы из лоадера.
 */
public final class SingleAdLoadListener2 implements AdLoadListener {
    public final AdLoader3 loader;
    public final AdLoadCallback2 listener;

    public SingleAdLoadListener2(AdLoader3 loader, AdLoadCallback2 listener) {
        this.loader = loader;
        this.listener = listener;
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
        // The ad goes to the loader, and the listener is sent null as the ad object, so only the
        // network name reaches it.
        loader.addLoadedAd(ad);
        AdLoadCallback2 listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded(null, adNetwork);
        }

    }

    @Override
    public final void onLoadFail(String adNetwork, IKAdError error) {
        loader.logMessage("loadSingleAd onAdFailedToLoad " + error);
        AdLoadCallback2 listener = this.listener;
        // With a null listener, the failure is only logged.
        if (listener != null) {
            listener.onAdLoadFailed(error, adNetwork);
        }

    }
}
