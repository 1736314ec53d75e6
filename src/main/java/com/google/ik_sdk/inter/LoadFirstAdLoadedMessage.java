/*
 * A shared supplier of the loaded log line that ContinuationAdListener logs on each successful
 * parallel load; it returns one constant string.
 */
package com.google.ik_sdk.inter;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdLoadedMessage extends LambdaBase implements Function0 {
    public static final LoadFirstAdLoadedMessage instance = new LoadFirstAdLoadedMessage();

    public LoadFirstAdLoadedMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadFirstAdInner_ onAdLoaded";
    }
}
