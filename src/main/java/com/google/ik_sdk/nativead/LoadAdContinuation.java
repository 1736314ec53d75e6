/*
 * Holds the suspended state of RewardedAdLoader.loadCoreAd. Its fields keep the request, ad unit,
 * unit id, listener, tag and retry count between suspensions. On resumption it re-enters
 * loadCoreAd with this frame.
 */
package com.google.ik_sdk.nativead;

import kotlin.coroutines.Continuation;
import app.media.ResumableFrame;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

public final class LoadAdContinuation extends ResumableFrame {
    public RewardedAdLoader owner;

    public Object request;

    /**
     * Holds a value kept across a suspension point that has no dedicated field.
     */
    public Object spilledValue;

    public IKAdUnitDto adUnit;

    public String unitId;

    public AdLoadListener listener;

    public String tag;

    /**
     * Retry counter saved with the rest of the call state so it survives a suspension.
     */
    public int retryCount;

    public Object result;

    public int state;

    public final RewardedAdLoader loader;

    public LoadAdContinuation(RewardedAdLoader rewardedAdLoader, Continuation type) {
        super(type);
        this.loader = rewardedAdLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Re-enters loadCoreAd with nulls, 0 and false in place of the arguments, after setting
        // the sign bit of state and storing the resume value.
        return loader.loadCoreAd(null, null, null, null, null, 0, null, false, null, this);
    }
}
