/*
 * Singleton lazy log message for a full-screen show that fails because other ads are showing:
 * buildMessage appends IKSdkErrorCode.OTHER_ADS_SHOWING's string form to the showFullAds_
 * onAdsShowFail_ prefix, and invoke() returns it.
 */
package com.google.ik_sdk.remoteconfig;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FullAdsOtherShowingLog extends Lambda<Object> implements Function0<Object> {
    public static final FullAdsOtherShowingLog INSTANCE = new FullAdsOtherShowingLog();

    public FullAdsOtherShowingLog() {
        super(0);
    }

    public static String buildMessage() {
        return "showFullAds_ onAdsShowFail_ " + IKSdkErrorCode.OTHER_ADS_SHOWING;
    }

    @Override
    public final Object invoke() {
        return buildMessage();
    }
}
