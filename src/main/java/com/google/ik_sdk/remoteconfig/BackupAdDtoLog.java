/*
 * Builds a log message on demand that says whether a backup-ad DTO was present. Only the captured
 * reference is used, and only to test it against null when invoke runs.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.lifecycle.StringChunks;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;

import kotlin.jvm.functions.Function0;

public final class BackupAdDtoLog extends Lambda<String> implements Function0<String> {
    public final IKSdkBackupAdDto backupAdDto;

    public BackupAdDtoLog(IKSdkBackupAdDto iKSdkBackupAdDto) {
        super(0);
        this.backupAdDto = iKSdkBackupAdDto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // The DTO's contents never reach the message. Only the null test does, as the Boolean
        // handed to describeFilled.
        return "getDefaultXml_ getOther=" + StringChunks.describeFilled(Boolean.valueOf(this.backupAdDto != null));
    }
}
