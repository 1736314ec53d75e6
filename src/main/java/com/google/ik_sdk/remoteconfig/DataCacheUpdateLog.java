/*
 * A log supplier that captures a newDataUpdate flag at construction and renders it as
 * getDataCache_ newDataUpdate=true or =false on each invoke.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DataCacheUpdateLog extends Lambda<String> implements Function0<String> {
    public final boolean newDataUpdate;

    public DataCacheUpdateLog(boolean newDataUpdate) {
        super(0);
        this.newDataUpdate = newDataUpdate;
    }

    @Override
    public String invoke() {
        return "getDataCache_ newDataUpdate=" + newDataUpdate;
    }
}
