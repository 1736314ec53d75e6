/*
 * Supplies the fixed log text "showAdNetworkBackup" through one shared no-argument function
 * instance, so callers can hand over the message without building it.
 */
package com.google.ik_sdk.banner;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class BackupNetworkMessage extends LambdaBase<String> implements Function0<String> {
    public static final BackupNetworkMessage INSTANCE = new BackupNetworkMessage();

    public BackupNetworkMessage() {
        super(0);
    }

    public final String invoke() {
        return "showAdNetworkBackup";
    }
}
