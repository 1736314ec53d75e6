/*
 * Singleton zero-argument lambda that returns a fixed log message, which BindControlServiceAction
 * passes to DebugLog.log once the package lookup finds the app installed.
 */
package com.google.ik_sdk.lifecycle;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class ControlInstalledLog extends LambdaBase implements Function0 {
    public static final ControlInstalledLog INSTANCE = new ControlInstalledLog();

    public ControlInstalledLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Northwind Control Installed";
    }
}
