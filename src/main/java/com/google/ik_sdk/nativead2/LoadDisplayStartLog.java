/*
 * Supplies the log text marking the start of a display ad load with the screen name; string
 * concatenation prints a null screen as null.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LoadDisplayStartLog extends LambdaBase implements Function0 {
    public final String screen;

    public LoadDisplayStartLog(String screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final String invoke() {
        return "loadDisplayAd_ start screen = " + this.screen;
    }
}
