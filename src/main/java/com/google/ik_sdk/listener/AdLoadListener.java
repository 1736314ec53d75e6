package com.google.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

/**
 * Told how an ad load ends. A network adapter reports through the two-argument forms, which name
 * the network and carry the loaded ad; they fall back to the plain outcome.
 */
public interface AdLoadListener {

    void onAdLoaded();

    void onAdLoadFail(IKAdError error);

    default void onAdLoaded(String adNetwork, IKSdkBaseLoadedAd ad) {
        onAdLoaded();
    }

    default void onLoadFail(String adNetwork, IKAdError error) {
        onAdLoadFail(error);
    }
}
