/*
 * Writes data-op-local config objects into the ik_sdk_data_o_lc table through Room. Unlike the
 * six-column config adapters, this one binds seven columns, with validDate at index 2, which moves
 * loadMode to 3 and every later field one place on. Room calls bind for each entity using the
 * statement compiled from createQuery, so these indexes must keep the column order of that query.
 */
package com.google.ik_sdk.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto;

public final class DataOpLocalInsertAdapter extends EntityInsertionAdapter<Object> {

    /**
     * Holds the converters that turn the adapters and mapScreen lists into text.
     */
    public final IkSdkDatabase database;

    public DataOpLocalInsertAdapter(IkSdkDatabase database, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.database = database;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Any other entity type fails here with a ClassCastException.
        IKSdkDataOpLocalDto dto = (IKSdkDataOpLocalDto) entity;
        statement.bindLong(1, dto.getIdAuto());
        // validDate is bound as given, or as NULL when it is absent.
        if (dto.getValidDate() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, dto.getValidDate());
        }
        if (dto.getLoadMode() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, dto.getLoadMode());
        }
        if (dto.getMaxQueue() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, dto.getMaxQueue().intValue());
        }
        if (dto.getLabel() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, dto.getLabel());
        }
        // A null from the converter is stored as SQL NULL.
        String adaptersJson = this.database.adaptersConverter.fromList(dto.getAdapters());
        if (adaptersJson == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, adaptersJson);
        }
        String mapScreenJson = this.database.mapScreenConverter.fromList(dto.getMapScreen());
        if (mapScreenJson == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, mapScreenJson);
        }
    }

    @Override
    public final String createQuery() {
        // nullif turns an idAuto of 0 into NULL, and a row whose key already exists is replaced.
        return "INSERT OR REPLACE INTO `ik_sdk_data_o_lc` (`idAuto`,`validDate`,`loadMode`,`maxQueue`,`label`,`adapters`,`mapScreen`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
}
