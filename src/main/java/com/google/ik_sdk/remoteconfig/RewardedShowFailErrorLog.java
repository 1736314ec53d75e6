/*
 * Lazy log text for a failed rewarded ad show: invoke() appends the error's string form, or
 * "null", to the showRewardedAd_ onAdsShowFail_ prefix.
 */
package com.google.ik_sdk.remoteconfig;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RewardedShowFailErrorLog extends Lambda<String> implements Function0<String> {
    public final IKAdError error;
    public RewardedShowFailErrorLog(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override
    public final String invoke() {
        return "showRewardedAd_ onAdsShowFail_ " + this.error;
    }
}
