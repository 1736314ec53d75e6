/*
 * Lazy log text for a failed rewarded ad show: invoke() appends the message and then ",errorCode="
 * with the code's string form; a null message or code prints as "null".
 */
package com.google.ik_sdk.remoteconfig;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RewardedShowFailLog extends Lambda<String> implements Function0<String> {
    public final String message;
    public final IKSdkErrorCode errorCode;
    public RewardedShowFailLog(String str, IKSdkErrorCode iKSdkErrorCode) {
        super(0);
        this.message = str;
        this.errorCode = iKSdkErrorCode;
    }

    @Override
    public final String invoke() {
        return "showRewardedAd_ onAdsShowFail_ " + this.message + " ,errorCode=" + this.errorCode;
    }
}
