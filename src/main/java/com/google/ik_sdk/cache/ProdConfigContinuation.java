/*
 * Holds the suspended state of AdConfigRepository.getProdConfig. result keeps the value the call
 * resumes with, and label keeps the step to continue from.
 */
package com.google.ik_sdk.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProdConfigContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final AdConfigRepository repo;

    public ProdConfigContinuation(AdConfigRepository adConfigRepository, Continuation continuation) {
        super(continuation);
        this.repo = adConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        // Hands this same object back to the method; a frame at label 1, for example, now carries
        // -2147483647.
        return this.repo.getProdConfig(this);
    }
}
