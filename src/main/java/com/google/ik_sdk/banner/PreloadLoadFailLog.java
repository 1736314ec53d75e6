/*
 * Captures an IKAdError and appends its string form to a fixed preload failure prefix whenever
 * invoke runs; a null error prints as null.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class PreloadLoadFailLog extends Lambda implements Function0 {

    public final IKAdError error;

    public PreloadLoadFailLog(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "preloadAd_ onAdLoadFail_ " + this.error;
    }
}
