/*
 * Holds an IKAdError and turns it into a debug line on each invoke, producing the same text as
 * CollapseShowFailCopyLog for the same error.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class CollapseShowFailLog extends Lambda implements Function0 {

    public final IKAdError error;

    public CollapseShowFailLog(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "showAdsCollapse_ onAdShowFail_ " + this.error;
    }
}
