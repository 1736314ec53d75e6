/*
 * Continuation frame for DeviceNameHelper.hasExcludedActivity. On resume it records the result,
 * sets the top bit of state as a resume flag, and re-enters that method with itself as the
 * continuation.
 */
package com.google.ik_sdk.lifecycle;

import app.media.ResumableFrame;
import kotlin.coroutines.Continuation;

public final class StateContinuation extends ResumableFrame {
    public final DeviceNameHelper owner;
    public Object result;
    public int state;

    public StateContinuation(DeviceNameHelper deviceNameHelper, Continuation continuation) {
        super(continuation);
        this.owner = deviceNameHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.hasExcludedActivity(this);
    }
}
