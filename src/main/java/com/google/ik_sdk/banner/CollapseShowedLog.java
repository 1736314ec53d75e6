/*
 * Provides a constant debug message through Function0; being stateless, it is used through the
 * shared INSTANCE instead of fresh objects.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CollapseShowedLog extends Lambda implements Function0 {

    public static final CollapseShowedLog INSTANCE = new CollapseShowedLog();

    public CollapseShowedLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "showAdsCollapse_ onAdShowed";
    }
}
