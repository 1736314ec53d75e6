/*
 * Reusable Room statement that removes every row of the ik_sdk_open_config table when it is
 * executed.
 */
package com.google.ik_sdk.cache;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteOpenConfigQuery2 extends SharedSQLiteStatement {
    public DeleteOpenConfigQuery2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_open_config";
    }
}
