/*
 * Writes custom NCL config objects into the ik_sdk_custom_ncl_config table through Room, binding
 * three columns in the order named by createQuery. The data list is turned into text by the
 * database's dataConverter before it is bound.
 */
package com.google.ik_sdk.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto;

public final class CustomNclInsertAdapter extends EntityInsertionAdapter<Object> {

    public final IkSdkDatabase database;

    public CustomNclInsertAdapter(IkSdkDatabase database, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.database = database;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Any other entity type fails here with a ClassCastException.
        IKSdkCustomNCLDto dto = (IKSdkCustomNCLDto) entity;
        statement.bindLong(1, dto.getIdAuto());
        if (dto.getLabel() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, dto.getLabel());
        }
        // If the converter returns null, the data column is stored as SQL NULL.
        String dataJson = this.database.dataConverter.fromList(dto.getData());
        if (dataJson == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, dataJson);
        }
    }

    @Override
    public final String createQuery() {
        // nullif stores an idAuto of 0 as NULL, and OR REPLACE overwrites a clashing row.
        return "INSERT OR REPLACE INTO `ik_sdk_custom_ncl_config` (`idAuto`,`label`,`data`) VALUES (nullif(?, 0),?,?)";
    }
}
