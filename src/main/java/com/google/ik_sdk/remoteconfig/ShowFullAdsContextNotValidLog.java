/*
 * Log-message supplier for a full-screen ad show that fails with the context-not-valid error code.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class ShowFullAdsContextNotValidLog extends Lambda<Object> implements Function0<Object> {
    public static final ShowFullAdsContextNotValidLog INSTANCE = new ShowFullAdsContextNotValidLog();

    public ShowFullAdsContextNotValidLog() {
        super(0);
    }

    /**
     * Static, so the text can be built without the lambda. invoke delegates here, so both return
     * the same string.
     */
    public static String message() {
        return "showFullAds_ onAdsShowFail_ " + IKSdkErrorCode.CONTEXT_NOT_VALID;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return message();
    }
}
