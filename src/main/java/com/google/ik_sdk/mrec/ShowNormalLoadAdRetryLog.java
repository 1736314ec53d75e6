/*
 * A singleton lambda with no state that returns the fixed showAdNormal loadAd text for debug
 * logging, produced only when the logger invokes it.
 */
package com.google.ik_sdk.mrec;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowNormalLoadAdRetryLog extends Lambda implements Function0 {
    public static final ShowNormalLoadAdRetryLog INSTANCE = new ShowNormalLoadAdRetryLog();

    public ShowNormalLoadAdRetryLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNormal_ loadAd";
    }
}
