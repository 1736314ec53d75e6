/*
 * Reusable Room statement that deletes every row of the ik_sdk_gk table, leaving the table empty.
 */
package com.google.ik_sdk.cache;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteGkQuery extends SharedSQLiteStatement {
    public DeleteGkQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_gk";
    }
}
