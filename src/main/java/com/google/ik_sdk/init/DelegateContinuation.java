/*
 * Resumes FairBidAdapter.loadCoreAd: it keeps the adapter, stores each resume value in result, and
 * calls loadCoreAd again with this frame as its continuation.
 */
package com.google.ik_sdk.init;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

import com.google.ik_sdk.loader.AdLoadCallback;

public final class DelegateContinuation extends ResumableFrame {
    public AdLoadCallback config;
    public final FairBidAdapter delegate;
    public Object firstParam;
    public FairBidAdapter savedDelegate;
    public Object secondParam;
    public String tag;
    public String placement;
    public Object result;
    public int state;

    public DelegateContinuation(FairBidAdapter fairBidAdapter, Continuation continuation) {
        super(continuation);
        this.delegate = fairBidAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits of state, so a state of 2 becomes
        // Integer.MIN_VALUE + 2 before loadCoreAd is re-entered.
        this.state |= Integer.MIN_VALUE;
        return this.delegate.loadCoreAd(null, null, null, null, null, 0, null, false, null, this);
    }
}
