/*
 * A singleton lambda that gives the fixed message BackupAdListener logs under IKMRECController_
 * when a backup ad is reported as shown.
 */
package com.google.ik_sdk.mrec;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowNetworkBackupShowedLog extends Lambda implements Function0 {
    public static final ShowNetworkBackupShowedLog INSTANCE = new ShowNetworkBackupShowedLog();

    public ShowNetworkBackupShowedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNetworkBackup_ onAdShowed";
    }
}
