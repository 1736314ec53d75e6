/*
 * Load listener that ignores both outcomes. onAdLoadFail still rejects a null error through the
 * parameter check, then does nothing.
 */
package com.google.ik_sdk.nativead2;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class EmptyLoadListener implements AdLoadListener {
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
