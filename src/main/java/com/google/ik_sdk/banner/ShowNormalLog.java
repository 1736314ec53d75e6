/*
 * Supplies the constant showAdNormal message as a Function0 with no state, reused through its
 * INSTANCE.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowNormalLog extends Lambda implements Function0 {

    public static final ShowNormalLog INSTANCE = new ShowNormalLog();

    public ShowNormalLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "showAdNormal";
    }
}
