/*
 * Supplies the showAds failure log line for the case of no ad from the server. invoke returns
 * buildMessage, which appends the NO_AD_FROM_SERVER code to the onAdShowFailed prefix.
 */
package com.google.ik_sdk.inter;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class ShowFailedNoAdMessage extends LambdaBase implements Function0 {
    public static final ShowFailedNoAdMessage instance = new ShowFailedNoAdMessage();

    public ShowFailedNoAdMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return buildMessage();
    }

    public static String buildMessage() {
        return "showAds_ onAdShowFailed_ " + IKSdkErrorCode.NO_AD_FROM_SERVER;
    }
}
