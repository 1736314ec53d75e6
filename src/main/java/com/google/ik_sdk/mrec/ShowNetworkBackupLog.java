/*
 * A stateless singleton lambda that returns the fixed showAdNetworkBackup label, so a debug logger
 * can build the message only when needed.
 */
package com.google.ik_sdk.mrec;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowNetworkBackupLog extends Lambda implements Function0 {
    public static final ShowNetworkBackupLog INSTANCE = new ShowNetworkBackupLog();

    public ShowNetworkBackupLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNetworkBackup";
    }
}
