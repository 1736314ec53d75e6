/*
 * Supplies the constant log text for a full ad network load that produced no ad to show; message
 * joins a fixed prefix with the NOT_VALID_ADS_TO_SHOW code.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class FullAdShowFailLog extends LambdaBase implements Function0 {
    public static final FullAdShowFailLog instance = new FullAdShowFailLog();

    public FullAdShowFailLog() {
        super(0);
    }

    /**
     * Being static, the text can be built without the instance; the code is converted to its
     * string form by concatenation.
     */
    public static String message() {
        return "loadAndShowFullAdNetwork_ onAdShowFail_ " + IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW;
    }

    @Override
    public final Object invoke() {
        return message();
    }
}
