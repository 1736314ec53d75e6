/*
 * Produces a debug message naming IKSdkErrorCode.NO_DATA_TO_LOAD_AD; a static method builds the
 * text, so it can be obtained without the lambda instance.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LoadAdForNetworkNoDataLog extends Lambda implements Function0 {

    public static final LoadAdForNetworkNoDataLog INSTANCE = new LoadAdForNetworkNoDataLog();

    public LoadAdForNetworkNoDataLog() {
        super(0);
    }

    public static String message() {
        // The code's string form supplies the suffix.
        return "loadAdForNetwork_ onAdShowFail_ " + IKSdkErrorCode.NO_DATA_TO_LOAD_AD;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return message();
    }
}
