/*
 * Suspended frame for OpenAdManager.showOpenAdActivity, keeping context, listener, error, label
 * and last result across a pause; invokeSuspend re-enters showOpenAdActivity with this frame to
 * continue.
 */
package com.google.ik_sdk.appopen;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.google.ik_sdk.callback.AdCallback2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class ShowAdSuspendState extends ContinuationImpl {

    /**
     * These fields hold values showOpenAdActivity needs after resuming, because its local
     * variables do not survive suspension.
     */
    public Context context;

    public IKAdError error;

    public AdCallback2 listener;

    public final OpenAdManager owner;

    public Object result;

    public int label;

    public ShowAdSuspendState(OpenAdManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption; showOpenAdActivity starts over for a frame it
        // did not make.
        this.label |= Integer.MIN_VALUE;
        return OpenAdManager.INSTANCE.showOpenAdActivity(null, null, null, this);
    }
}
