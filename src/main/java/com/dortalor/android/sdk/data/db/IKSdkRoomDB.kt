/*
 * Keeps one process-wide Room database, ik_sdk_db, and hands out its DAO.
 */
package com.dortalor.android.sdk.data.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The SDK's Room database of cached ad configs; Room builds IKSdkRoomDB_Impl for it.
 */
abstract class IKSdkRoomDB : RoomDatabase() {

    abstract fun commonAdsDao(): IKSdkDbDAO

    companion object {
        private const val DB_NAME = "ik_sdk_db"

        @Volatile
        private var instance: IKSdkRoomDB? = null

        @JvmStatic
        fun getInstance(context: Context): IKSdkRoomDB =
            instance ?: synchronized(this) {
                // The second check inside the lock makes threads racing past the first check build
                // only one database. The application context keeps the database from holding an
                // activity. On a schema change with no migration, Room drops the tables and their
                // cached data.
                instance ?: Room.databaseBuilder(context.applicationContext, IKSdkRoomDB::class.java, DB_NAME)
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
    }
}
