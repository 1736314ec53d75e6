/*
 * Builds a log message on demand that says whether the captured user-billing list has any entries.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.lifecycle.StringChunks;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class UserBillingLog extends Lambda<String> implements Function0<String> {
    public final ArrayList userBillingList;

    public UserBillingLog(ArrayList arrayList) {
        super(0);
        this.userBillingList = arrayList;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // The list is checked when invoke runs, so entries added after construction count. A null
        // list throws.
        return "getDefaultXml_ getUserBilling=" + StringChunks.describeFilled(Boolean.valueOf(!this.userBillingList.isEmpty()));
    }
}
