/*
 * Supplies the log line for loadFirstAds failing because there is no data to load. invoke and the
 * static buildMessage give the same text: the fixed prefix followed by the NO_DATA_TO_LOAD_AD
 * code.
 */
package com.google.ik_sdk.inter;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LoadFailedNoDataMessage extends LambdaBase implements Function0 {
    public static final LoadFailedNoDataMessage instance = new LoadFailedNoDataMessage();

    public LoadFailedNoDataMessage() {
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
