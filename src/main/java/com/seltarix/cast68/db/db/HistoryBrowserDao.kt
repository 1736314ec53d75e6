/*
 * Room access to history_table: an observable read sorted by id, and suspend writes meant for
 * coroutines.
 */
package com.seltarix.cast68.db.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.seltarix.cast68.db.dto.HistoryBrowser

@Dao
interface HistoryBrowserDao {

    @Query("SELECT * FROM history_table ORDER BY id ASC")
    fun readAllData(): LiveData<List<HistoryBrowser>>

    /**
     * Because linkUrl has a unique index, adding a URL that is already stored replaces that row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addHistory(historyBrowser: HistoryBrowser)

    @Update
    suspend fun updateHistory(historyBrowser: HistoryBrowser)

    @Delete
    suspend fun deleteHistory(historyBrowser: HistoryBrowser)

    @Query("DELETE FROM history_table")
    suspend fun deleteAllHistory()
}
