/*
 * Supplies the log line for loadFirstAds stopping because the user is premium. invoke returns
 * buildMessage, which joins the loadFirstAds failure prefix with the USER_PREMIUM code's string
 * form.
 */
package com.google.ik_sdk.inter;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LoadFailedPremiumMessage extends LambdaBase implements Function0 {
    public static final LoadFailedPremiumMessage instance = new LoadFailedPremiumMessage();

    public LoadFailedPremiumMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return buildMessage();
    }

    public static String buildMessage() {
        return "loadFirstAds_ onAdLoadFail_ " + IKSdkErrorCode.USER_PREMIUM;
    }
}
