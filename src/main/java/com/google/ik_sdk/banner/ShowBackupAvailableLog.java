/*
 * Supplies a constant debug message for showing an available backup ad, as a Function0 with no
 * state, reused through INSTANCE.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowBackupAvailableLog extends Lambda implements Function0 {

    public static final ShowBackupAvailableLog INSTANCE = new ShowBackupAvailableLog();

    public ShowBackupAvailableLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "showAdNetworkBackup_ showAvailableAd";
    }
}
