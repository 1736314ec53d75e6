package com.google.ik_sdk.init2;

import app.media.Intrinsics;

import com.google.ik_sdk.callback.ResultCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * ResultCallback that ignores both outcomes; failures are received but not acted on.
 */
public final class EmptyResultCallback implements ResultCallback {

    @Override
    public final void onFailure(IKAdError error) {
        Intrinsics.g(error, "error");
    }

    @Override
    public final void onSuccess() {
    }
}
