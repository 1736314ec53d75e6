/*
 * Lazily built log text for a Throwable: invoke() returns "ex:" followed by its full stack trace
 * from Kotlin's stackTraceToString.
 */
package com.google.ik_sdk.logging;

import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogMessage extends Lambda<String> implements Function0<String> {
    public final Throwable error;
    public ErrorLogMessage(Throwable th) {
        super(0);
        this.error = th;
    }

    @Override
    public final String invoke() {
        return "ex:".concat(ExceptionsKt.stackTraceToString(this.error));
    }
}
