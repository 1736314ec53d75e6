/*
 * Creates a FairBidAdapter only when FairBidHelper reports it is available and returns null
 * otherwise, so every caller of invoke must handle a null result.
 */
package com.google.ik_sdk.inter;

import app.media.LambdaBase;

import com.google.ik_sdk.init.FairBidAdapter;
import com.google.ik_sdk.init.FairBidHelper;

import kotlin.jvm.functions.Function0;

public final class OptionalAdapterFactory extends LambdaBase implements Function0 {
    public static final OptionalAdapterFactory instance = new OptionalAdapterFactory();

    public OptionalAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        if (FairBidHelper.isAvailable()) {
            return new FairBidAdapter();
        }
        return null;
    }
}
