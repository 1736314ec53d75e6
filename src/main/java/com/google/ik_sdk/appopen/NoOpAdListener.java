/*
 * AdLoadListener whose callbacks do nothing, used where a listener is required but no reaction is
 * wanted.
 */
package com.google.ik_sdk.appopen;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class NoOpAdListener implements AdLoadListener {
    @Override // com.google.ik_sdk.core.AdLoadListener
    public final void onAdLoaded() {
    }

    @Override // com.google.ik_sdk.core.AdLoadListener
    public final void onAdLoadFail(IKAdError iKAdError) {
        // Only effect is the null check: passing null still throws.
        Intrinsics.checkNotNullParameter(iKAdError, "error");
    }
}
