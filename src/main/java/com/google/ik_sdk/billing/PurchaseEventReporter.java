/*
 * Receives product details after a purchase and sends one revenue event to the analytics logger.
 * The event carries the price as revenue, the currency code, and a map of product id, order id,
 * purchase time and product type. Missing purchase data falls back to an empty order id and a
 * purchase time of "0"; missing details give a revenue of 0 and the currency "USD". A failed query
 * does nothing, and an exception while logging is caught.
 */
package com.google.ik_sdk.billing;

import kotlin.text.StringsKt;
import app.media.Results;
import app.media.QueryCallback;
import kotlin.ResultKt;
import kotlin.Unit;

import com.google.ik_sdk.logging.AnalyticsLogger;
import com.dortalor.android.sdk.billing.dto.PurchaseData;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.billing.dto.SdkProductDetails;
import com.dortalor.android.sdk.data.dto.pub.IKProductType;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import kotlin.Result;

public final class PurchaseEventReporter implements QueryCallback {
    public final PurchaseInfo purchaseInfo;
    public final String productId;

    public PurchaseEventReporter(String str, PurchaseInfo purchaseInfo) {
        this.productId = str;
        this.purchaseInfo = purchaseInfo;
    }

    @Override
    public final void onSuccess(Object obj) {
        SdkProductDetails sdkProductDetails = (SdkProductDetails) obj;
        long j = 0L;
        // The long price field is widened to double and used as is as the revenue amount.
        double doubleValue = sdkProductDetails != null ? sdkProductDetails.getPriceLong() : 0L;
        if (!StringsKt.isBlank("YOUR_EVENT_TOKEN")) {
            String charSequence = this.productId;
            PurchaseInfo purchaseInfo = this.purchaseInfo;
            PurchaseData purchaseData;
            String orderId;
            if (purchaseInfo == null || (purchaseData = purchaseInfo.getPurchaseData()) == null || (orderId = purchaseData.getOrderId()) == null) {
                orderId = "";
            }
            PurchaseInfo purchaseInfo2 = this.purchaseInfo;
            if (purchaseInfo2 != null) {
                PurchaseData purchaseData2 = purchaseInfo2.getPurchaseData();
                if (purchaseData2 != null) {
                    Date purchaseTime = purchaseData2.getPurchaseTime();
                    if (purchaseTime != null) {
                        j = purchaseTime.getTime();
                    }
                }
            }
            // The purchase time is sent as epoch milliseconds in text form, or "0" when unknown.
            String valueOf = String.valueOf(j);
            // The product type is the in-app value here, whatever product was queried.
            String value = IKProductType.INAPP.getValue();
            String currency;
            if (sdkProductDetails == null || (currency = sdkProductDetails.getCurrency()) == null) {
                currency = "USD";
            }
            // Locale.ROOT keeps the upper-casing independent of the device language, so "usd"
            // becomes "USD" on every device.
            String upperCase = currency.toUpperCase(Locale.ROOT);
            if (!StringsKt.isBlank("YOUR_EVENT_TOKEN")) {
                // Catching here keeps an analytics failure from escaping the query callback.
                try {
                    Result.Companion companion = Result.Companion;
                    HashMap map = new HashMap<>();
                    map.put("product_id", charSequence);
                    map.put("order_id", orderId);
                    map.put("purchase_time", valueOf);
                    map.put("product_type", value);
                    AnalyticsLogger.logPurchaseRevenue(doubleValue, upperCase, map);
                    Results.Result.constructorImpl(Unit.INSTANCE);
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                    Results.Result.constructorImpl(ResultKt.createFailure(th));
                }
            }
        }
    }

    @Override
    public final void onError(String str) {
    }
}
