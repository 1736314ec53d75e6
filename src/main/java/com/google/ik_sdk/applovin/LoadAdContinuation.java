package com.google.ik_sdk.applovin;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlinx.coroutines.CoroutineScope;

/**
 * Resumable frame handed to AppOpenAdSession.loadCoreAd so that call can continue after suspending.
 */
public final class LoadAdContinuation extends ResumableFrame {

    public IKAdUnitDto adUnitDto;
    public int stateBits;
    public CoroutineScope scope;
    public Object result;
    public Context context;

    public final AppOpenAdSession owner;

    public AppOpenAdSession loader;

    public String placementId;

    public int index;

    public String adNetwork;

    public AdLoadListener callback;

    public LoadAdContinuation(AppOpenAdSession appOpenAdSession, Continuation continuation) {
        super(continuation);
        this.owner = appOpenAdSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit before re-entering loadCoreAd, whose compiled Kotlin code starts over
        // for a frame it did not make; the other arguments are null, 0 or false.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.loadCoreAd(null, null, null, null, null, 0, null, false, null, this);
    }
}
