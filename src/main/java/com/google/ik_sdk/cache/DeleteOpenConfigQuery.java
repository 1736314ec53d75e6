/*
 * Room statement that removes every row of ik_prod_open_config. As a SharedSQLiteStatement, it is
 * compiled once and reused across calls.
 */
package com.google.ik_sdk.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOpenConfigQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM ik_prod_open_config";
    }

    public DeleteOpenConfigQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
