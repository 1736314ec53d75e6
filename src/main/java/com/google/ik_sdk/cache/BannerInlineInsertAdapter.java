package com.google.ik_sdk.cache;

import app.media.af2;
import app.media.vt7;
import app.media.xx6;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto;

/**
 * Binds an IKSdkBannerInlineDto to the six-column upsert. Slot numbers follow the column list, so
 * idAuto is 1 and mapScreen is 6.
 */
public final class BannerInlineInsertAdapter extends af2 {

    public final IkSdkDatabase database;

    public BannerInlineInsertAdapter(IkSdkDatabase database, xx6 roomDatabase) {
        super(roomDatabase);
        this.database = database;
    }

    @Override
    public final void bind(vt7 statement, Object entity) {
        IKSdkBannerInlineDto dto = (IKSdkBannerInlineDto) entity;
        statement.j(1, dto.getIdAuto());
        if (dto.getLoadMode() == null) {
            statement.n(2);
        } else {
            statement.h(2, dto.getLoadMode());
        }
        // Check for null before intValue(), since unboxing a null Integer throws.
        if (dto.getMaxQueue() == null) {
            statement.n(3);
        } else {
            statement.j(3, dto.getMaxQueue().intValue());
        }
        if (dto.getLabel() == null) {
            statement.n(4);
        } else {
            statement.h(4, dto.getLabel());
        }
        // Lists are stored as converter strings, and a null conversion result goes down the null
        // branch.
        String adaptersJson = this.database.adaptersConverter.fromList(dto.getAdapters());
        if (adaptersJson == null) {
            statement.n(5);
        } else {
            statement.h(5, adaptersJson);
        }
        String mapScreenJson = this.database.mapScreenConverter.fromList(dto.getMapScreen());
        if (mapScreenJson == null) {
            statement.n(6);
        } else {
            statement.h(6, mapScreenJson);
        }
    }

    @Override
    public final String createQuery() {
        // nullif sends idAuto 0 as NULL. OR REPLACE overwrites an existing row with the same key.
        return "INSERT OR REPLACE INTO `ik_sdk_banner_inline_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`,`mapScreen`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }
}
