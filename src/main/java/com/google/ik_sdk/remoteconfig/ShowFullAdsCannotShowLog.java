/*
 * A singleton log supplier returning a fixed message for the case where showFullAds cannot display
 * an ad.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowFullAdsCannotShowLog extends Lambda<String> implements Function0<String> {
    public static final ShowFullAdsCannotShowLog INSTANCE = new ShowFullAdsCannotShowLog();

    public ShowFullAdsCannotShowLog() {
        super(0);
    }

    @Override
    public String invoke() {
        return "showFullAds error, cannot show";
    }
}
