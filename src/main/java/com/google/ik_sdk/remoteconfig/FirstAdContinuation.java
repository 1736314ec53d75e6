package com.google.ik_sdk.remoteconfig;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

/**
 * Resumable state for refreshAdsState (the first-ad check). label holds the resume point, and result holds the value
 * delivered when the frame resumes.
 */
public final class FirstAdContinuation extends ResumableFrame {
    public FirstAdChecker firstAd;
    public FirstAdChecker pendingFirstAd;
    public Object result;
    public int label;
    public final FirstAdChecker checker;

    public FirstAdContinuation(FirstAdChecker firstAdChecker, Continuation continuation) {
        super(continuation);
        this.checker = firstAdChecker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the frame as resumed; refreshAdsState starts over for a frame it did not make
        this.label |= Integer.MIN_VALUE;
        return this.checker.refreshAdsState(this);
    }
}
