/*
 * Suspension frame for InterController.startInterActivity. It holds the resumed result, a state
 * word, and slots for the context, the error and the AdCallback across a suspension.
 */
package com.google.ik_sdk.inter;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

import app.media.AdCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Continuation for startInterActivity.
 */
public final class LoadInterstitialContinuation extends ResumableFrame {
    public Object result;
    public int state;

    public Context context;
    public IKAdError error;
    public AdCallback loader;

    public final InterController controller;

    public LoadInterstitialContinuation(InterController controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        this.state |= Integer.MIN_VALUE;
        // On resume, all three arguments are passed as null, and startInterActivity is re-entered
        // with this frame, whose fields hold the context, error and loader.
        return this.controller.startInterActivity(null, null, null, this);
    }
}
