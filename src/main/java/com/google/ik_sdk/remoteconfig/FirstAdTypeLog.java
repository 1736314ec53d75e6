/*
 * Builds the debug text "FirstAdType, refresh=" plus the checker's isRefresh value, only when
 * invoked, so no string is made while logging is off.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FirstAdTypeLog extends Lambda<String> implements Function0<String> {
    public final FirstAdChecker checker;

    public FirstAdTypeLog(FirstAdChecker firstAdChecker) {
        super(0);
        this.checker = firstAdChecker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "FirstAdType, refresh=" + this.checker.isRefresh();
    }
}
