/*
 * A singleton lambda for debug logging that returns the constant showAdNormal loadAndShow message.
 * It keeps no state, so invoke always gives the same text.
 */
package com.google.ik_sdk.mrec;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowNormalLoadAndShowStartLog extends Lambda implements Function0 {
    public static final ShowNormalLoadAndShowStartLog INSTANCE = new ShowNormalLoadAndShowStartLog();

    public ShowNormalLoadAndShowStartLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNormal_ loadAndShow";
    }
}
