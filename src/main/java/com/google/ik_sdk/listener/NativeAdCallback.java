package com.google.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Told how one network native ad request ends: the network's loaded ad, or the error.
 */
public interface NativeAdCallback {

    void onLoaded(Object result);

    void onLoadFailed(IKAdError error);
}
