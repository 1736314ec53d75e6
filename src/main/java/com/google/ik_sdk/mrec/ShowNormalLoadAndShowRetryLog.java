/*
 * Returns the fixed showAdNormal loadAndShow string. The INSTANCE field lets callers reuse one
 * object instead of creating a lambda for each log call.
 */
package com.google.ik_sdk.mrec;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowNormalLoadAndShowRetryLog extends Lambda implements Function0 {
    public static final ShowNormalLoadAndShowRetryLog INSTANCE = new ShowNormalLoadAndShowRetryLog();

    public ShowNormalLoadAndShowRetryLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNormal_ loadAndShow";
    }
}
