package com.google.ik_sdk.callback;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * The caller's side of one full-screen ad show: shown (after skipTime), dismissed, or failed.
 */
public interface AdCallback2 {

    default void onAdsShow(int skipTime) {
    }

    void onAdsDismiss();

    void onAdsShowFail(IKAdError error);
}
