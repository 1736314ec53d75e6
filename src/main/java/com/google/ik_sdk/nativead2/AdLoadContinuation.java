/*
 * Holds the saved locals and the resume value of a suspended AdManager.loadAdWithCallback call. It
 * resumes that call by invoking the method again with itself as the continuation.
 */
package com.google.ik_sdk.nativead2;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

// Suspension frame for AdManager.loadAdWithCallback.
public final class AdLoadContinuation extends ResumableFrame {
    public AdManager controller;
    public final AdManager owner;
    public Object result;
    public Object savedAdapter;
    public Object savedPlacement;
    public Object savedCallback;
    public int stateBits;

    public AdLoadContinuation(AdManager adManager, Continuation continuation) {
        super(continuation);
        this.owner = adManager;
    }

    @Override // app.media.ResumableFrame
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the sign bit of stateBits and keeps the low bits. The call below passes null
        // for its other three arguments, so anything beyond owner has to come from this frame.
        this.stateBits |= Integer.MIN_VALUE;
        return AdManager.loadAdWithCallback(this.owner, null, null, null, this);
    }
}
