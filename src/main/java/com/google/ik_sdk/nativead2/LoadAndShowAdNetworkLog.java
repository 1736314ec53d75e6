/*
 * Supplies the constant log text marking a load-and-show ad network step; the single static
 * instance is shared by every log call.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowAdNetworkLog extends LambdaBase implements Function0 {
    public static final LoadAndShowAdNetworkLog instance = new LoadAndShowAdNetworkLog();

    public LoadAndShowAdNetworkLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowAdNetwork";
    }
}
