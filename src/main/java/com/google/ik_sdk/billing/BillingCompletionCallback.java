/*
 * Purchase-flow completion callback. Whether the flow is dismissed or ends in an error, it logs
 * the outcome and then asks BillingHelper to resynchronise purchases, passing on the stored
 * listener and closeFlow flag unchanged.
 */
package com.google.ik_sdk.billing;

import app.media.BillingHelper;
import app.media.PurchaseSyncListener;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.lifecycle.DebugLog;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class BillingCompletionCallback implements BillingCallback {
    public final PurchaseSyncListener callback;
    public final boolean closeFlow;

    public BillingCompletionCallback(PurchaseSyncListener callback, boolean closeFlow) {
        this.callback = callback;
        this.closeFlow = closeFlow;
    }

    @Override
    public final void onDismiss() {
        DebugLog.logWhenEnabled("BillingHelper:", BillingDismissLog.INSTANCE);
        BillingHelper.syncPurchasesStatic(BillingHelper.INSTANCE, this.callback, this.closeFlow);
    }

    @Override
    public final void onError(IKSdkBillingErrorCode error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Dismiss and error differ only in what is logged; the error code is not passed to the
        // listener or to the sync call.
        DebugLog.logWhenEnabled("BillingHelper:", new BillingDismissErrorLog(error));
        BillingHelper.syncPurchasesStatic(BillingHelper.INSTANCE, this.callback, this.closeFlow);
    }
}
