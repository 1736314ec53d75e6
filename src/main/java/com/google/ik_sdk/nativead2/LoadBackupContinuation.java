package com.google.ik_sdk.nativead2;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

// Suspension frame for AdLoaderHelper.loadAdsForNetwork.
public final class LoadBackupContinuation extends ResumableFrame {
    public ArrayList adapters;
    public AdNetwork network;
    public Object result;
    public int state;

    public LoadBackupContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // app.media.ResumableFrame
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this frame as resuming, so loadAdsForNetwork reuses it
        // instead of creating a new frame.
        this.state |= Integer.MIN_VALUE;
        return AdLoaderHelper.loadAdsForNetwork(null, null, 0, this);
    }
}
