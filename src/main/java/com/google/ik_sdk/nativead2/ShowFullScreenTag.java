/*
 * Supplies the fixed name of the full-screen show flow as a string. The shared INSTANCE is enough
 * because nothing varies.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class ShowFullScreenTag extends LambdaBase<String> implements Function0<String> {
    public static final ShowFullScreenTag INSTANCE = new ShowFullScreenTag();

    public ShowFullScreenTag() {
        super(0);
    }

    @Override
    public String invoke() {
        return "showAdFullScreen";
    }
}
