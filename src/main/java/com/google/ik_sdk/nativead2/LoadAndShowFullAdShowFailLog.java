/*
 * Builds log text from a fixed full-screen show-failure prefix followed by the string form of the
 * error captured at construction, so each failure needs its own instance.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowFullAdShowFailLog extends LambdaBase<String> implements Function0<String> {
    public final IKAdError error;

    public LoadAndShowFullAdShowFailLog(IKAdError error) {
        super(0);
        this.error = error;
    }

    @Override
    public String invoke() {
        return "loadAndShowFullAd_ onAdShowFail_ " + error;
    }
}
