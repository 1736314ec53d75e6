/*
 * A stateless Function0 holding the backup-shown message; BannerInlineListener logs its shared
 * INSTANCE when a show succeeds.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowBackupShowedLog extends Lambda implements Function0 {

    public static final ShowBackupShowedLog INSTANCE = new ShowBackupShowedLog();

    public ShowBackupShowedLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "showAdNetworkBackup_ onAdShowed";
    }
}
