/*
 * Deferred task, posted by BillingEventListener, that tells the stored BillingEventHandler billing
 * has initialised and then returns Unit.
 */
package com.google.ik_sdk.billing;

import app.media.BillingEventHandler;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BillingInitNotifier extends Lambda implements Function0 {
    public final BillingEventHandler listener;

    public BillingInitNotifier(BillingEventHandler listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        this.listener.onBillingInitialized();
        return Unit.INSTANCE;
    }
}
