/*
 * Suspension frame for AdManager.loadAds that keeps the manager and a boolean flag between
 * resumptions.
 */
package com.google.ik_sdk.nativead2;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

public final class LoadAdsFlagContinuation extends ResumableFrame {
    public final AdManager owner;

    public Object result;

    public int label;

    public AdManager manager;

    public boolean flag;

    public LoadAdsFlagContinuation(AdManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, then re-enters owner.loadAds with
        // false and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAds(false, this);
    }
}
