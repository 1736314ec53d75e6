package com.google.ik_sdk.nativead2;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

/**
 * Frame for AdLoaderHelper.loadAdsForNetwork. The networks and network fields keep their values while
 * the call is suspended.
 */
public final class AdNetworkLoadContinuation2 extends ResumableFrame {
    public ArrayList networks;
    public AdNetwork network;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as being resumed
        this.state |= Integer.MIN_VALUE;
        // Null and zero arguments: the resumed call draws its state from this frame.
        return AdLoaderHelper.loadAdsForNetwork(null, null, 0, this);
    }

    public AdNetworkLoadContinuation2(Continuation value) {
        super(value);
    }
}
