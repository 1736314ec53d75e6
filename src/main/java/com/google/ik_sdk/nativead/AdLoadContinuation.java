/*
 * Holds the suspended state of AdSizeProvider.loadAd. When resumed, it records the value and
 * passes itself back into loadAd to carry on.
 */
package com.google.ik_sdk.nativead;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

public final class AdLoadContinuation extends ResumableFrame {
    public AdSizeProvider owner;

    public Object result;

    public int state;

    public final AdSizeProvider provider;

    public AdLoadContinuation(AdSizeProvider adSizeProvider, Continuation type) {
        super(type);
        this.provider = adSizeProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state before this frame is handed back to loadAd.
        this.state |= Integer.MIN_VALUE;
        return provider.loadAd(this);
    }
}
