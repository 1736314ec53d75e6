/*
 * A task that delivers RemoteConfigManager.remoteConfigData to the stored callback's onResult and
 * returns Unit. The map is fetched when invoke runs, so the callback sees the contents at that
 * moment.
 */
package com.google.ik_sdk.remoteconfig;

import app.media.RemoteConfigCallback;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class InitCacheTask extends Lambda<Unit> implements Function0<Unit> {
    public final RemoteConfigCallback callback;

    public InitCacheTask(RemoteConfigCallback callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        callback.onResult(RemoteConfigManager.remoteConfigData);
        return Unit.INSTANCE;
    }
}
