/*
 * A no-argument task that calls onAdsShowTimeout on the InterAdListener fixed at construction and
 * returns Unit, so it can be handed to anything expecting a Function0.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AdTimeoutTask extends Lambda<Unit> implements Function0<Unit> {
    public final InterAdListener timeoutListener;

    public AdTimeoutTask(InterAdListener timeoutListener) {
        super(0);
        this.timeoutListener = timeoutListener;
    }

    @Override
    public Unit invoke() {
        timeoutListener.onAdsShowTimeout();
        return Unit.INSTANCE;
    }
}
