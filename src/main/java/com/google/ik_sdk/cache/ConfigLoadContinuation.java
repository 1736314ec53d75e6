/*
 * Holds the paused state of AdConfigRepository.getBannerConfig, its last result and its progress
 * label. Resuming it calls that method again with this object as its continuation.
 */
package com.google.ik_sdk.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ConfigLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AdConfigRepository repository;

    public ConfigLoadContinuation(AdConfigRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption and not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getBannerConfig(this);
    }
}
