/*
 * Provides one shared Room database holding the six ad and billing entity tables behind a single
 * DAO. It is built lazily on the first getInstance call, and every later caller gets that same
 * instance.
 */
package com.mivolia.ads.manager.model.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.mivolia.ads.manager.model.dto.*

@Database(entities = [BannerAdsDto::class, FullAdsDto::class, OpenAdsDetails::class, OtherAdsDto::class, RewardedAdsDetails::class, UserBillingDetail::class], version = 1, exportSchema = false)
abstract class CommonAdsDatabase : RoomDatabase() {
    abstract fun commonAdsDao(): CommonAdsDao

    companion object {
        @Volatile private var instance: CommonAdsDatabase? = null

        fun getInstance(context: Context): CommonAdsDatabase =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a database. A schema change with no migration drops and recreates
                // the tables.
                instance ?: Room.databaseBuilder(
                    context,
                    CommonAdsDatabase::class.java, "bmik_common_ads_database.db"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
    }

}
