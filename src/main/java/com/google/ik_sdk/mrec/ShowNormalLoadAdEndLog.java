/*
 * Returns the fixed showAdNormal loadAd text, which is identical to the start and retry variants,
 * so the logged line alone does not tell them apart.
 */
package com.google.ik_sdk.mrec;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowNormalLoadAdEndLog extends Lambda implements Function0 {
    public static final ShowNormalLoadAdEndLog INSTANCE = new ShowNormalLoadAdEndLog();

    public ShowNormalLoadAdEndLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNormal_ loadAd";
    }
}
