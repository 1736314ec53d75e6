/*
 * Supplies a widget on demand: invoke returns a new EmptyAdWidget when AppLovinHelper reports the
 * SDK available and null otherwise, so callers must handle a null result.
 */
package com.google.ik_sdk.mrec;

import com.google.ik_sdk.applovin.AppLovinHelper;
import com.google.ik_sdk.applovin.EmptyAdWidget;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DefaultAdFactory extends Lambda implements Function0 {
    public static final DefaultAdFactory INSTANCE = new DefaultAdFactory();

    public DefaultAdFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        if (AppLovinHelper.isSdkAvailable()) {
            return new EmptyAdWidget();
        }
        return null;
    }
}
