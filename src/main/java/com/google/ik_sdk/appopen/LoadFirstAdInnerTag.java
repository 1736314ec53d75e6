/*
 * Shared stateless supplier returning the fixed log text "loadFirstAdInner" wherever a lazily
 * built message is expected.
 */
package com.google.ik_sdk.appopen;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdInnerTag extends Lambda implements Function0 {

    public static final LoadFirstAdInnerTag INSTANCE = new LoadFirstAdInnerTag();

    public LoadFirstAdInnerTag() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadFirstAdInner";
    }
}
