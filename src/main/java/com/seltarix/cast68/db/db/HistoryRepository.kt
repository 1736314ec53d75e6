/*
 * Passes browser history reads and writes straight through to HistoryBrowserDao, adding no caching
 * or checks of its own.
 */
package com.seltarix.cast68.db.db

import androidx.lifecycle.LiveData
import com.seltarix.cast68.db.dto.HistoryBrowser

/** The web browser's history, read and written through the DAO of HistoryDatabase. */
class HistoryRepository(private val historyBrowserDao: HistoryBrowserDao) {

    /**
     * Obtained once when the repository is built. Observers see later changes only as the DAO's
     * LiveData emits them.
     */
    val readAllData: LiveData<List<HistoryBrowser>> = historyBrowserDao.readAllData()

    /**
     * Each write suspends on its DAO call, so it must be called from a coroutine.
     */
    suspend fun addHistory(historyBrowser: HistoryBrowser) {
        historyBrowserDao.addHistory(historyBrowser)
    }

    suspend fun updateHistory(historyBrowser: HistoryBrowser) {
        historyBrowserDao.updateHistory(historyBrowser)
    }

    suspend fun deleteHistory(historyBrowser: HistoryBrowser) {
        historyBrowserDao.deleteHistory(historyBrowser)
    }

    suspend fun deleteAllHistory() {
        historyBrowserDao.deleteAllHistory()
    }
}
