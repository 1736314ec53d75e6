/*
 * A singleton log supplier returning a fixed message when showFullAds records its show-tracking
 * event.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowFullAdsTrackingLog extends Lambda<String> implements Function0<String> {
    public static final ShowFullAdsTrackingLog INSTANCE = new ShowFullAdsTrackingLog();

    public ShowFullAdsTrackingLog() {
        super(0);
    }

    @Override
    public String invoke() {
        return "showFullAds tracking show FullAds";
    }
}
