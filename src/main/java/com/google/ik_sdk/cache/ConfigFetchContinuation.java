/*
 * Holds the paused state of AdConfigRepository.getProdWidgetConfig, its last result and its
 * progress label. Resuming it calls that method again with this object as the continuation.
 */
package com.google.ik_sdk.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ConfigFetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AdConfigRepository repository;

    public ConfigFetchContinuation(AdConfigRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells the re-entered method that it is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getProdWidgetConfig(this);
    }
}
