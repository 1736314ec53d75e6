/*
 * Gives UI code browser history: init wires a repository to the database's history DAO and exposes
 * its readAllData LiveData, and each mutating method hands one HistoryBrowser to the repository in
 * a coroutine.
 */
package com.seltarix.cast68.screen.tab.webcast.history.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.seltarix.cast68.db.db.HistoryDatabase
import com.seltarix.cast68.db.db.HistoryRepository
import com.seltarix.cast68.db.dto.HistoryBrowser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryViewModel(application: Application) : AndroidViewModel(application){

    /**
     * Assigned in init to the repository's own LiveData object; this ViewModel never posts values
     * to it itself.
     */
    val readAllData: LiveData<List<HistoryBrowser>>
    private val repository: HistoryRepository

    init {
        val historyDao = HistoryDatabase.getDatabase(application).historyBrowserDao()
        repository = HistoryRepository(historyDao)
        readAllData = repository.readAllData
    }

    fun addHistory(historyBrowser: HistoryBrowser){
        // Runs on Dispatchers.IO in viewModelScope, so this returns at once with no result, and an
        // unfinished write is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.addHistory(historyBrowser)
        }
    }

    fun updateHistory(historyBrowser: HistoryBrowser){
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateHistory(historyBrowser)
        }
    }

    fun deleteHistory(historyBrowser: HistoryBrowser){
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteHistory(historyBrowser)
        }
    }

    fun deleteAllHistory(){
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllHistory()
        }
    }
}
