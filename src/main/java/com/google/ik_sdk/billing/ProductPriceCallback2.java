/*
 * Receives the result of a product query and turns it into two formatted price strings for a
 * PriceCallback: the base price and that price raised by a percentage. On success it also writes a
 * debug line. On error it hands back two empty strings and logs the error message.
 */
package com.google.ik_sdk.billing;

import app.media.BillingHelper;
import app.media.PriceCallback;
import app.media.QueryCallback;

import com.google.ik_sdk.lifecycle.DebugLog;
import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

public final class ProductPriceCallback2 implements QueryCallback {
    public final PriceCallback callback;
    public final int markupPercent;
    public final String productId;

    public ProductPriceCallback2(String str, int i, PriceCallback priceCallback) {
        this.markupPercent = i;
        this.callback = priceCallback;
        this.productId = str;
    }

    public final void handlePriceDetails(SdkProductDetails sdkProductDetails) {
        String str = " ";
        // A null details object counts as price 0, which also makes the raised price 0. Example:
        // price 10.0 with markupPercent 20 gives 0.2 × 10.0 + 10.0 = 12.0.
        double priceValue = sdkProductDetails != null ? sdkProductDetails.getPriceValue() : 0.0d;
        // price raised by markupPercent percent
        double markedUpPrice = this.markupPercent / 100.0F * priceValue + priceValue;
        PriceCallback priceCallback = this.callback;
        if (priceCallback != null) {
            String priceText = sdkProductDetails != null ? sdkProductDetails.getPriceText() : null;
            // Text from the details wins. Only when it is missing is the text rebuilt from the
            // formatted number, a space and the currency code, with an empty code when none is
            // known.
            if (priceText == null) {
                String formattedPrice = BillingHelper.formatPriceStatic(BillingHelper.INSTANCE, priceValue);
                String currency = sdkProductDetails != null ? sdkProductDetails.getCurrency() : null;
                if (currency == null) {
                    currency = "";
                }
                priceText = formattedPrice + str + currency;
            }
            priceCallback.onPriceLoaded(priceText, BillingHelper.formatPriceStatic(BillingHelper.INSTANCE, markedUpPrice));
        }
        DebugLog.logWhenEnabled("BillingHelper:", new PricePurchaseLog(this.productId));
    }

    @Override
    public final void onSuccess(Object obj) {
        handlePriceDetails((SdkProductDetails) obj);
    }

    @Override
    public final void onError(String str) {
        PriceCallback priceCallback = this.callback;
        if (priceCallback != null) {
            // Empty strings still let the callback run on failure, so a caller waiting on it is
            // not left without an answer.
            priceCallback.onPriceLoaded("", "");
        }
        DebugLog.logWhenEnabled("BillingHelper:", new GetPricePurchaseErrorLogFn(str));
    }
}
