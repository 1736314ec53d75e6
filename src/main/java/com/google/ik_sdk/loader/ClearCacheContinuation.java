package com.google.ik_sdk.loader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.sync.Mutex;

/**
 * Continuation state for {@link AdLoader3#modifyAdsLocked}.
 */
public final class ClearCacheContinuation extends ContinuationImpl {
    public List list;
    public Function1 action;
    public Mutex mutex;
    public Object result;
    public int label;
    public final AdLoader3 loader;

    public ClearCacheContinuation(AdLoader3 loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // The casts on the nulls select the modifyAdsLocked overload taking List, Mutex, Function1 and
        // zy0.
        return AdLoader3.modifyAdsLocked(loader, (List) null, (Mutex) null, (Function1) null, (Continuation) this);
    }
}
