/*
 * Coroutine body that scans user billing records and collects the locally known products whose
 * purchase order id matches a record that has already ended. Each record's end date is parsed with
 * the shared date format and compared with the current time. For an ended record, every in-app id
 * and then every subscription id is looked up through BillingHelper's client and compared by order
 * id. Matches are added to a list supplied by the caller, which is filled in place and also
 * returned.
 */
package com.google.ik_sdk.billing;

import app.media.BillingHelper;
import app.media.BillingManager;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import com.dortalor.android.sdk.billing.dto.PurchaseData;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto;
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class ExpiredPurchaseCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SimpleDateFormat dateFormat;
    /**
     * Product ids looked up as one-time purchases; a match is tagged "inapp".
     */
    public final ArrayList inAppProductIds;
    /**
     * Product ids looked up as subscriptions; a match is tagged "subscription".
     */
    public final ArrayList subscriptionProductIds;
    public final List userDetails;
    /**
     * Output list from the caller; it is added to directly, not copied, and returned from
     * invokeSuspend.
     */
    public final ArrayList result;

    public ExpiredPurchaseCollector(List userDetails, ArrayList arrayList, SimpleDateFormat dateFormat, ArrayList inAppProductIds, ArrayList subscriptionProductIds, Continuation continuation) {
        super(2, continuation);
        this.userDetails = userDetails;
        this.result = arrayList;
        this.dateFormat = dateFormat;
        this.inAppProductIds = inAppProductIds;
        this.subscriptionProductIds = subscriptionProductIds;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance receives the same lists and format, so it writes into the same result
        // list as the caller's.
        return new ExpiredPurchaseCollector(this.userDetails, this.result, this.dateFormat, this.inAppProductIds, this.subscriptionProductIds, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExpiredPurchaseCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any record is read.
        ResultKt.throwOnFailure(obj);
        Iterable userDetails = this.userDetails;
        DateFormat dateFormat = this.dateFormat;
        Iterable inAppProductIds = this.inAppProductIds;
        Iterable subscriptionProductIds = this.subscriptionProductIds;
        ArrayList result = this.result;
        for (Object detailElement : userDetails) {
            UserBillingDetail userBillingDetail = (UserBillingDetail) detailElement;
            try {
                // An end date the format cannot read makes parse throw a ParseException. That
                // lands in the catch below, and the scan goes on with the next record.
                Date endDate = dateFormat.parse(userBillingDetail.getEndDate());
                if (endDate != null) {
                    Intrinsics.checkNotNullExpressionValue(endDate, "endDate");
                    // An end date equal to or before now counts as ended; a future end date skips
                    // the record entirely.
                    if (!endDate.after(new Date())) {
                        for (Object inAppElement : inAppProductIds) {
                            String productId = (String) inAppElement;
                            BillingManager client = BillingHelper.getClient();
                            String str = null;
                            PurchaseInfo purchase = client != null ? client.getPurchaseInfo(productId) : null;
                            PurchaseData purchaseData = purchase != null ? purchase.getPurchaseData() : null;
                            if (purchaseData != null) {
                                str = purchaseData.getOrderId();
                            }
                            // Example: a record with order id X and a stored purchase for "coins"
                            // with order id X adds ("coins", "inapp"). A product that matches
                            // several ended records is added once for each of them.
                            if (Intrinsics.areEqual(str, userBillingDetail.getOrderId())) {
                                result.add(new SdkIapPackageDto(productId, "inapp"));
                            }
                        }
                        for (Object subscriptionElement : subscriptionProductIds) {
                            String productId2 = (String) subscriptionElement;
                            BillingManager client2 = BillingHelper.getClient();
                            PurchaseInfo purchase2 = client2 != null ? client2.getSubscriptionInfo(productId2) : null;
                            PurchaseData purchaseData2 = purchase2 != null ? purchase2.getPurchaseData() : null;
                            String str2 = null;
                            if (purchaseData2 != null) {
                                str2 = purchaseData2.getOrderId();
                            }
                            if (Intrinsics.areEqual(str2, userBillingDetail.getOrderId())) {
                                result.add(new SdkIapPackageDto(productId2, "subscription"));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // entries that fail to process are skipped
            }
        }
        return this.result;
    }
}
