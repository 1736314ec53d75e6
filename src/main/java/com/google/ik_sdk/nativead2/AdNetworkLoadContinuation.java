/*
 * Suspension frame for AdLoaderHelper.loadAdsForNetwork that keeps the network list and the
 * current network between resumptions.
 */
package com.google.ik_sdk.nativead2;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

public final class AdNetworkLoadContinuation extends ResumableFrame {
    public Object result;

    public int label;

    public ArrayList networks;

    public AdNetwork adNetwork;

    public AdNetworkLoadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, then re-enters with null and zero
        // arguments and this frame.
        this.label |= Integer.MIN_VALUE;
        return AdLoaderHelper.loadAdsForNetwork(null, null, 0, this);
    }
}
