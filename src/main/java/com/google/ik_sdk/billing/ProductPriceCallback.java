/*
 * Turns product details into two price strings for a PriceCallback. The first is the current
 * price; the second is that price raised by a percentage. Errors produce two empty strings. Both
 * paths then write a debug log entry tagged with the product id.
 */
package com.google.ik_sdk.billing;

import app.media.BillingHelper;
import app.media.PriceCallback;
import app.media.ProductDetailsCallback;

import com.google.ik_sdk.lifecycle.DebugLog;
import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

public final class ProductPriceCallback implements ProductDetailsCallback {
    /**
     * The percentage added to the base price; a negative value lowers it instead.
     */
    public final int percent;
    public final PriceCallback callback;
    public final String productId;

    public ProductPriceCallback(String str, int i, PriceCallback priceCallback) {
        this.percent = i;
        this.callback = priceCallback;
        this.productId = str;
    }

    public final void handleDetails(SdkProductDetails sdkProductDetails) {
        String currency;
        // Missing details count as a price of 0.0, so the adjusted price is 0.0 as well.
        double priceValue = sdkProductDetails != null ? sdkProductDetails.getPriceValue() : 0.0d;
        // Computes price plus percent of price. For example, percent 20 and price 10.0 give 0.2 *
        // 10.0 + 10.0 = 12.0, and percent -50 gives 5.0. The ratio is worked out in float, so it
        // may be slightly imprecise.
        double value = ((this.percent / 100.0f) * priceValue) + priceValue;
        PriceCallback priceCallback = this.callback;
        if (priceCallback != null) {
            String priceText = sdkProductDetails != null ? sdkProductDetails.getPriceText() : null;
            // If the details have no ready-made price text, the text is built from the formatted
            // number plus a space and the currency code. A missing currency becomes "", which
            // leaves a trailing space.
            if (priceText == null) {
                BillingHelper billingHelper = BillingHelper.instance;
                String formatPriceStatic = BillingHelper.formatPriceStatic(billingHelper, priceValue);
                if (sdkProductDetails == null || (currency = sdkProductDetails.getCurrency()) == null) {
                    currency = "";
                }
                priceText = formatPriceStatic + " " + currency;
            }
            // The adjusted price is always formatted from the number, even when ready-made text
            // was used for the base price.
            priceCallback.onPrice(priceText, BillingHelper.formatPriceStatic(BillingHelper.instance, value));
        }
        DebugLog.logWhenEnabled("BillingHelper:", new PriceSubscribeLog(this.productId));
    }

    @Override
    public final void onError(String str) {
        PriceCallback priceCallback = this.callback;
        if (priceCallback != null) {
            // On error the callback still gets a call, with two empty strings, so callers should
            // treat "" as no price.
            priceCallback.onPrice("", "");
        }
        DebugLog.logWhenEnabled("BillingHelper:", new PriceSubscribeErrorLog(str));
    }

    @Override
    public final void onSuccess(Object sdkProductDetails) {
        // The incoming object is cast to SdkProductDetails; any other type throws
        // ClassCastException.
        handleDetails((SdkProductDetails) sdkProductDetails);
    }
}
