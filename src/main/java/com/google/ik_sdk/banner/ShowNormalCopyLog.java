/*
 * Returns the fixed text showAdNormal from invoke, identical to ShowNormalLog, through one
 * stateless shared INSTANCE.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowNormalCopyLog extends Lambda implements Function0 {

    public static final ShowNormalCopyLog INSTANCE = new ShowNormalCopyLog();

    public ShowNormalCopyLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "showAdNormal";
    }
}
