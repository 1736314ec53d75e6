/*
 * A singleton log supplier returning a fixed message for a showFullAds call that is refused while
 * an ad is showing.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowFullAdsBlockedLog extends Lambda<String> implements Function0<String> {
    public static final ShowFullAdsBlockedLog INSTANCE = new ShowFullAdsBlockedLog();

    public ShowFullAdsBlockedLog() {
        super(0);
    }

    @Override
    public String invoke() {
        return "showFullAds block is ads showing";
    }
}
