package com.google.ik_sdk.cache;

import app.media.af2;
import app.media.vt7;
import app.media.xx6;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto;

/**
 * Binds an IKSdkDataOpLocalDto to the seven-column upsert; slot numbers follow the column list in
 * createQuery, so idAuto is 1 and mapScreen is 7.
 */
public final class DataOpLocalInsertAdapter extends af2 {

    public final IkSdkDatabase database;

    public DataOpLocalInsertAdapter(IkSdkDatabase database, xx6 roomDatabase) {
        super(roomDatabase);
        this.database = database;
    }

    @Override
    public final void bind(vt7 statement, Object entity) {
        IKSdkDataOpLocalDto dto = (IKSdkDataOpLocalDto) entity;
        statement.j(1, dto.getIdAuto());
        if (dto.getValidDate() == null) {
            statement.n(2);
        } else {
            statement.h(2, dto.getValidDate());
        }
        if (dto.getLoadMode() == null) {
            statement.n(3);
        } else {
            statement.h(3, dto.getLoadMode());
        }
        // Check null before intValue(), because unboxing a null Integer throws
        // NullPointerException.
        if (dto.getMaxQueue() == null) {
            statement.n(4);
        } else {
            statement.j(4, dto.getMaxQueue().intValue());
        }
        if (dto.getLabel() == null) {
            statement.n(5);
        } else {
            statement.h(5, dto.getLabel());
        }
        // The adapters list is stored as the converter's string output, and a null result goes
        // down the null branch.
        String adaptersJson = this.database.adaptersConverter.fromList(dto.getAdapters());
        if (adaptersJson == null) {
            statement.n(6);
        } else {
            statement.h(6, adaptersJson);
        }
        String mapScreenJson = this.database.mapScreenConverter.fromList(dto.getMapScreen());
        if (mapScreenJson == null) {
            statement.n(7);
        } else {
            statement.h(7, mapScreenJson);
        }
    }

    @Override
    public final String createQuery() {
        // nullif sends an idAuto of 0 as NULL, and OR REPLACE overwrites any row already holding
        // the same key.
        return "INSERT OR REPLACE INTO `ik_sdk_data_o_lc` (`idAuto`,`validDate`,`loadMode`,`maxQueue`,`label`,`adapters`,`mapScreen`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
}
