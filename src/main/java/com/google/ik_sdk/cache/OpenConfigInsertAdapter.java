/*
 * Writes open config objects into the ik_sdk_open_config table through Room. Room compiles the
 * text from createQuery and calls bind for each entity, so bind indexes 1 to 6 must keep the
 * listed column order. The adapters and mapScreen lists are turned into text by converters on the
 * shared database object before they are bound.
 */
package com.google.ik_sdk.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto;

public final class OpenConfigInsertAdapter extends EntityInsertionAdapter<Object> {

    /**
     * Holds the converters for the adapters and mapScreen columns.
     */
    public final IkSdkDatabase database;

    public OpenConfigInsertAdapter(IkSdkDatabase database, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.database = database;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Passing any other entity type fails here with a ClassCastException.
        IKSdkOpenDto dto = (IKSdkOpenDto) entity;
        statement.bindLong(1, dto.getIdAuto());
        if (dto.getLoadMode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, dto.getLoadMode());
        }
        if (dto.getMaxQueue() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, dto.getMaxQueue().intValue());
        }
        if (dto.getLabel() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, dto.getLabel());
        }
        // A null from the converter is stored as SQL NULL.
        String adaptersJson = this.database.adaptersConverter.fromList(dto.getAdapters());
        if (adaptersJson == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, adaptersJson);
        }
        String mapScreenJson = this.database.mapScreenConverter.fromList(dto.getMapScreen());
        if (mapScreenJson == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, mapScreenJson);
        }
    }

    @Override
    public final String createQuery() {
        // nullif turns an idAuto of 0 into NULL, and OR REPLACE overwrites a clashing row.
        return "INSERT OR REPLACE INTO `ik_sdk_open_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`,`mapScreen`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }
}
