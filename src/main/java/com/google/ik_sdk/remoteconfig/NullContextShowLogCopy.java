/*
 * Supplies the text "showFullAds context null" through one shared INSTANCE, so a debug log call
 * can take it without creating a new lambda.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NullContextShowLogCopy extends Lambda<String> implements Function0<String> {
    public static final NullContextShowLogCopy INSTANCE = new NullContextShowLogCopy();

    public NullContextShowLogCopy() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "showFullAds context null";
    }
}
