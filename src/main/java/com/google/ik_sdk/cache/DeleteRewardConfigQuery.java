/*
 * Room statement that removes every row of ik_sdk_reward_config. As a SharedSQLiteStatement, it is
 * compiled once and reused across calls.
 */
package com.google.ik_sdk.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteRewardConfigQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_reward_config";
    }

    public DeleteRewardConfigQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
