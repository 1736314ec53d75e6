/*
 * Builds the display-load failure log text from the stored error, and only when the logger calls
 * invoke.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class DisplayLoadFailTrace extends LambdaBase implements Function0 {
    public final IKAdError error;

    public DisplayLoadFailTrace(IKAdError error) {
        super(0);
        this.error = error;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("loadDisplayAd_ onAdLoadFail_ ");
        // A null error is appended as null instead of failing.
        sb.append(this.error);
        return sb.toString();
    }
}
