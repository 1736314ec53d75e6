/*
 * Suspension frame for InterController.preloadInterDto. It keeps the resumed result and a state
 * word, and on resume it re-enters preloadInterDto with itself so that the state machine
 * continues.
 */
package com.google.ik_sdk.inter;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

/**
 * Continuation for preloadInterDto.
 */
public final class InterstitialLoadContinuation extends ResumableFrame {
    public Object result;
    public int state;

    public InterController controllerRef;

    public final InterController controller;

    public InterstitialLoadContinuation(InterController controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        this.state |= Integer.MIN_VALUE;
        return this.controller.preloadInterDto(this);
    }
}
