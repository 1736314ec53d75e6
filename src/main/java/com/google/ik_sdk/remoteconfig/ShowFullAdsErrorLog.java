/*
 * Fixed debug message for a full-screen show that could not proceed. The single shared INSTANCE
 * avoids creating a new Function0 for each log call.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowFullAdsErrorLog extends Lambda<String> implements Function0<String> {
    public static final ShowFullAdsErrorLog INSTANCE = new ShowFullAdsErrorLog();

    public ShowFullAdsErrorLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "showFullAds error, cannot show";
    }
}
