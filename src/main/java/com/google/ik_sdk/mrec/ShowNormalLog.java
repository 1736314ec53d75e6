/*
 * A stateless singleton lambda that returns the fixed showAdNormal label for debug logging, built
 * only when invoked.
 */
package com.google.ik_sdk.mrec;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowNormalLog extends Lambda implements Function0 {
    public static final ShowNormalLog INSTANCE = new ShowNormalLog();

    public ShowNormalLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNormal";
    }
}
