/*
 * Suspension frame for InterController.hasLoadedAd. It keeps the resumed result, a state word, a
 * controller reference and a boolean across a suspension. On resume it re-enters hasLoadedAd with
 * false and itself, so the argument passed is always false whatever the flag field holds.
 */
package com.google.ik_sdk.inter;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

/**
 * Continuation for hasLoadedAd, implemented as a ResumableFrame.
 */
public final class ResetContinuation extends ResumableFrame {
    public Object result;
    public int state;

    /** Controller reference for state machine */
    public InterController controllerRef;
    public boolean flag;

    public final InterController controller;

    public ResetContinuation(InterController controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        this.state |= Integer.MIN_VALUE;
        return this.controller.hasLoadedAd(false, this);
    }
}
