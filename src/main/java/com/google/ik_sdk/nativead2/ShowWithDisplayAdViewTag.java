/*
 * Supplies the fixed name of the display-view show flow as a string. The shared INSTANCE is enough
 * because the result never changes.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class ShowWithDisplayAdViewTag extends LambdaBase<String> implements Function0<String> {
    public static final ShowWithDisplayAdViewTag INSTANCE = new ShowWithDisplayAdViewTag();

    public ShowWithDisplayAdViewTag() {
        super(0);
    }

    @Override
    public String invoke() {
        return "showWithDisplayAdView";
    }
}
