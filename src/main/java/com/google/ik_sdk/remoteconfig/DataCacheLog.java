/*
 * Stateless log-message supplier whose shared INSTANCE returns the fixed text getDataCache on
 * every invoke.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DataCacheLog extends Lambda<Object> implements Function0<Object> {
    public static final DataCacheLog INSTANCE = new DataCacheLog();

    public DataCacheLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "getDataCache";
    }
}
