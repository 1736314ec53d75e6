/*
 * A singleton lambda that returns the fixed loaded message MrecAdLoadListener logs under
 * IKMRECController_ when a load succeeds.
 */
package com.google.ik_sdk.mrec;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowNormalAdLoadedLog extends Lambda implements Function0 {
    public static final ShowNormalAdLoadedLog INSTANCE = new ShowNormalAdLoadedLog();

    public ShowNormalAdLoadedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNormal_ onAdLoaded";
    }
}
