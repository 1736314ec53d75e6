package com.google.ik_sdk.async;

import kotlin.coroutines.Continuation;
import app.media.IkSdkController;
import app.media.ResumableFrame;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Holds state for IkSdkController.trackCustomAdEvent between suspensions; resuming stores the
 * result and re-enters that function with this frame.
 */
public final class LoadAdContinuation extends ResumableFrame {
    public String L$0;
    public String L$1;
    public long J$0;
    public int I$0;
    public String L$2;
    public IKAdError L$3;
    public String L$4;
    public Object result;
    public int label;
    public final IkSdkController this$0;

    public LoadAdContinuation(IkSdkController controller, Continuation continuation) {
        super(continuation);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the frame as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackCustomAdEvent(null, 0L, 0, null, null, null, this);
    }
}
