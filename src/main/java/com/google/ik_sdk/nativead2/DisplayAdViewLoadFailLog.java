/*
 * Builds the same text as DisplayAdLoadFailLog, a fixed loadDisplayAdView_ prefix followed by the
 * error's string form, and only when the log call invokes it.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class DisplayAdViewLoadFailLog extends LambdaBase implements Function0 {
    public final IKAdError error;

    public DisplayAdViewLoadFailLog(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override
    public final String invoke() {
        return "loadDisplayAdView_ onAdLoadFail_ " + this.error;
    }
}
