/*
 * A log supplier that formats a rewarded-ad show failure by appending the IKAdError's string form
 * to the showRewardedAd_ onAdsShowFail_ prefix.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class RewardedAdShowFailDetailLog extends Lambda<String> implements Function0<String> {
    public final IKAdError error;

    public RewardedAdShowFailDetailLog(IKAdError error) {
        super(0);
        this.error = error;
    }

    @Override
    public String invoke() {
        return "showRewardedAd_ onAdsShowFail_ " + error;
    }
}
