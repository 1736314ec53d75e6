/*
 * Holds the suspended state of AdSizeProvider.getViewSize. The context and view size are kept in
 * fields across suspensions. Resuming records the value and re-enters getViewSize with this frame
 * and null arguments.
 */
package com.google.ik_sdk.nativead;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

import com.dortalor.android.sdk.data.dto.IKSdkViewSize;

public final class ViewSizeContinuation extends ResumableFrame {
    public AdSizeProvider owner;

    public Context context;

    public IKSdkViewSize viewSize;

    public Object result;

    public int state;

    public final AdSizeProvider provider;

    public ViewSizeContinuation(AdSizeProvider adSizeProvider, Continuation type) {
        super(type);
        this.provider = adSizeProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of state is set before this frame is handed back to getViewSize.
        this.state |= Integer.MIN_VALUE;
        return provider.getViewSize(null, null, null, this);
    }
}
