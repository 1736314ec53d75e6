/*
 * Carries the state of AdLoader3.getAdsLocked across a suspension, keeping the list and mutex it
 * works on. invokeSuspend stores the resumed result and calls getAdsLocked again with this object.
 */
package com.google.ik_sdk.loader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.sync.Mutex;

/**
 * Continuation state for {@link AdLoader3#getAdsLocked}.
 */
public final class LoadPagesContinuation extends ContinuationImpl {
    public List list;
    public Mutex mutex;
    public Object result;
    public int label;
    public final AdLoader3 loader;

    public LoadPagesContinuation(AdLoader3 loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // The null list and mutex are placeholders; getAdsLocked takes both from this object on
        // resumption.
        return AdLoader3.getAdsLocked(loader, null, null, this);
    }
}
