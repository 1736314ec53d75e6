/*
 * Builds the loadAndShowAd show-failure message ending in the NO_SCREEN_ID_AD error code on each
 * invoke. The concatenation runs only when a logger asks for the text.
 */
package com.google.ik_sdk.mrec;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowAdNoScreenIdLog extends Lambda implements Function0 {
    public static final LoadAndShowAdNoScreenIdLog INSTANCE = new LoadAndShowAdNoScreenIdLog();

    public LoadAndShowAdNoScreenIdLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowAd_ onAdShowFail_ " + IKSdkErrorCode.NO_SCREEN_ID_AD;
    }
}
