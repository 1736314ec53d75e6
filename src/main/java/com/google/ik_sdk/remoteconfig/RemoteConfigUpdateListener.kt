package com.google.ik_sdk.remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Listener for Firebase Remote Config real-time updates.
 * Handles updates by delegating to remoteConfigUpdateWorker.
 */
internal class RemoteConfigUpdateListener : ConfigUpdateListener {

    override fun onUpdate(configUpdate: ConfigUpdate) {
        // Launch coroutine to handle async work
        CoroutineScope(Dispatchers.Default).launch {
            remoteConfigUpdateWorker(configUpdate)
        }
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        // Errors are ignored.
    }
}
