/*
 * Reusable Room statement that removes every row of the ik_sdk_inter_config table when it is
 * executed.
 */
package com.google.ik_sdk.cache;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteInterConfigQuery extends SharedSQLiteStatement {
    public DeleteInterConfigQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_inter_config";
    }
}
