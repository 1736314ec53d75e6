/*
 * Keeps the state of IkSdkController.showAppStartAd between suspensions; invokeSuspend stores the
 * resumed value in result, marks label, and calls showAppStartAd again with null arguments and
 * this frame.
 */
package com.google.ik_sdk.async;

import app.media.AdCallback;
import kotlin.coroutines.Continuation;
import app.media.IkSdkController;
import app.media.ResumableFrame;

public final class SuspendContinuation extends ResumableFrame {
    public Object L$0;
    public Object L$1;
    public AdCallback L$2;
    public Object result;
    /**
     * invokeSuspend sets the sign bit of label on each resume and leaves its other bits untouched.
     */
    public int label;
    public final IkSdkController this$0;

    public SuspendContinuation(IkSdkController controller, Continuation continuation) {
        super(continuation);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the frame as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.showAppStartAd(null, null, this);
    }
}
