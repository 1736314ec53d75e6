/*
 * INSTANCE is the shared copy of this lazy log message, and invoke() returns the fixed text
 * checkUpdateApp.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckUpdateLog extends Lambda<Object> implements Function0<Object> {
    public static final CheckUpdateLog INSTANCE = new CheckUpdateLog();

    public CheckUpdateLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "checkUpdateApp";
    }
}
