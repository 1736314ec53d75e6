/*
 * Reusable Room statement that empties the ik_sdk_user_billing_config table, deleting every stored
 * billing row.
 */
package com.google.ik_sdk.cache;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteUserBillingConfigQuery extends SharedSQLiteStatement {
    public DeleteUserBillingConfigQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_user_billing_config";
    }
}
