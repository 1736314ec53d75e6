package com.google.ik_sdk.banner;

import app.media.z54;

import kotlin.jvm.functions.Function0;

/**
 * Fixed log text for showAdNetworkBackup when it shows an already available ad.
 */
public final class ShowBackupAvailableLog extends z54 implements Function0 {

    public static final ShowBackupAvailableLog INSTANCE = new ShowBackupAvailableLog();

    public ShowBackupAvailableLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "showAdNetworkBackup_ showAvailableAd";
    }
}
