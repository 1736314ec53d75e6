/*
 * Deletes every row of the ik_sdk_backup_config table through one reusable Room statement that
 * takes no bound arguments.
 */
package com.google.ik_sdk.cache;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class BackupConfigDeleteQuery extends SharedSQLiteStatement {

    public BackupConfigDeleteQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_backup_config";
    }
}
