/*
 * Builds the showAds failure log line by appending the captured IKAdError's string form to a fixed
 * prefix; a null error becomes the text null.
 */
package com.google.ik_sdk.inter;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class ShowFailedErrorMessage extends LambdaBase implements Function0 {
    public final IKAdError error;

    public ShowFailedErrorMessage(IKAdError error) {
        super(0);
        this.error = error;
    }

    @Override
    public final String invoke() {
        return "showAds_ onAdShowFailed_ " + this.error;
    }
}
