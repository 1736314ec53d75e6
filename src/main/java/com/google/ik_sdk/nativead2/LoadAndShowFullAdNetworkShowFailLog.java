/*
 * Builds log text from a fixed full-screen network show-failure prefix followed by the captured
 * error's string form. Because it holds the error, a new instance is made for each failure.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowFullAdNetworkShowFailLog extends LambdaBase<String> implements Function0<String> {
    public final IKAdError error;

    public LoadAndShowFullAdNetworkShowFailLog(IKAdError error) {
        super(0);
        this.error = error;
    }

    @Override
    public String invoke() {
        return "loadAndShowFullAdNetwork_ onAdShowFail_ " + error;
    }
}
