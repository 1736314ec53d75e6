/*
 * A singleton log supplier that reports whether RemoteConfigManager.remoteConfigData holds any
 * entries. The shared map is read each time invoke runs, not when the instance is created, so the
 * message reflects the state at logging time.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.lifecycle.StringChunks;

import kotlin.jvm.functions.Function0;

public final class DataCacheRemoteLog extends Lambda<String> implements Function0<String> {
    public static final DataCacheRemoteLog INSTANCE = new DataCacheRemoteLog();

    public DataCacheRemoteLog() {
        super(0);
    }

    @Override
    public String invoke() {
        return buildRemoteConfigLog();
    }

    public static String buildRemoteConfigLog() {
        return "getDataCache_ remoteConfigData=" + StringChunks.describeFilled(Boolean.valueOf(!RemoteConfigManager.remoteConfigData.isEmpty()));
    }
}
