/*
 * Coroutine body, run after a purchase, that reports it twice. It first logs a
 * "purchase_sdk_event" through the ad revenue tracker with the product id, order id, purchase
 * time, product type and purchase token. It then starts a product details query whose callback
 * carries the same product id and purchase info. Whether the product counts as a subscription
 * decides both the product_type value and which query runs, and it is true only when the app's IAP
 * config lists this product id. The two steps sit in separate try blocks, so a failure while
 * building or logging the event never stops the query.
 */
package com.google.ik_sdk.billing;

import app.media.BillingHelper;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import app.media.IapConfig;
import kotlin.Pair;
import app.media.Results;
import kotlin.ResultKt;
import kotlin.jvm.internal.SpreadBuilder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.google.ik_sdk.logging.AdRevenueTracker;
import com.dortalor.android.sdk.IKBaseApplication;
import com.dortalor.android.sdk.billing.dto.PurchaseData;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;

public final class PurchaseReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PurchaseInfo purchaseInfo;
    public final String productId;

    public PurchaseReportCoroutine(String str, PurchaseInfo purchaseInfo, Continuation continuation) {
        super(2, continuation);
        this.productId = str;
        this.purchaseInfo = purchaseInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseReportCoroutine(this.productId, this.purchaseInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseReportCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        IKBaseApplication application = IKBaseApplication.Companion.getInstance();
        IapConfig iapConfig;
        ArrayList productIds;
        boolean isSubscription;
        // A missing application, config or id list all lead to the in-app path.
        if (application != null && (iapConfig = application.configIAPData()) != null && (productIds = iapConfig.getProductIds()) != null) {
            isSubscription = productIds.contains(this.productId);
        } else {
            isSubscription = false;
        }
        PurchaseInfo obj2 = this.purchaseInfo;
        String str2 = this.productId;
        try {
            Result.Companion companion = Result.Companion;
            ArrayList arrayList = new ArrayList<>();
            BillingHelper billingHelper = BillingHelper.INSTANCE;
            String str4 = "";
            PurchaseData purchaseData;
            String purchaseToken;
            // A missing purchase, purchase data or token is treated as an empty token string
            // before it is split.
            if (obj2 == null || (purchaseData = obj2.getPurchaseData()) == null || (purchaseToken = purchaseData.getPurchaseToken()) == null) {
                purchaseToken = "";
            }
            List tokenParts = BillingHelper.parseListStatic(billingHelper, purchaseToken);
            // With zero or one part, the token goes under the plain key purchaseToken. On an empty
            // list, first throws; the inner catch swallows that, so the event then carries no
            // token pair.
            if (tokenParts.size() <= 1) {
                try {
                    Object firstPart = CollectionsKt.first(tokenParts);
                    Results.Result.constructorImpl(Boxing.boxBoolean(arrayList.add(new Pair("purchaseToken", firstPart))));
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                    Results.Result.constructorImpl(ResultKt.createFailure(th));
                }
            } else {
                // one numbered parameter per token part
                Iterator iterator = tokenParts.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // A negative index, reachable only if the count overflowed, throws here
                    // instead of producing a bad key.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    String str3 = (String) next;
                    try {
                        Result.Companion companion3 = Result.Companion;
                        // Example: three parts give keys purchaseToken_0, purchaseToken_1 and
                        // purchaseToken_2, each paired with its own part.
                        String key = "purchaseToken_" + index;
                        Results.Result.constructorImpl(Boxing.boxBoolean(arrayList.add(new Pair(key, str3))));
                    } catch (Throwable th2) {
                        Result.Companion companion4 = Result.Companion;
                        Results.Result.constructorImpl(ResultKt.createFailure(th2));
                    }
                    index = nextIndex;
                }
            }
            // Capacity 5 is the four fixed pairs plus one spread slot for the token pairs, which
            // are appended last.
            SpreadBuilder spreadBuilder = new SpreadBuilder(5);
            spreadBuilder.add(new Pair("product_id", str2));
            if (obj2 != null) {
                PurchaseData orderData = obj2.getPurchaseData();
                if (orderData != null) {
                    String orderId = orderData.getOrderId();
                    if (orderId != null) {
                        str4 = orderId;
                    }
                }
            }
            spreadBuilder.add(new Pair("order_id", str4));
            PurchaseData timeData;
            Date purchaseTime;
            long time;
            if (obj2 != null && (timeData = obj2.getPurchaseData()) != null && (purchaseTime = timeData.getPurchaseTime()) != null) {
                time = purchaseTime.getTime();
            } else {
                time = 0L;
            }
            // Purchase time is epoch milliseconds as text, or "0" when not known.
            String timeText = String.valueOf(time);
            spreadBuilder.add(new Pair("purchase_time", timeText));
            String productType = isSubscription ? "subscription" : "inapp";
            spreadBuilder.add(new Pair("product_type", productType));
            spreadBuilder.addSpread(arrayList.toArray(new Pair[0]));
            AdRevenueTracker.logEvent("purchase_sdk_event", (Pair[]) spreadBuilder.toArray(new Pair[spreadBuilder.size()]));
            Results.Result.constructorImpl(Unit.INSTANCE);
        } catch (Throwable th3) {
            Result.Companion companion5 = Result.Companion;
            Results.Result.constructorImpl(ResultKt.createFailure(th3));
        }
        String queryProductId = this.productId;
        PurchaseInfo queryPurchaseInfo = this.purchaseInfo;
        try {
            if (isSubscription) {
                // Each query gets its own callback object holding the product id and purchase
                // info; the in-app callback sends a revenue event once details arrive.
                BillingHelper.INSTANCE.querySubscription(queryProductId, new PurchaseTrackingCallback(queryProductId, queryPurchaseInfo));
            } else {
                BillingHelper.INSTANCE.queryInApp(queryProductId, new PurchaseEventReporter(queryProductId, queryPurchaseInfo));
            }
            Results.Result.constructorImpl(Unit.INSTANCE);
        } catch (Throwable th4) {
            Result.Companion companion6 = Result.Companion;
            Results.Result.constructorImpl(ResultKt.createFailure(th4));
        }
        return Unit.INSTANCE;
    }
}
