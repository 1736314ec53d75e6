/*
 * Reports connectivity changes to a caller's callback. create picks Nougat on API 24 and up, where
 * the default-network callback pushes networks into events and startObserving turns them into
 * throttled onConnectionChanged calls until stopObserving; older versions get Legacy, which
 * reports once.
 */
package app.media

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

sealed class NetworkMonitor {
    companion object Factory {
        fun create(context: Context): NetworkMonitor {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Nougat(context)
            } else {
                Legacy()
            }
        }
    }

    /**
     * No replay and 64 buffered slots with DROP_OLDEST, so tryEmit from the callback never fails
     * or blocks; events sent while nobody collects are lost.
     */
    val events = MutableSharedFlow<Network?>(
        replay = 0,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    abstract fun startObserving(
        coroutineScope: CoroutineScope,
        onConnectionChanged: () -> Unit,
    )

    abstract fun stopObserving()

    class Nougat(context: Context) : NetworkMonitor() {
        private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        private var observeJob: Job? = null
        private val networkCallback: ConnectivityManager.NetworkCallback
            = object : ConnectivityManager.NetworkCallback() {
                // Available and lost both emit the network, so collectors learn only that
                // something changed, not what.
                override fun onAvailable(network: Network) {
                    events.tryEmit(network)
                }

                override fun onLost(network: Network) {
                    events.tryEmit(network)
                }
            }

        override fun startObserving(
            coroutineScope: CoroutineScope,
            onConnectionChanged: () -> Unit,
        ) {
            // onStart reports the current state once up front; then conflate keeps only the newest
            // event during each pause, so ten changes within 250 ms yield two calls.
            observeJob = events
                .conflate()
                .onStart { onConnectionChanged() }
                .onEach {
                    onConnectionChanged()
                    // pause before the next (conflated) event is collected
                    delay(250)
                }
                .launchIn(coroutineScope)
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        }

        override fun stopObserving() {
            // The platform rejects unregistering a callback that isn't registered, so this expects
            // a prior startObserving on the same instance.
            connectivityManager.unregisterNetworkCallback(networkCallback)
            observeJob?.cancel()
            observeJob = null
        }
    }

    class Legacy : NetworkMonitor() {
        override fun startObserving(coroutineScope: CoroutineScope, onConnectionChanged: () -> Unit) {
            onConnectionChanged()
        }

        override fun stopObserving() {
            // no-op
        }
    }
}
