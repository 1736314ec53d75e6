/*
 * A log supplier that reports a blocking interval as startTime minus endTime. For example,
 * startTime 5000 and endTime 2000 give "showFullAds block time: 3000".
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowFullAdsBlockTimeLog extends Lambda<String> implements Function0<String> {
    public final long startTime;
    public final long endTime;

    public ShowFullAdsBlockTimeLog(long startTime, long endTime) {
        super(0);
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public String invoke() {
        return "showFullAds block time: " + (startTime - endTime);
    }
}
