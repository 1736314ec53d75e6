/*
 * Saved state for a suspended ProductFetcher.fetch call. The fields hold its intermediate values
 * across suspension, and resuming flags a resumption in label and re-enters fetch with this
 * continuation.
 */
package com.google.ik_sdk.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;

import com.google.gson.Gson;

public final class ProductQueryContinuation extends ContinuationImpl {
    public Object firstResult;
    public Gson gson;
    public int label;
    public Ref.ObjectRef mutex;
    public final ProductFetcher repository;
    public Object result;
    public Object secondResult;
    public Ref.ObjectRef flow;

    public ProductQueryContinuation(ProductFetcher repositoryFetcher, Continuation continuation) {
        super(continuation);
        this.repository = repositoryFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetch(null, this);
    }
}
