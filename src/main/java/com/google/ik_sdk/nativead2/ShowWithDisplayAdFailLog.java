/*
 * Builds show-failure log text from a fixed prefix and the captured error. AdListenerLogger makes
 * a new one for each failed show it forwards.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class ShowWithDisplayAdFailLog extends LambdaBase<String> implements Function0<String> {
    public final IKAdError error;

    public ShowWithDisplayAdFailLog(IKAdError error) {
        super(0);
        this.error = error;
    }

    @Override
    public String invoke() {
        return "showWithDisplayAdView_ onAdShowFail_ " + error;
    }
}
