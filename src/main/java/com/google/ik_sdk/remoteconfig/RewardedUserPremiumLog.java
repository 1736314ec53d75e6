/*
 * Log-message supplier for a rewarded-ad show that fails because the user is premium.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class RewardedUserPremiumLog extends Lambda<Object> implements Function0<Object> {
    public static final RewardedUserPremiumLog INSTANCE = new RewardedUserPremiumLog();

    public RewardedUserPremiumLog() {
        super(0);
    }

    /**
     * Static, so the text can be built without an instance. invoke delegates here, so both paths
     * produce the same message.
     */
    public static String message() {
        return "showRewardedAd_ onAdsShowFail_ " + IKSdkErrorCode.USER_PREMIUM;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return message();
    }
}
