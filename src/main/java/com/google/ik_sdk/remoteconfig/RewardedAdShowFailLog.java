/*
 * A log supplier that prints a rewarded-ad show failure as the showRewardedAd_ onAdsShowFail_
 * prefix followed by the error's toString.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class RewardedAdShowFailLog extends Lambda<String> implements Function0<String> {
    public final IKAdError error;

    public RewardedAdShowFailLog(IKAdError error) {
        super(0);
        this.error = error;
    }

    @Override
    public String invoke() {
        return "showRewardedAd_ onAdsShowFail_ " + error;
    }
}
