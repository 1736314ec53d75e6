/*
 * Holds the state of AdLoader.loadAdData between resumptions. The saved loader, scope, key, view
 * size, context, callback ref and start time survive a suspension, while step and label record how
 * far the load has got.
 */
package com.google.ik_sdk.loader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;

import java.io.Serializable;

/**
 * Continuation state for {@link AdLoader#loadAdData}.
 */
public final class LoadDataContinuation extends ContinuationImpl {
    public AdLoader savedLoader;
    public Object scope;
    public Serializable adUnitKey;
    public Object viewSize;
    public Object context;
    public Ref.ObjectRef callbackRef;
    public int step;
    public long startTime;
    public Object result;
    public int label;
    public final AdLoader loader;

    public LoadDataContinuation(AdLoader loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // This continuation is the last argument, so loadAdData can see a resumed call through
        // label and read the saved fields in place of the null and 0 arguments.
        return AdLoader.loadAdData(loader, null, null, 0, null, null, null, this);
    }
}
