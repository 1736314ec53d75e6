/*
 * A stateless singleton lambda that returns the fixed showAdNormal shown message, letting a debug
 * logger build the text only when it invokes it.
 */
package com.google.ik_sdk.mrec;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowNormalAdShowedLog extends Lambda implements Function0 {
    public static final ShowNormalAdShowedLog INSTANCE = new ShowNormalAdShowedLog();

    public ShowNormalAdShowedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNormal_ onAdShowed";
    }
}
