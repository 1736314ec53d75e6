/*
 * Lazily builds the single Room database file, history_database, once per process and hands out
 * its history DAO.
 */
package com.seltarix.cast68.db.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.seltarix.cast68.db.dto.HistoryBrowser

@Database(entities = [HistoryBrowser::class], version = 1, exportSchema = false)
abstract class HistoryDatabase : RoomDatabase() {
    abstract fun historyBrowserDao() : HistoryBrowserDao

    companion object{
        @Volatile
        private var INSTANCE: HistoryDatabase? = null

        /**
         * Double-checked locking: the unlocked read returns quickly once the database is built,
         * and the second check inside the lock stops two racing threads from each building an
         * instance.
         */
        fun getDatabase(context: Context): HistoryDatabase{
            val tempInstance = INSTANCE
            if(tempInstance != null){
                return tempInstance
            }

            synchronized(this){
                INSTANCE?.let { return it }
                // Using the application context keeps the singleton from holding on to an
                // Activity.
                val instanceDatabase = Room.databaseBuilder(
                    context.applicationContext,
                    HistoryDatabase::class.java,
                    "history_database"
                ).build()

                INSTANCE = instanceDatabase

                return instanceDatabase
            }
        }
    }
}
