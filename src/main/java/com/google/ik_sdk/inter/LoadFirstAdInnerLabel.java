/*
 * A single shared Function0 that returns the constant log text loadFirstAdInner each time it is
 * invoked and holds no state.
 */
package com.google.ik_sdk.inter;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdInnerLabel extends LambdaBase implements Function0 {
    public static final LoadFirstAdInnerLabel instance = new LoadFirstAdInnerLabel();

    public LoadFirstAdInnerLabel() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadFirstAdInner";
    }
}
