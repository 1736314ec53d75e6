/*
 * A singleton log supplier returning a fixed message for the point just before showFullAds shows
 * its loading state.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowFullAdsLoadingLog extends Lambda<String> implements Function0<String> {
    public static final ShowFullAdsLoadingLog INSTANCE = new ShowFullAdsLoadingLog();

    public ShowFullAdsLoadingLog() {
        super(0);
    }

    @Override
    public String invoke() {
        return "showFullAds showLoading pre start";
    }
}
