/*
 * Starts RemoteConfigFetchJob on the default dispatcher in a new scope, with a ListenerNotifier
 * wrapping the callback; observe returns at once.
 */
package com.google.ik_sdk.remoteconfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media.RemoteConfigCallback as RemoteConfigFetchListener

class RemoteConfigObserver(private val listener: RemoteConfigFetchListener) {
    fun observe() {
        val notifier = ListenerNotifier(listener)
        CoroutineScope(Dispatchers.Main).launch(Dispatchers.Default, block = RemoteConfigFetchJob(notifier))
    }
}
