/*
 * Supplies the fixed shown-ad log line that AdListenerLogger writes after forwarding onAdShowed.
 * The shared INSTANCE is reused every time.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class ShowWithDisplayAdShownLog extends LambdaBase<String> implements Function0<String> {
    public static final ShowWithDisplayAdShownLog INSTANCE = new ShowWithDisplayAdShownLog();

    public ShowWithDisplayAdShownLog() {
        super(0);
    }

    @Override
    public String invoke() {
        return "showWithDisplayAdView_ onAdShowed";
    }
}
