package com.google.ik_sdk.init2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

/**
 * Holds a string and hands it back from invoke as a Function0. A null string is returned as null.
 */
public final class StringValueSupplierAlt extends LambdaBase implements Function0 {

    public final String value;

    public StringValueSupplierAlt(String str) {
        super(0);
        this.value = str;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
