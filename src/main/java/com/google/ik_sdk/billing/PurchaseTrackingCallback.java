/*
 * The success result is cast to SdkProductDetails, which supplies price and currency. The stored
 * PurchaseInfo supplies order id, signature, purchase token and purchase time. Together they form
 * one AdjustPlayStoreSubscription sent with Adjust.trackPlayStoreSubscription. A missing piece
 * falls back to a default rather than aborting, so every onSuccess call sends a report. onError
 * does nothing.
 */
package com.google.ik_sdk.billing;

import app.media.QueryCallback;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustPlayStoreSubscription;
import com.dortalor.android.sdk.billing.dto.PurchaseData;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

import java.util.Date;
import java.util.Locale;

/**
 * Reports a subscription purchase to Adjust once the product details are known.
 */
public final class PurchaseTrackingCallback implements QueryCallback {

    public final String productId;

    public final PurchaseInfo purchaseInfo;

    public PurchaseTrackingCallback(String productId, PurchaseInfo purchaseInfo) {
        this.productId = productId;
        this.purchaseInfo = purchaseInfo;
    }

    @Override
    public final void onError(String message) {
    }

    @Override
    public final void onSuccess(Object result) {
        long priceLong;
        // A null result passes this cast; a result of another type throws ClassCastException.
        SdkProductDetails sdkProductDetails = (SdkProductDetails) result;
        // Null details give a price of 0 and, below, the currency "USD".
        if (sdkProductDetails != null) {
            priceLong = sdkProductDetails.getPriceLong();
        } else {
            priceLong = 0;
        }
        String currency = sdkProductDetails != null ? sdkProductDetails.getCurrency() : null;
        if (currency == null) {
            currency = "USD";
        }
        // Upper-casing with Locale.ROOT keeps the device locale's case rules from altering the
        // code, for example "usd" becomes "USD".
        String upperCase = currency.toUpperCase(Locale.ROOT);
        String productId = this.productId;
        PurchaseInfo purchaseInfo = this.purchaseInfo;
        PurchaseData purchaseData;
        String orderId;
        // A null PurchaseInfo, PurchaseData or order id yields an empty string. The signature and
        // token below follow the same rule.
        if (purchaseInfo == null || (purchaseData = purchaseInfo.getPurchaseData()) == null || (orderId = purchaseData.getOrderId()) == null) {
            orderId = "";
        }
        PurchaseInfo purchaseInfo2 = this.purchaseInfo;
        String signature;
        if (purchaseInfo2 == null || (signature = purchaseInfo2.getSignature()) == null) {
            signature = "";
        }
        PurchaseInfo purchaseInfo3 = this.purchaseInfo;
        PurchaseData purchaseData3;
        String purchaseToken;
        if (purchaseInfo3 == null || (purchaseData3 = purchaseInfo3.getPurchaseData()) == null || (purchaseToken = purchaseData3.getPurchaseToken()) == null) {
            purchaseToken = "";
        }
        AdjustPlayStoreSubscription adjustPlayStoreSubscription = new AdjustPlayStoreSubscription(priceLong, upperCase, productId, orderId, signature, purchaseToken);
        PurchaseInfo purchaseInfo4 = this.purchaseInfo;
        PurchaseData purchaseData2;
        Date purchaseTime;
        // The purchase time is sent as epoch milliseconds from Date.getTime, or 0 when any link in
        // the chain is null.
        adjustPlayStoreSubscription.setPurchaseTime((purchaseInfo4 == null || (purchaseData2 = purchaseInfo4.getPurchaseData()) == null || (purchaseTime = purchaseData2.getPurchaseTime()) == null) ? 0L : purchaseTime.getTime());
        Adjust.trackPlayStoreSubscription(adjustPlayStoreSubscription);
    }
}
