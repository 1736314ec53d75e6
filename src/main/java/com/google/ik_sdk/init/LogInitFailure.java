/*
 * Builds the text "init fail:" followed by the stored throwable's message; a throwable with no
 * message yields "init fail:null".
 */
package com.google.ik_sdk.init;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LogInitFailure extends LambdaBase implements Function0 {
    public final Throwable throwable;

    public LogInitFailure(Throwable throwable) {
        super(0);
        this.throwable = throwable;
    }

    @Override
    public final String invoke() {
        return "init fail:" + this.throwable.getMessage();
    }
}
