/*
 * Supplies an AppLovin native adapter only when AppLovinHelper reports the SDK as available, and
 * null otherwise, so callers must handle a null result.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import com.google.ik_sdk.applovin.AppLovinHelper;
import com.google.ik_sdk.applovin.AppLovinNativeAdapter;

import kotlin.jvm.functions.Function0;

public final class OptionalWidgetFactory extends LambdaBase<Object> implements Function0<Object> {
    public static final OptionalWidgetFactory INSTANCE = new OptionalWidgetFactory();

    public OptionalWidgetFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return AppLovinHelper.isSdkAvailable() ? new AppLovinNativeAdapter() : null;
    }
}
