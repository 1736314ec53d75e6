package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Discards both load outcomes. Only the error argument is passed to Intrinsics.checkNotNullParameter.
 */
public final class EmptyAdLoadListener implements AdLoadListener {
    @Override // com.google.ik_sdk.listener.AdLoadListener
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener
    public final void onAdLoaded() {
    }
}
