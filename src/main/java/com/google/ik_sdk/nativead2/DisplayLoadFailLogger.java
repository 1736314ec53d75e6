/*
 * Lazily builds the display-load failure message for the logger; no string is built unless invoke
 * is called.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class DisplayLoadFailLogger extends LambdaBase implements Function0 {
    public final IKAdError error;

    public DisplayLoadFailLogger(IKAdError error) {
        super(0);
        this.error = error;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("loadDisplayAd_ onAdLoadFail_ ");
        // StringBuilder writes a null error as the text null.
        sb.append(this.error);
        return sb.toString();
    }
}
