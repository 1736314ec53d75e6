/*
 * Log-message supplier for a rewarded-ad show that fails because another ad is already showing.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class ShowRewardedOtherAdsLog extends Lambda<Object> implements Function0<Object> {
    public static final ShowRewardedOtherAdsLog INSTANCE = new ShowRewardedOtherAdsLog();

    public ShowRewardedOtherAdsLog() {
        super(0);
    }

    /**
     * Static, so the text is available without the lambda. invoke delegates here, so both yield
     * the same message.
     */
    public static String message() {
        return "showRewardedAd_ onAdsShowFail_ " + IKSdkErrorCode.OTHER_ADS_SHOWING;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return message();
    }
}
