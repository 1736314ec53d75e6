/*
 * Log-message supplier for a rewarded-ad show that fails with the context-not-valid error code.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class ShowRewardedContextNotValidLog extends Lambda<Object> implements Function0<Object> {
    public static final ShowRewardedContextNotValidLog INSTANCE = new ShowRewardedContextNotValidLog();

    public ShowRewardedContextNotValidLog() {
        super(0);
    }

    /**
     * Static, so the message can be built without an instance. invoke returns this same text, so
     * both paths agree.
     */
    public static String message() {
        return "showRewardedAd_ onAdsShowFail_ " + IKSdkErrorCode.CONTEXT_NOT_VALID;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return message();
    }
}
