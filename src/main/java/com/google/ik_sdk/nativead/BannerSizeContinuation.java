/*
 * Holds the suspended state of AdSizeProvider.getBannerSize. Resuming stores the value and
 * re-enters that method with this frame, passing null for the context, view size and string.
 */
package com.google.ik_sdk.nativead;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

import com.dortalor.android.sdk.data.dto.IKSdkViewSize;

public final class BannerSizeContinuation extends ResumableFrame {
    public AdSizeProvider owner;

    public Object result;

    public int state;

    public final AdSizeProvider provider;

    public BannerSizeContinuation(AdSizeProvider adSizeProvider, Continuation type) {
        super(type);
        this.provider = adSizeProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of state is set before re-entering, and result keeps the value the
        // coroutine resumed with.
        this.state |= Integer.MIN_VALUE;
        return provider.getBannerSize((Context) null, (IKSdkViewSize) null, (String) null, (Continuation) this);
    }
}
