package com.google.ik_sdk.nativead2;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

/**
 * Frame handed back into NativeAdController.loadAdapter. Controller is fixed at construction,
 * while result and state change on each resume.
 */
public final class NativeAdContinuation extends ResumableFrame {
    public NativeAdController owner;
    public Object result;
    public int state;
    public final NativeAdController controller;

    public NativeAdContinuation(NativeAdController controller, Continuation value) {
        super(value);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as being resumed
        this.state |= Integer.MIN_VALUE;
        return this.controller.loadAdapter(this);
    }
}
