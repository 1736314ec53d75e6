/*
 * Saved state for a suspended call to BillingHelper.loadUserBillingsStatic. Its fields keep the
 * date format, id lists and expired-package list across suspension, and resuming re-enters that
 * function with this object.
 */
package com.google.ik_sdk.billing;

import app.media.BillingHelper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class ExpiredPurchasesContinuation extends ContinuationImpl {
    public SimpleDateFormat dateFormat;
    public int label;
    public final BillingHelper owner;
    public ArrayList expiredPackages;
    public ArrayList inAppIds;
    public ArrayList subscriptionIds;
    public Object result;

    public ExpiredPurchasesContinuation(BillingHelper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so the re-entered function carries
        // on from this continuation instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return BillingHelper.loadUserBillingsStatic(this.owner, null, null, this);
    }
}
