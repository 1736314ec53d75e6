/*
 * One shared instance returns the fixed showAdNormal loadAd string on every invoke. It captures
 * nothing, so it can be reused across calls.
 */
package com.google.ik_sdk.mrec;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowNormalLoadAdStartLog extends Lambda implements Function0 {
    public static final ShowNormalLoadAdStartLog INSTANCE = new ShowNormalLoadAdStartLog();

    public ShowNormalLoadAdStartLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNormal_ loadAd";
    }
}
