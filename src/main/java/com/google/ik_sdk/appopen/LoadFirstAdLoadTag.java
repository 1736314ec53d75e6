/*
 * Stateless singleton supplier of the constant text "loadFirstAdInner_ loadAd" for deferred
 * logging; invoking it builds nothing.
 */
package com.google.ik_sdk.appopen;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadFirstAdLoadTag extends Lambda implements Function0 {

    public static final LoadFirstAdLoadTag INSTANCE = new LoadFirstAdLoadTag();

    public LoadFirstAdLoadTag() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadFirstAdInner_ loadAd";
    }
}
