package com.google.ik_sdk.billing;

import java.util.List;

/**
 * Receives the details (SdkProductDetails) of the products a query asked for, or the error
 * message. onResult/onLoaded and onError/onFailure are one event each.
 */
public interface ProductsListener {

    default void onResult(List products) {
        onLoaded(products);
    }

    default void onLoaded(List products) {
    }

    default void onError(String error) {
        onFailure(error);
    }

    default void onFailure(String error) {
    }
}
