/*
 * Resumes AdLoader.checkLoadState. It stores the result of the awaited step, sets label's sign bit
 * and calls checkLoadState again, passing 0 and false for the arguments it will not read.
 */
package com.google.ik_sdk.loader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation state for {@link AdLoader#checkLoadState}.
 */
public final class LoadStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdLoader loader;

    public LoadStateContinuation(AdLoader loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AdLoader.checkLoadState(0, loader, this, false);
    }
}
