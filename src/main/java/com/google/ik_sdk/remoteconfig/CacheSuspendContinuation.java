package com.google.ik_sdk.remoteconfig;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

/**
 * Keeps fetchConfig's saved state between suspension points.
 */
public final class CacheSuspendContinuation extends ResumableFrame {
    public RemoteConfigManager previousCache;
    public Object result;
    public int label;
    public final RemoteConfigManager cache;

    public CacheSuspendContinuation(RemoteConfigManager remoteConfigManager, Continuation continuation) {
        super(continuation);
        this.cache = remoteConfigManager;
    }

    @Override // app.media.ResumableFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption of this frame
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchConfig with this frame; it starts over for a frame it did not make.
        return this.cache.fetchConfig(this);
    }
}
