/*
 * A stateless shared lambda whose invoke returns the fixed showAdNormal loadAndShow message,
 * letting a debug logger build the text only when called.
 */
package com.google.ik_sdk.mrec;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowNormalLoadAndShowFinalLog extends Lambda implements Function0 {
    public static final ShowNormalLoadAndShowFinalLog INSTANCE = new ShowNormalLoadAndShowFinalLog();

    public ShowNormalLoadAndShowFinalLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNormal_ loadAndShow";
    }
}
