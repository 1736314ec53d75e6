/*
 * Supplies the preload failure log text for a premium user: a fixed prefix followed by the string
 * form of IKSdkErrorCode.USER_PREMIUM.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class PremiumFailMessage extends LambdaBase<String> implements Function0<String> {
    public static final PremiumFailMessage INSTANCE = new PremiumFailMessage();

    public PremiumFailMessage() {
        super(0);
    }

    @Override
    public String invoke() {
        return buildPremiumFailMessage();
    }

    /**
     * Static, so the text can also be built without the shared instance.
     */
    public static String buildPremiumFailMessage() {
        return "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.USER_PREMIUM;
    }
}
