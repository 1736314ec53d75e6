/*
 * Holds the suspended state of ProductFetcher.fetch. When resumed, it stores the incoming value
 * and passes itself back into fetch, so the call carries on where it stopped.
 */
package com.google.ik_sdk.billing;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

public final class FetchProductsContinuation extends ResumableFrame {
    public Object result;

    public int state;

    public final ProductFetcher fetcher;

    public FetchProductsContinuation(ProductFetcher productFetcher, Continuation type) {
        super(type);
        this.fetcher = productFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state before re-entering fetch with this same frame.
        this.state |= Integer.MIN_VALUE;
        return fetcher.fetch(this);
    }
}
