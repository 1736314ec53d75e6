/*
 * Lazily formats a log line with startTime minus endTime. For example, 5000 and 2000 give
 * "showFullAds block time: 3000", and a reversed pair gives a negative number.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogFullAdsBlockTime extends Lambda implements Function0 {
    public final long startTime;
    public final long endTime;

    public LogFullAdsBlockTime(long j, long j2) {
        super(0);
        this.startTime = j;
        this.endTime = j2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "showFullAds block time: " + (this.startTime - this.endTime);
    }
}
