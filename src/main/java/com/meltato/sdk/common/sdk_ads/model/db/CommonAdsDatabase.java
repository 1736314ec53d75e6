/*
 * Room database over the seven ad tables, reached through a process-wide single instance that
 * Companion.getInstance builds on first call and returns afterwards; commonAdsDao gives the
 * queries. Only the first caller's Context is used, later ones are ignored. With
 * fallbackToDestructiveMigration, opening a file whose schema version differs from this one with
 * no migration drops and recreates every table, losing stored rows.
 */
package com.meltato.sdk.common.sdk_ads.model.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDefaultDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.RewardedAdsDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.UserBillingDetail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Database(entities = {BannerAdsDto.class, FullAdsDto.class, OpenAdsDetails.class, OtherAdsDto.class, RewardedAdsDetails.class, UserBillingDetail.class, OpenAdsDefaultDetails.class}, exportSchema = false, version = 201)
public abstract class CommonAdsDatabase extends RoomDatabase {
    @NotNull
    public static final Companion Companion = new Companion();
    // volatile makes the instance written inside the lock visible to threads that read it without
    // locking.
    @Nullable
    private static volatile CommonAdsDatabase instance = null;

    @NotNull
    public abstract CommonAdsDao commonAdsDao();

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final CommonAdsDatabase getInstance(@NotNull Context context) {
            CommonAdsDatabase commonAdsDatabase = CommonAdsDatabase.instance;
            if (commonAdsDatabase == null) {
                synchronized (this) {
                    // Re-read under the lock so that two threads that both saw null outside it do
                    // not each build a database.
                    commonAdsDatabase = CommonAdsDatabase.instance;
                    if (commonAdsDatabase == null) {
                        RoomDatabase build =
                        Room.databaseBuilder(context, CommonAdsDatabase.class, "bmik_common_ads_database.db").
                        fallbackToDestructiveMigration().
                        build();
                        commonAdsDatabase = (CommonAdsDatabase) build;
                        CommonAdsDatabase.instance = commonAdsDatabase;
                    }
                }
            }
            return commonAdsDatabase;
        }
    }
}
