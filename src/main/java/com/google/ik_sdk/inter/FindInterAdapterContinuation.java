package com.google.ik_sdk.inter;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

/**
 * Continuation for InterAdSource.loadAdapter (its private findInterAdapter), implemented as a ResumableFrame.
 */
public final class FindInterAdapterContinuation extends ResumableFrame {
    public Object result;
    public int state;

    public InterAdSource source;

    public final InterAdSource adSource;

    public FindInterAdapterContinuation(InterAdSource adSource, Continuation completion) {
        super(completion);
        this.adSource = adSource;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        // Sign bit marks this entry as a resumption of this frame.
        this.state |= Integer.MIN_VALUE;
        // The source is the frame's adSource field.
        return this.adSource.loadAdapter(this);
    }
}
