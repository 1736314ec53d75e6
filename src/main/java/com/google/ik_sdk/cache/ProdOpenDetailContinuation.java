/*
 * Holds the suspended state of AdConfigRepository.getProdOpenDetailByScreen. key is a string kept
 * across the suspension, result keeps the resume value, and label keeps the step to continue from.
 */
package com.google.ik_sdk.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProdOpenDetailContinuation extends ContinuationImpl {

    public String key;
    public Object result;
    public int label;
    public final AdConfigRepository repo;

    public ProdOpenDetailContinuation(AdConfigRepository adConfigRepository, Continuation continuation) {
        super(continuation);
        this.repo = adConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        // Passes null for the screen argument and hands over this object, whose fields carry the
        // state; for example, label 2 becomes -2147483646.
        return this.repo.getProdOpenDetailByScreen(null, this);
    }
}
