/*
 * Continuation frame for SdkInitializer.filterEntries. When resumed, it stores the result and sets
 * the top bit of state, a flag filterEntries can read to tell a resume from a fresh call. It then
 * re-enters filterEntries with a null filter, because the saved filter field carries the real one
 * across the suspension.
 */
package com.google.ik_sdk.lifecycle;

import app.media.ResumableFrame;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class FilterContinuation extends ResumableFrame {
    public Function1 filter;
    public final SdkInitializer owner;
    public Object result;
    public int state;

    public FilterContinuation(SdkInitializer sdkInitializer, Continuation continuation) {
        super(continuation);
        this.owner = sdkInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.filterEntries((Function1) null, this);
    }
}
