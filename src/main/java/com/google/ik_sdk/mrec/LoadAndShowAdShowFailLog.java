/*
 * Captures one IKAdError and, when invoked, returns the loadAndShowAd show-failure message with
 * that error's string form appended; a null error appears as the word null.
 */
package com.google.ik_sdk.mrec;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowAdShowFailLog extends Lambda implements Function0 {
    public final IKAdError error;

    public LoadAndShowAdShowFailLog(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override
    public final String invoke() {
        return "loadAndShowAd_ onAdShowFail_ " + this.error;
    }
}
