/*
 * Builds the debug line listing the subscription configs only when invoked. The list prints
 * through its toString, so an empty list appears as "[]".
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class CheckIapSubListLogFn extends Lambda implements Function0 {

    public final ArrayList subscriptionConfigs;

    public CheckIapSubListLogFn(ArrayList subscriptionConfigs) {
        super(0);
        this.subscriptionConfigs = subscriptionConfigs;
    }

    @Override
    public final String invoke() {
        return "checkIAP_ listConfigSub=" + this.subscriptionConfigs;
    }
}
