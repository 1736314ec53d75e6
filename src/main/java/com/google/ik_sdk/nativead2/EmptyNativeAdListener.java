/*
 * Load listener that discards both outcomes. onAdLoadFail still throws on a null error through
 * Intrinsics.checkNotNullParameter before it returns without doing anything.
 */
package com.google.ik_sdk.nativead2;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class EmptyNativeAdListener implements AdLoadListener {
    @Override // com.google.ik_sdk.listener.AdLoadListener
    public final void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener
    public final void onAdLoaded() {
    }
}
