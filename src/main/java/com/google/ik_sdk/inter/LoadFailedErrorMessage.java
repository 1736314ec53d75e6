/*
 * Builds the log line for a failed first-ad load by appending the captured IKAdError's string form
 * to a fixed prefix. The text is composed only when invoke runs.
 */
package com.google.ik_sdk.inter;

import app.media.LambdaBase;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class LoadFailedErrorMessage extends LambdaBase implements Function0 {
    public final IKAdError error;

    public LoadFailedErrorMessage(IKAdError error) {
        super(0);
        this.error = error;
    }

    @Override
    public final String invoke() {
        return "loadFirstAdInner_ onAdLoadFail_ " + this.error;
    }
}
