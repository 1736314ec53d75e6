/*
 * INSTANCE is the shared copy of this lazy log message, and invoke() returns fixed text marking
 * that the loading step before a rewarded ad show is starting.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RewardedLoadingStartLog extends Lambda<Object> implements Function0<Object> {
    public static final RewardedLoadingStartLog INSTANCE = new RewardedLoadingStartLog();
    public RewardedLoadingStartLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showRewardedAd_ showLoading pre start";
    }
}
