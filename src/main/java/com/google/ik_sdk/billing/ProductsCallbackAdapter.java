/*
 * Adapts a list-based products result to a single-item ProductDetailsCallback. Only the first
 * product is passed on, and errors are forwarded unchanged. A null callback turns both paths into
 * no-ops.
 */
package com.google.ik_sdk.billing;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.media.ProductDetailsCallback;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

import java.util.List;

public final class ProductsCallbackAdapter implements ProductsListener {

    public final ProductDetailsCallback callback;

    public ProductsCallbackAdapter(ProductDetailsCallback productDetailsCallback) {
        this.callback = productDetailsCallback;
    }

    @Override
    public final void onResult(List products) {
        ProductDetailsCallback callback = this.callback;
        if (callback != null) {
            // A null or empty list sends null to onSuccess, and any items after the first are
            // dropped.
            callback.onSuccess(products != null ? (SdkProductDetails) CollectionsKt.firstOrNull(products) : null);
        }
    }

    @Override
    public final void onError(String error) {
        // The error message must be non-null, or the Kotlin check throws even when there is no
        // callback.
        Intrinsics.checkNotNullParameter(error, "error");
        ProductDetailsCallback callback = this.callback;
        if (callback != null) {
            callback.onError(error);
        }
    }

}
