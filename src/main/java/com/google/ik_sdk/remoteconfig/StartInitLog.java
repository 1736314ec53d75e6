/*
 * A singleton log supplier whose invoke returns the constant text "start init".
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartInitLog extends Lambda<String> implements Function0<String> {
    public static final StartInitLog INSTANCE = new StartInitLog();

    public StartInitLog() {
        super(0);
    }

    @Override
    public String invoke() {
        return "start init";
    }
}
