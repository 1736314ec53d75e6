/*
 * Suspension frame for AdManager.loadNetwork that keeps the manager between resumptions.
 */
package com.google.ik_sdk.nativead2;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

public final class LoadNetworkContinuation extends ResumableFrame {
    public final AdManager owner;

    public Object result;

    public int label;

    public AdManager manager;

    public LoadNetworkContinuation(AdManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, then re-enters owner.loadNetwork
        // with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadNetwork(this);
    }
}
