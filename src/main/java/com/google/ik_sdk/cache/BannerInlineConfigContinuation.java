/*
 * Keeps the progress of AdConfigRepository.getBannerInlineConfig while it is suspended, so that
 * the call can be resumed later.
 */
package com.google.ik_sdk.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BannerInlineConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdConfigRepository repository;

    public BannerInlineConfigContinuation(AdConfigRepository adConfigRepository, Continuation continuation) {
        super(continuation);
        this.repository = adConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit before re-entering with this same object, which marks the call as a
        // resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getBannerInlineConfig(this);
    }
}
