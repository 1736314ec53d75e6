/*
 * Ad load listener that reacts to nothing: onAdLoaded has an empty body, and onAdLoadFail only
 * rejects a null error by throwing.
 */
package com.google.ik_sdk.async;

import kotlin.jvm.internal.Intrinsics;
import app.media.ScreenAdListener;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class EmptyAdListenerB implements AdLoadListener {
    public ScreenAdListener $callback;

    public EmptyAdListenerB(ScreenAdListener listener) {
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNull(error, "error");
    }

    @Override
    public final void onAdLoaded() {
    }
}
