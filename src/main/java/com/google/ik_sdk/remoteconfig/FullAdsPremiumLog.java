/*
 * Singleton lazy log message for a full-screen show refused because the user is premium:
 * buildMessage appends IKSdkErrorCode.USER_PREMIUM's string form to the showFullAds_
 * onAdsShowFail_ prefix, and invoke() returns it.
 */
package com.google.ik_sdk.remoteconfig;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FullAdsPremiumLog extends Lambda<Object> implements Function0<Object> {
    public static final FullAdsPremiumLog INSTANCE = new FullAdsPremiumLog();
    public FullAdsPremiumLog() {
        super(0);
    }
    public static String buildMessage() {
        return "showFullAds_ onAdsShowFail_ " + IKSdkErrorCode.USER_PREMIUM;
    }
    @Override
    public final Object invoke() {
        return buildMessage();
    }
}
