/*
 * Forwards a products result to a ProductDetailsCallback as one item, taking the first product of
 * the list, and forwards errors unchanged. When no callback is set, both methods do nothing.
 */
package com.google.ik_sdk.billing;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.media.ProductDetailsCallback;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

import java.util.List;

public final class SingleProductCallbackAdapter implements ProductsListener {

    public final ProductDetailsCallback callback;

    public SingleProductCallbackAdapter(ProductDetailsCallback productDetailsCallback) {
        this.callback = productDetailsCallback;
    }

    @Override
    public final void onResult(List products) {
        ProductDetailsCallback callback = this.callback;
        if (callback != null) {
            // A null or empty list sends null to onSuccess; any products after the first are
            // ignored.
            callback.onSuccess(products != null ? (SdkProductDetails) CollectionsKt.firstOrNull(products) : null);
        }
    }

    @Override
    public final void onError(String error) {
        // A null error message makes the Kotlin check throw, even when the callback is null.
        Intrinsics.checkNotNullParameter(error, "error");
        ProductDetailsCallback callback = this.callback;
        if (callback != null) {
            callback.onError(error);
        }
    }

}
