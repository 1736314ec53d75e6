/*
 * Sends remote keys to a device through PanasonicRepository and, when a send fails, alternates
 * connection checks and resends until the retry count runs out. Each step launches its own
 * coroutine in viewModelScope, so the work stops when the view model is cleared.
 */
package com.seltarix.cast68.screen.tab.remote.panasonic

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.CastSessionManager
import app.media.PanasonicRepository
import app.media.RemoteKey
import kotlinx.coroutines.launch

class PanasonicViewModel(private val panasonicRepository: PanasonicRepository) : ViewModel() {

    /**
     * ipAddress falls back to an empty string when there is no CastSessionManager instance or no
     * connected device. With retries 3, a failed send starts a check with 3. A passing check
     * resends with 2, and a failing one checks again with 2.
     */
    fun sendCommand(command: RemoteKey, ipAddress: String = CastSessionManager.getInstance()?.connectedDevice?.ipAddress ?: "", retries: Long = 3, context: Context? = null) {
        viewModelScope.launch {
            val result = panasonicRepository.sendCommand(command, ipAddress)
            result.onFailure {
                if (retries > 0) {
                    retryIfConnected(command, ipAddress, retries)
                }
            }.onSuccess {

            }
        }
    }

    // Checks the connection first: resends the command when it succeeds, otherwise checks again until retries run out
    private fun retryIfConnected(command: RemoteKey, ipAddress: String, retries: Long) {
        viewModelScope.launch {
            val result = panasonicRepository.isConnected(ipAddress)
            result.onSuccess {
                sendCommand(command, ipAddress, retries - 1)
            }
            result.onFailure {
                // A check that passes at 0 still resends once with -1, and that send's failure
                // goes no further because retries > 0 is false.
                if (retries > 0) {
                    retryIfConnected(command, ipAddress, retries - 1)
                }
            }
        }
    }

    companion object
}
