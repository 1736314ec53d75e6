/*
 * Reusable Room statement that empties the ik_sdk_banner_config table by removing every row in one
 * statement.
 */
package com.google.ik_sdk.cache;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteBannerConfigQuery extends SharedSQLiteStatement {
    public DeleteBannerConfigQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_banner_config";
    }
}
