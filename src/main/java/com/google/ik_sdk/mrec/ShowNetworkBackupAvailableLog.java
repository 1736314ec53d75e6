/*
 * A singleton lambda that returns the fixed showAdNetworkBackup message about showing an available
 * ad. It is handed to debug logging so the text is produced only on request.
 */
package com.google.ik_sdk.mrec;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowNetworkBackupAvailableLog extends Lambda implements Function0 {
    public static final ShowNetworkBackupAvailableLog INSTANCE = new ShowNetworkBackupAvailableLog();

    public ShowNetworkBackupAvailableLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNetworkBackup_ showAvailableAd";
    }
}
