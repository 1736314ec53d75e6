/*
 * Holds the state of a suspended AdController.loadMrecAds call across suspension. The fields keep
 * the adapter list, network, resumed value and label. invokeSuspend stores the resumed value,
 * flags the label and calls loadMrecAds again with this frame.
 */
package com.google.ik_sdk.mrec;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

// Continuation frame for loadMrecAds
public final class AdNetworkLoadContinuation extends ContinuationImpl {
    public ArrayList adapters;
    public Object result;
    public AdNetwork network;
    public int label;

    /**
     * No receiver is kept because loadMrecAds belongs to the AdController object.
     */
    public AdNetworkLoadContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return AdController.INSTANCE.loadMrecAds(false, null, null, 0, this);
    }
}
