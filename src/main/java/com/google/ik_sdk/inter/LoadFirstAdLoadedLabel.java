/*
 * A shared supplier of the log text for a successful load inside loadFirstAdInner; its output
 * matches LoadFirstAdLoadedMessage's exactly.
 */
package com.google.ik_sdk.inter;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdLoadedLabel extends LambdaBase implements Function0 {
    public static final LoadFirstAdLoadedLabel instance = new LoadFirstAdLoadedLabel();

    public LoadFirstAdLoadedLabel() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadFirstAdInner_ onAdLoaded";
    }
}
