/*
 * Coroutine body that launches a subscription purchase which can replace an existing one. The
 * first product in the list is the one bought. The manager's current subscription for the stored
 * productId is looked up, and when that purchase has a token, update parameters carry the old
 * token and the given replacement mode. The flow is then launched on the supplied activity. An
 * already-owned answer is reported to BillingManager with the new product's id and the listener.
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
import com.dortalor.android.sdk.billing.dto.PurchaseData;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class UpgradeSubscriptionFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final com.google.ik_sdk.listener.PurchaseListener listener;
    public final BillingManager manager;
    /**
     * Id of the subscription whose purchase token becomes the old token; it is not the product
     * being bought.
     */
    public final String productId;
    public final List productDetails;
    public final String productType;
    /**
     * Passed unchanged to setSubscriptionReplacementMode, so it must be one of the billing
     * library's replacement-mode values.
     */
    public final int replacementMode;

    public UpgradeSubscriptionFlow(List list, BillingManager billingManager, String productId, String productType, int replacementMode, Activity activity, com.google.ik_sdk.listener.PurchaseListener listener, Continuation continuation) {
        super(2, continuation);
        this.productDetails = list;
        this.manager = billingManager;
        this.productId = productId;
        this.productType = productType;
        this.replacementMode = replacementMode;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpgradeSubscriptionFlow(this.productDetails, this.manager, this.productId, this.productType, this.replacementMode, this.activity, this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpgradeSubscriptionFlow) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // first throws NoSuchElementException on an empty list before any lookup or launch.
        ProductDetails productDetails = (ProductDetails) CollectionsKt.first(this.productDetails);
        PurchaseInfo activeSubscription = this.manager.getSubscriptionInfo(this.productId);
        String productId = productDetails.getProductId();
        Intrinsics.checkNotNullExpressionValue(productId, "productDetail.productId");
        List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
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
        // The rule matches a plain launch: the first offer's token is attached only when
        // productType is "subs" and the token is not empty.
        List params = (Intrinsics.areEqual(this.productType, "subs") && token.length() > 0) ? CollectionsKt.listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
                .setOfferToken(token).build()) : CollectionsKt.listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build());
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "newBuilder()");
        PurchaseData purchaseData = activeSubscription != null ? activeSubscription.getPurchaseData() : null;
        // With no current subscription, no purchase data or no token, no update parameters are
        // added, and the flow becomes an ordinary purchase of the new product.
        if ((purchaseData != null ? purchaseData.getPurchaseToken() : null) != null) {
            BillingFlowParams.SubscriptionUpdateParams.Builder updateParamsBuilder = BillingFlowParams.SubscriptionUpdateParams.newBuilder();
            PurchaseData purchaseData2 = activeSubscription.getPurchaseData();
            String token2 = "";
            if (purchaseData2 != null) {
                String t2 = purchaseData2.getPurchaseToken();
                if (t2 != null) {
                    token2 = t2;
                }
            }
            // Example: stored productId "monthly" has an active purchase with token "p1" and the
            // list holds "yearly". The flow then buys "yearly" with old token "p1" and the given
            // mode.
            builder.setSubscriptionUpdateParams(updateParamsBuilder.setOldPurchaseToken(token2)
                    .setSubscriptionReplacementMode(this.replacementMode).build());
        }
        BillingFlowParams flowParams = builder.setProductDetailsParamsList(params).build();
        Intrinsics.checkNotNullExpressionValue(flowParams, "billingFlowParamsBuilder\u2026                 .build()");
        BillingClient billingClient = BillingManager.getBillingClient(this.manager);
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
            // The id reported here comes from the product details, that is, the new product, not
            // the stored productId.
            BillingManager.onItemAlreadyOwned(this.manager, productId, this.listener);
        }
        return Unit.INSTANCE;
    }
}
