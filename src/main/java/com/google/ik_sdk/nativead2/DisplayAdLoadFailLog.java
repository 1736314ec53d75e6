/*
 * Deferred debug message for a failed display ad view load, made of a fixed prefix and the error's
 * string form. The text is built only when invoke() runs.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class DisplayAdLoadFailLog extends LambdaBase implements Function0 {
    public final IKAdError error;

    public DisplayAdLoadFailLog(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override
    public final String invoke() {
        return "loadDisplayAdView_ onAdLoadFail_ " + this.error;
    }
}
