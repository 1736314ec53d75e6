/*
 * Reusable Room statement that removes every row of the ik_sdk_data_o_lc table when it is
 * executed.
 */
package com.google.ik_sdk.cache;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteDataOlcQuery extends SharedSQLiteStatement {
    public DeleteDataOlcQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_data_o_lc";
    }
}
