/*
 * Builds a failure message ending in IKSdkErrorCode.CONTEXT_NOT_VALID; a static method produces
 * the text, and invoke simply returns it.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowNetworkContextLog extends Lambda implements Function0 {

    public static final LoadAndShowNetworkContextLog INSTANCE = new LoadAndShowNetworkContextLog();

    public LoadAndShowNetworkContextLog() {
        super(0);
    }

    public static String message() {
        // The code's string form is appended as the suffix.
        return "loadAndShowAdNetwork_ onAdShowFail_ " + IKSdkErrorCode.CONTEXT_NOT_VALID;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return message();
    }
}
