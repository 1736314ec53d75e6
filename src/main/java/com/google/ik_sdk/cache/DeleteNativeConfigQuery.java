/*
 * Reusable Room statement that empties the ik_sdk_native_config table by deleting every row at
 * once.
 */
package com.google.ik_sdk.cache;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteNativeConfigQuery extends SharedSQLiteStatement {
    public DeleteNativeConfigQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_native_config";
    }
}
