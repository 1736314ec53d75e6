/*
 * Supplies the fixed log text "showAdNetworkBackup_ showAvailableAd" through one shared
 * no-argument function instance that callers pass where a lazily built message is expected.
 */
package com.google.ik_sdk.banner;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class BackupShowMessage extends LambdaBase<String> implements Function0<String> {
    public static final BackupShowMessage INSTANCE = new BackupShowMessage();

    public BackupShowMessage() {
        super(0);
    }

    public final String invoke() {
        return "showAdNetworkBackup_ showAvailableAd";
    }
}
