package com.google.ik_sdk.loader;

import com.google.ik_sdk.listener.AdLoadCallback;
import com.google.ik_sdk.listener.AdLoadCallback2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

/**
 * Слушатель загрузки одиночного рекламного блока.
 * Используется для обработки результата загрузки рекламы из лоадера.
 */
public final class SingleAdLoadListener2 implements AdLoadCallback {
    public final AdLoader loader;
    public final AdLoadCallback2 listener;

    public SingleAdLoadListener2(AdLoader loader, AdLoadCallback2 listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public final void onAdLoaded(String adNetwork, IKSdkBaseLoadedAd ad) {
        loader.log("loadSingleAd onAdLoaded");
        // The ad goes into the loader before the listener hears of it. The listener then receives
        // null instead of the ad.
        loader.addLoadedAd(ad);
        AdLoadCallback2 listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded(null, adNetwork);
        }

    }

    @Override
    public final void onAdFailedToLoad(String adNetwork, IKAdError error) {
        // Failure is only logged and forwarded; nothing is added to the loader. A null listener
        // leaves just the log.
        loader.logError("loadSingleAd onAdFailedToLoad " + error);
        AdLoadCallback2 listener = this.listener;
        if (listener != null) {
            listener.onAdLoadFailed(error, adNetwork);
        }

    }
}
