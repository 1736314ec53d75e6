/*
 * Builds the debug line listing the in-app purchase configs only when invoked. The list prints
 * through its toString, so an empty list appears as "[]".
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class CheckIapInAppListLogFn extends Lambda implements Function0 {

    public final ArrayList purchaseConfigs;

    public CheckIapInAppListLogFn(ArrayList purchaseConfigs) {
        super(0);
        this.purchaseConfigs = purchaseConfigs;
    }

    @Override
    public final String invoke() {
        return "checkIAP_ listConfigPur=" + this.purchaseConfigs;
    }
}
