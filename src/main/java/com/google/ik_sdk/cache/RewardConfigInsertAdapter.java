package com.google.ik_sdk.cache;

import app.media.af2;
import app.media.vt7;
import app.media.xx6;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto;

/**
 * Binds an IKSdkRewardDto to the six-column upsert. Slots follow the column order in createQuery:
 * idAuto 1 through mapScreen 6.
 */
public final class RewardConfigInsertAdapter extends af2 {

    public final IkSdkDatabase database;

    public RewardConfigInsertAdapter(IkSdkDatabase database, xx6 roomDatabase) {
        super(roomDatabase);
        this.database = database;
    }

    @Override
    public final void bind(vt7 statement, Object entity) {
        IKSdkRewardDto dto = (IKSdkRewardDto) entity;
        statement.j(1, dto.getIdAuto());
        if (dto.getLoadMode() == null) {
            statement.n(2);
        } else {
            statement.h(2, dto.getLoadMode());
        }
        // The null check has to come before intValue(), because unboxing null throws.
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
        // Adapters and mapScreen are stored as converter strings, and a null string goes down the
        // null branch.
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
        // nullif maps an idAuto of 0 to NULL. OR REPLACE overwrites a row with the same key.
        return "INSERT OR REPLACE INTO `ik_sdk_reward_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`,`mapScreen`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }
}
