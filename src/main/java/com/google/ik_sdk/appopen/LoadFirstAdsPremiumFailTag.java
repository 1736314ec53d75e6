/*
 * Lazy supplier of the first-ads failure line carrying the USER_PREMIUM error code after the
 * "loadFirstAds_ onAdShowFailed_" prefix.
 */
package com.google.ik_sdk.appopen;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdsPremiumFailTag extends Lambda implements Function0 {

    public static final LoadFirstAdsPremiumFailTag INSTANCE = new LoadFirstAdsPremiumFailTag();

    public LoadFirstAdsPremiumFailTag() {
        super(0);
    }

    /**
     * Static so the message can be built without the singleton; the code's toString supplies the
     * text after the prefix.
     */
    public static String message() {
        return "loadFirstAds_ onAdShowFailed_ " + IKSdkErrorCode.USER_PREMIUM;
    }

    @Override
    public final Object invoke() {
        return message();
    }
}
