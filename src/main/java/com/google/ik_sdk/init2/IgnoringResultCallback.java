/*
 * ResultCallback that discards success and failure alike. Its onFailure only rejects a null error.
 */
package com.google.ik_sdk.init2;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.callback.ResultCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class IgnoringResultCallback implements ResultCallback {

    @Override
    public final void onFailure(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public final void onSuccess() {
    }
}
