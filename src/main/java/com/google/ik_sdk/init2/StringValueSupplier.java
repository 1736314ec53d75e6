/*
 * Wraps a fixed string as a Function0, for places that expect a lazily built message. invoke
 * returns it unchanged, null included.
 */
package com.google.ik_sdk.init2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class StringValueSupplier extends LambdaBase implements Function0 {

    public final String value;

    public StringValueSupplier(String str) {
        super(0);
        this.value = str;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
