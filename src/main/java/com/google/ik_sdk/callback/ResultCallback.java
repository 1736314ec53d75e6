package com.google.ik_sdk.callback;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Told how a step of the SDK ends: success, or failure with its error.
 */
public interface ResultCallback {
    void onSuccess();

    void onFailure(IKAdError error);
}
