/*
 * Supplies the log line for a first-ad load failure caused by no ad from the server. invoke
 * delegates to the static buildMessage, which appends the NO_AD_FROM_SERVER code's string form to
 * a fixed prefix.
 */
package com.google.ik_sdk.inter;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LoadFailedNoAdMessage extends LambdaBase implements Function0 {
    public static final LoadFailedNoAdMessage instance = new LoadFailedNoAdMessage();

    public LoadFailedNoAdMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return buildMessage();
    }

    public static String buildMessage() {
        return "loadFirstAdInner_ onAdLoadFail_ " + IKSdkErrorCode.NO_AD_FROM_SERVER;
    }
}
