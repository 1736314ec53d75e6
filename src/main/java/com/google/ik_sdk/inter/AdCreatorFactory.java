/*
 * A shared no-argument Function0 whose invoke builds a fresh AdCreator on every call; the static
 * instance serves as the reusable supplier.
 */
package com.google.ik_sdk.inter;

import app.media.LambdaBase;

import com.google.ik_sdk.ads.AdCreator;

import kotlin.jvm.functions.Function0;

public final class AdCreatorFactory extends LambdaBase implements Function0 {
    public static final AdCreatorFactory instance = new AdCreatorFactory();

    public AdCreatorFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AdCreator();
    }
}
