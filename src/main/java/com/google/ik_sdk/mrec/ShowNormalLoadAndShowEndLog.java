/*
 * A singleton lambda that returns the fixed showAdNormal loadAndShow text, the same string as the
 * start, retry and final variants in this package.
 */
package com.google.ik_sdk.mrec;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowNormalLoadAndShowEndLog extends Lambda implements Function0 {
    public static final ShowNormalLoadAndShowEndLog INSTANCE = new ShowNormalLoadAndShowEndLog();

    public ShowNormalLoadAndShowEndLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNormal_ loadAndShow";
    }
}
