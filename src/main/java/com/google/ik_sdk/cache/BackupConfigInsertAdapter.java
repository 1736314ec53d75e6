/*
 * Turns one IKSdkBackupAdDto into a row of ik_sdk_backup_config for Room. createQuery supplies an
 * INSERT OR REPLACE with eight placeholders, and bind fills them from the DTO in the same column
 * order. The id is bound as an integer, while each of the seven ad-format fields is first turned
 * into a string by the database's converters. NULL is bound whenever a value is null.
 */
package com.google.ik_sdk.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;

public final class BackupConfigInsertAdapter extends EntityInsertionAdapter<IKSdkBackupAdDto> {
    /**
     * Used only for its converters, which serialize each ad-format field before it is bound.
     */
    public final IkSdkDatabase database;

    @Override
    public final String createQuery() {
        // OR REPLACE makes SQLite remove any existing row whose key conflicts and insert this one,
        // instead of failing the statement.
        return "INSERT OR REPLACE INTO `ik_sdk_backup_config` (`idAuto`,`inter`,`banner`,`open`,`reward`,`bannerInline`,`mrec`,`bannerCollapse`) VALUES (?,?,?,?,?,?,?,?)";
    }

    public BackupConfigInsertAdapter(IkSdkDatabase ikSdkDatabase, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.database = ikSdkDatabase;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, IKSdkBackupAdDto dto) {
        // Placeholder indexes are 1-based and follow the column list: idAuto is 1, inter is 2, and
        // so on up to bannerCollapse at 8. Reordering either the query or these binds would store
        // values in the wrong columns.
        if (dto.getIdAuto() == null) {
            statement.bindNull(1);
        } else {
            // The Integer id is widened to long, so an id of 5 is bound as 5L.
            statement.bindLong(1, (long) dto.getIdAuto().intValue());
        }
        String fromObject = this.database.converters.fromObject(dto.getInter());
        if (fromObject == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, fromObject);
        }
        String fromObject2 = this.database.converters.fromObject(dto.getBanner());
        if (fromObject2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, fromObject2);
        }
        String fromObject3 = this.database.converters.fromObject(dto.getOpen());
        if (fromObject3 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, fromObject3);
        }
        String fromObject4 = this.database.converters.fromObject(dto.getReward());
        if (fromObject4 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, fromObject4);
        }
        String fromObject5 = this.database.converters.fromObject(dto.getBannerInline());
        if (fromObject5 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, fromObject5);
        }
        String fromObject6 = this.database.converters.fromObject(dto.getMrec());
        if (fromObject6 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, fromObject6);
        }
        String fromObject7 = this.database.converters.fromObject(dto.getBannerCollapse());
        if (fromObject7 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, fromObject7);
        }
    }
}
