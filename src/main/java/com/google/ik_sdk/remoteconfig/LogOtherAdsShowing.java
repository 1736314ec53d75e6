/*
 * Lazily formats a log line that lists the given activity names. The stored collection is rendered
 * with its own toString when invoke runs, so it shows the contents at that moment.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class LogOtherAdsShowing extends Lambda implements Function0 {
    public final Collection activityNames;

    public LogOtherAdsShowing(Collection collection) {
        super(0);
        this.activityNames = collection;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "OtherAdsShowing,containAdsActivity name=" + this.activityNames;
    }
}
