/*
 * Builds the debug message for a loadAndShowAd show failure caused by an invalid context,
 * appending the CONTEXT_NOT_VALID error code. The string is created only when invoke runs.
 */
package com.google.ik_sdk.mrec;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowAdContextInvalidLog extends Lambda implements Function0 {
    public static final LoadAndShowAdContextInvalidLog INSTANCE = new LoadAndShowAdContextInvalidLog();

    public LoadAndShowAdContextInvalidLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowAd_ onAdShowFail_ " + IKSdkErrorCode.CONTEXT_NOT_VALID;
    }
}
