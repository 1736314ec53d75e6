/*
 * Coroutine body that starts the billing purchase screen for the first product in the given list.
 * It builds the flow parameters, attaching the first subscription offer's token for subscriptions,
 * and launches the flow on the supplied activity. If the launch answers that the item is already
 * owned, it hands the product id and listener to BillingManager. No other response code is acted
 * on here.
 */
package com.google.ik_sdk.billing;

import android.app.Activity;

import app.media.BillingManager;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchPurchaseFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final BillingManager billingManager;
    public final String billingType;
    public final com.google.ik_sdk.listener.PurchaseListener listener;
    public final List products;

    public LaunchPurchaseFlow(List list, String billingType, BillingManager billingManager, Activity activity, com.google.ik_sdk.listener.PurchaseListener listener, Continuation continuation) {
        super(2, continuation);
        this.products = list;
        this.billingType = billingType;
        this.billingManager = billingManager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchPurchaseFlow(this.products, this.billingType, this.billingManager, this.activity, this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchPurchaseFlow) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The list must not be empty; first throws NoSuchElementException on an empty list before
        // anything is launched.
        ProductDetails productDetails = (ProductDetails) CollectionsKt.first(this.products);
        String productId = productDetails.getProductId();
        Intrinsics.checkNotNullExpressionValue(productId, "productDetail.productId");
        List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
        // The token stays empty when the product has no subscription offers, when the first offer
        // is missing, or when that offer's token is null.
        String token = "";
        if (subscriptionOfferDetails != null) {
            ProductDetails.SubscriptionOfferDetails firstOfferDetails = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.getOrNull(subscriptionOfferDetails, 0);
            if (firstOfferDetails != null) {
                String t = firstOfferDetails.getOfferToken();
                if (t != null) {
                    token = t;
                }
            }
        }
        // Example: billingType "subs" with a first offer token "t1" gives one entry carrying "t1".
        // Type "inapp", or "subs" with an empty token, gives an entry with product details only.
        List params = (Intrinsics.areEqual(this.billingType, "subs") && token.length() > 0) ? CollectionsKt.listOf(BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails).setOfferToken(token).build()) : CollectionsKt.listOf(BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails).build());
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(params).build();
        Intrinsics.checkNotNullExpressionValue(flowParams, "newBuilder()\n           \u2026                 .build()");
        BillingClient billingClient = BillingManager.getBillingClient(this.billingManager);
        Integer startCode = null;
        // Without a billing client no flow is launched, the start code stays null and no callback
        // fires.
        if (billingClient != null) {
            BillingResult result = billingClient.launchBillingFlow(this.activity, flowParams);
            startCode = result != null ? Boxing.boxInt(result.getResponseCode()) : null;
        }
        // 7 is the ITEM_ALREADY_OWNED response code
        boolean itemAlreadyOwned = startCode != null && startCode.intValue() == 7;
        if (itemAlreadyOwned) {
            BillingManager.onItemAlreadyOwned(this.billingManager, productId, this.listener);
        }
        return Unit.INSTANCE;
    }
}
