/*
 * Builds a log message on demand marking the start of a rewarded-ad show for the captured screen
 * name.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class RewardedStartShowLog extends Lambda<String> implements Function0<String> {
    public final String screen;

    public RewardedStartShowLog(String str) {
        super(0);
        this.screen = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // A null screen prints as null through string concatenation and does not throw.
        return "showRewardedAd_ start show, screen = " + this.screen;
    }
}
