/*
 * Writes UserBillingDetail rows into ik_sdk_user_billing_config. With INSERT OR REPLACE, a row
 * that conflicts on a key constraint replaces the old row instead of failing the insert.
 */
package com.google.ik_sdk.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail;

public final class UserBillingConfigInsertAdapter extends EntityInsertionAdapter<Object> {
    public UserBillingConfigInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ik_sdk_user_billing_config` (`orderId`,`endDate`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Assumes every object passed in is a UserBillingDetail; any other type fails this cast.
        UserBillingDetail userBillingDetail = (UserBillingDetail) obj;
        // Placeholder indices start at 1 and follow the column order orderId, endDate. A null
        // field is bound as SQL NULL instead of being passed to bindString.
        if (userBillingDetail.getOrderId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userBillingDetail.getOrderId());
        }
        if (userBillingDetail.getEndDate() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, userBillingDetail.getEndDate());
        }
    }
}
