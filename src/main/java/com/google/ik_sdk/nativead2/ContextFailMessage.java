/*
 * Supplies the preload failure log text for an invalid context: a fixed prefix followed by the
 * string form of IKSdkErrorCode.CONTEXT_NOT_VALID.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class ContextFailMessage extends LambdaBase<String> implements Function0<String> {
    public static final ContextFailMessage INSTANCE = new ContextFailMessage();

    public ContextFailMessage() {
        super(0);
    }

    @Override
    public String invoke() {
        return buildContextFailMessage();
    }

    /**
     * Static, so the text can also be built without the shared instance.
     */
    public static String buildContextFailMessage() {
        return "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.CONTEXT_NOT_VALID;
    }
}
