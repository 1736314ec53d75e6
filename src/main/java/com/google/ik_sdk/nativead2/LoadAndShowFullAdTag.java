/*
 * Supplies the fixed name of the full-screen flow as a string. The shared INSTANCE is enough
 * because nothing varies.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowFullAdTag extends LambdaBase<String> implements Function0<String> {
    public static final LoadAndShowFullAdTag INSTANCE = new LoadAndShowFullAdTag();

    public LoadAndShowFullAdTag() {
        super(0);
    }

    @Override
    public String invoke() {
        return "loadAndShowFullAd";
    }
}
