/*
 * A constant backup-shown message as a stateless Function0; BannerListener2 passes this shared
 * INSTANCE to its log call on success.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowBackupShowedCopyLog extends Lambda implements Function0 {

    public static final ShowBackupShowedCopyLog INSTANCE = new ShowBackupShowedCopyLog();

    public ShowBackupShowedCopyLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "showAdNetworkBackup_ onAdShowed";
    }
}
