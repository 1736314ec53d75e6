/*
 * Holds the suspended state of AdSizeProvider.getSize. Resuming records the value, sets the sign
 * bit of state and re-enters getSize with this frame, passing null and 0 for the arguments.
 */
package com.google.ik_sdk.nativead;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

public final class SizeContinuation
        extends ResumableFrame {
    public Object result;

    public int state;

    public final AdSizeProvider provider;

    public SizeContinuation(AdSizeProvider adSizeProvider, Continuation type) {
        super(type);
        this.provider = adSizeProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return provider.getSize(null, 0, this);
    }
}
