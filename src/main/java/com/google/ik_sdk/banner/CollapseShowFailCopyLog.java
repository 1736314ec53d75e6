/*
 * Captures an IKAdError and, when invoked, builds a debug message by appending the error's string
 * form to a fixed prefix.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class CollapseShowFailCopyLog extends Lambda implements Function0 {

    public final IKAdError error;

    public CollapseShowFailCopyLog(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // Concatenation prints a null error as null rather than throwing.
        return "showAdsCollapse_ onAdShowFail_ " + this.error;
    }
}
