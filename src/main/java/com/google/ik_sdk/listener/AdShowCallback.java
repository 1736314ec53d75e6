package com.google.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

/**
 * Outcome of showing a loaded ad in a view: shown (with the ad), failed, or clicked.
 */
public interface AdShowCallback {
    void onAdShowed(IKSdkBaseLoadedAd ad);

    void onAdShowFail(IKAdError error);

    default void onAdClick() {
    }
}
