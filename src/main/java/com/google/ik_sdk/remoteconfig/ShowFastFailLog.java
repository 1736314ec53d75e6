/*
 * A singleton log supplier for the SHOW_ADS_FAST show failure. invoke delegates to the static
 * builder, which appends that error code's string form to the showFullAds_ prefix.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class ShowFastFailLog extends Lambda<String> implements Function0<String> {
    public static final ShowFastFailLog INSTANCE = new ShowFastFailLog();

    public ShowFastFailLog() {
        super(0);
    }

    @Override
    public String invoke() {
        return buildShowFastLog();
    }

    public static String buildShowFastLog() {
        return "showFullAds_ onAdsShowFail_ " + IKSdkErrorCode.SHOW_ADS_FAST;
    }
}
