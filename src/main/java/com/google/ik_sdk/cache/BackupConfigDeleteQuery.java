package com.google.ik_sdk.cache;

import app.media.n77;
import app.media.xx6;

/**
 * Statement that clears the backup config table.
 */
public final class BackupConfigDeleteQuery extends n77 {

    public BackupConfigDeleteQuery(xx6 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // There is no WHERE clause, so every row is removed.
        return "DELETE FROM ik_sdk_backup_config";
    }
}
