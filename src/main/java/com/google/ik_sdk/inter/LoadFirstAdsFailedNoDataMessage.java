/*
 * Supplies the log text for loadFirstAds failing with no data to load. buildMessage is static, so
 * the text can be built without the instance, and it equals LoadFailedNoDataMessage's output.
 */
package com.google.ik_sdk.inter;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdsFailedNoDataMessage extends LambdaBase implements Function0 {
    public static final LoadFirstAdsFailedNoDataMessage instance = new LoadFirstAdsFailedNoDataMessage();

    public LoadFirstAdsFailedNoDataMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return buildMessage();
    }

    public static String buildMessage() {
        return "loadFirstAds_ onAdLoadFail_ " + IKSdkErrorCode.NO_DATA_TO_LOAD_AD;
    }
}
