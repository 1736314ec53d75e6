/*
 * Lazy log text for a failed update check, built from the exception's message; a null message
 * prints as "null".
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckUpdateErrorLog extends Lambda<String> implements Function0<String> {
    public final Exception exception;
    public CheckUpdateErrorLog(Exception exc) {
        super(0);
        this.exception = exc;
    }

    @Override
    public final String invoke() {
        return "checkUpdateApp, error:" + this.exception.getMessage();
    }
}
