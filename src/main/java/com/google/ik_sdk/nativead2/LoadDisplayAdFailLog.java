/*
 * Builds display-view load-failure log text from a fixed prefix and the string form of the error
 * captured at construction, so each failure needs its own instance.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class LoadDisplayAdFailLog extends LambdaBase<String> implements Function0<String> {
    public final IKAdError error;

    public LoadDisplayAdFailLog(IKAdError error) {
        super(0);
        this.error = error;
    }

    @Override
    public String invoke() {
        return "loadDisplayAdView_ onAdLoadFail_ " + error;
    }
}
