/*
 * Wraps one FirebaseRemoteConfig instance for the SDK, and initialize must run first. Until it
 * stores an instance, fetching, reading values, and adding or notifying update listeners return
 * early or give an empty map. Fetch-complete listeners are kept in a list and told the fetch
 * result at the end of fetchRemoteDataBlock. Update listeners are kept with their Firebase
 * registrations, so removing one also unregisters it, and fetConfigUpdated notifies them after
 * activating.
 */
package com.dortalor.sdk.firebase_common.core

import android.content.Context
import com.dortalor.android.firebase_sdk.IKFirebaseRemoteConfigListener
import com.dortalor.android.firebase_sdk.IKRmConfigValue
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Firebase Remote Config for the SDK's Firebase adapter: fetching (the values in force are the
 * fetched ones, or the defaults when a fetch fails), the values, fetch-complete listeners and
 * real-time update listeners.
 */
class RemoteConfigManager {
    private var remoteConfig: FirebaseRemoteConfig? = null
    private val completeListeners = ArrayList<IKFirebaseRemoteConfigListener>()
    private val updateListeners = HashMap<ConfigUpdateListener, ConfigUpdateListenerRegistration>()

    fun initialize(context: Context) {
        // Any failure here is swallowed. If getInstance then throws, remoteConfig is set to null
        // and the rest of the class treats Remote Config as absent.
        runCatching { FirebaseApp.initializeApp(context.applicationContext) }
        remoteConfig = runCatching { FirebaseRemoteConfig.getInstance() }.getOrNull()
    }

    fun getRemoteConfig(): FirebaseRemoteConfig? = remoteConfig

    /** Fetches and activates, then tells the complete listeners; suspends until the fetch ends. */
    suspend fun fetchRemoteDataBlock() {
        val rc = remoteConfig ?: return
        // Bridges the Firebase Task to the coroutine, resuming with whether fetch-and-activate
        // succeeded, so a failed fetch reaches the listeners as false rather than as an exception.
        val success = suspendCancellableCoroutine { cont ->
            rc.fetchAndActivate().addOnCompleteListener { cont.resume(it.isSuccessful) }
        }
        // Iterates a copy, so a listener may add or remove listeners inside onComplete without a
        // ConcurrentModificationException.
        completeListeners.toList().forEach { it.onComplete(success) }
    }

    suspend fun getRemoteConfigData(): HashMap<String, IKRmConfigValue> {
        // Returns an empty map when not initialized. Otherwise each key's value is wrapped in an
        // IKRmConfigValue inside a new HashMap.
        val values = remoteConfig?.all ?: return HashMap()
        return HashMap(values.mapValues { IKRmConfigValue(it.value) })
    }

    fun addCompleteListener(callback: IKFirebaseRemoteConfigListener) {
        // Duplicates are ignored, so each listener is told once per fetch.
        if (!completeListeners.contains(callback)) completeListeners.add(callback)
    }

    fun removeCompleteListener(callback: IKFirebaseRemoteConfigListener) {
        completeListeners.remove(callback)
    }

    fun addConfigUpdateListener(callback: ConfigUpdateListener) {
        val rc = remoteConfig ?: return
        // The registration is kept per callback so removeConfigUpdateListener can unregister it. A
        // second add of the same callback overwrites the kept registration.
        updateListeners[callback] = rc.addOnConfigUpdateListener(callback)
    }

    fun removeConfigUpdateListener(callback: ConfigUpdateListener) {
        // An unknown callback does nothing, because remove returns null and the ?. call skips.
        updateListeners.remove(callback)?.remove()
    }

    /** Activates the values a real-time update fetched, then tells the update listeners. */
    fun fetConfigUpdated() {
        val rc = remoteConfig ?: return
        rc.activate().addOnCompleteListener {
            // The update names every currently active key, not only the keys that changed.
            val update = ConfigUpdate.create(rc.all.keys)
            // Copies the keys so a listener can unregister itself during the loop. When activate
            // fails, each listener gets onError with code UNKNOWN instead.
            updateListeners.keys.toList().forEach { listener ->
                if (it.isSuccessful) listener.onUpdate(update)
                else listener.onError(FirebaseRemoteConfigException("activate failed", FirebaseRemoteConfigException.Code.UNKNOWN))
            }
        }
    }
}
