/*
 * Stateless log-message supplier whose shared INSTANCE returns the fixed deleteAllDefaultOpen
 * message on every invoke.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DeleteAllDefaultOpenLog extends Lambda<Object> implements Function0<Object> {
    public static final DeleteAllDefaultOpenLog INSTANCE = new DeleteAllDefaultOpenLog();

    public DeleteAllDefaultOpenLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "getDefaultXmlCustom_ deleteAllDefaultOpen";
    }
}
