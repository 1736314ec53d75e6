package com.google.ik_sdk.inter;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

/**
 * Continuation for collectPriorities.
 */
public final class PreloadContinuation extends ResumableFrame {
    public Object result;
    public int state;

    public AdNetwork network;
    public ArrayList networks;

    public PreloadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        // Sign bit flags this entry as a resumption rather than a fresh call.
        this.state |= Integer.MIN_VALUE;
        // collectPriorities belongs to the InterController object, so this frame carries no receiver.
        return InterController.INSTANCE.collectPriorities(null, null, 0, this);
    }
}
