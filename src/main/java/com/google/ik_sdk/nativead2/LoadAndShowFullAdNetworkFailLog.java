/*
 * Builds log text from a fixed full-screen network prefix followed by the captured error's string
 * form. A new instance is needed for each error, because the error is stored in it.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowFullAdNetworkFailLog extends LambdaBase<String> implements Function0<String> {
    public final IKAdError error;

    public LoadAndShowFullAdNetworkFailLog(IKAdError error) {
        super(0);
        this.error = error;
    }

    @Override
    public String invoke() {
        return "loadAndShowFullAdNetwork_ onAdShowFail_ " + error;
    }
}
