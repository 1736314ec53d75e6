/*
 * Formats a timing log line from a key and an elapsed value, both fixed at construction; for
 * example, key "load" and 250 yield "FirstOpenApp time load = 250".
 */
package com.google.ik_sdk.async;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FirstOpenTimeLog extends Lambda implements Function0 {
    public final String $keyLog;
    public final long $elapsedTime;

    public FirstOpenTimeLog(String keyLog, long elapsedTime) {
        super(0);
        this.$keyLog = keyLog;
        this.$elapsedTime = elapsedTime;
    }

    @Override
    public final String invoke() {
        return "FirstOpenApp time " + this.$keyLog + " = " + this.$elapsedTime;
    }
}
