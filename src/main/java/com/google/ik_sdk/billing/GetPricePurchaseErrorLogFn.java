/*
 * Builds the debug line for a failed price lookup, appending the error message exactly as given. A
 * null message prints as "null".
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class GetPricePurchaseErrorLogFn extends Lambda implements Function0 {

    public final String message;

    public GetPricePurchaseErrorLogFn(String message) {
        super(0);
        this.message = message;
    }

    @Override
    public final String invoke() {
        return "getPricePurchase_ onError_ " + this.message;
    }
}
