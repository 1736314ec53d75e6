package com.google.ik_sdk.remoteconfig;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;
import app.media.ScreenAdListener;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;

/**
 * Saves loadSplashScreenAdCore's locals between suspensions: the checker, the listener, the first-ad DTO,
 * the result and the step label.
 */
public final class FirstAdSuspendContinuation extends ResumableFrame {
    public FirstAdChecker managerRef;
    public ScreenAdListener state;
    public IKSdkFirstAdDto firstAdDto;
    public Object result;
    public int label;
    public final FirstAdChecker manager;

    public FirstAdSuspendContinuation(FirstAdChecker firstAdChecker, Continuation continuation) {
        super(continuation);
        this.manager = firstAdChecker;
    }

    @Override // app.media.ResumableFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption of this frame
        this.label |= Integer.MIN_VALUE;
        // On resumption the listener argument is null; loadSplashScreenAdCore starts over for a
        // frame it did not make.
        return this.manager.loadSplashScreenAdCore(null, this);
    }
}
