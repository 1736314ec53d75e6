/*
 * A process-wide holder for Remote Config state: it holds the lazily obtained Firebase instance,
 * the key-to-value map and the fetch timestamps. initialize first runs the data sync job and then
 * loads the default JSON. It then starts applying that JSON in a separate coroutine without
 * waiting for it. fetchConfig registers the fetch callback, starts a fetch and then subscribes to
 * live config updates. checkDeviceIdChanged stores the current device identifier and reports
 * whether it differed from the saved one.
 */
package com.google.ik_sdk.remoteconfig

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.lifecycle.PremiumChecker
import com.dortalor.android.sdk.IKBaseApplication
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.media.RemoteConfigCallback as RemoteConfigFetchListener
import app.media.RemoteConfigManager as RemoteConfigFetcher
import org.json.JSONObject
import java.util.HashMap

internal object RemoteConfigManager {
    // Các thuộc tính
    private val remoteConfigLazy: Lazy<FirebaseRemoteConfig?> = lazy {
        // getInstance throws when Firebase is not initialized, and that becomes null here; lazy
        // keeps the result, so the instance then stays null for the life of the process.
        runCatching { FirebaseRemoteConfig.getInstance() }.getOrNull()
    }
    internal var initialized = false
    private var fetching = false
    @JvmField
    var remoteConfigData = HashMap<String, IKRemoteConfigValue>()
    var fetchIntervalMillis: Long = 0L
    var lastFetchTime: Long = 0L
    @JvmField
    var listener: RemoteConfigFetchListener? = null

    /**
     * Each listener is a single object, so repeated fetchConfig calls pass the same instance to
     * addCallback and addOnConfigUpdateListener.
     */
    private val configUpdateListener = ConfigCallbackImpl()
    private val remoteConfigUpdateListener = RemoteConfigUpdateListener()

    // Khởi tạo
    suspend fun initialize(context: Context) {
        // The sync job completes before the defaults are read, but loadRemoteConfig runs in its
        // own scope, so initialize returns before the JSON is applied.
        DebugLog.logWhenEnabled("IKRemoteDataManager_") { "initialize" }
        DebugLog.logWhenEnabled("IKRemoteDataManager_") { "load default config" }

        // Runs on the default dispatcher
        withContext(Dispatchers.Default, RemoteDataSyncJob())

        // Load the JSON config on the IO dispatcher
        @Suppress("UNCHECKED_CAST")
        val jsonConfig = withContext(Dispatchers.IO, FetchRemoteDefaults(context, null) as suspend CoroutineScope.() -> JSONObject?)

        // Apply the loaded config in the background
        CoroutineScope(Dispatchers.Main).launch(Dispatchers.Default) { loadRemoteConfig(jsonConfig) }
    }

    // Kiểm tra device ID
    suspend fun checkDeviceIdChanged(): Boolean {
        // On a mismatch with the stored value, the new identifier is saved and true is returned,
        // so a second call with the same identifier returns false.
        val deviceId = PremiumChecker.getDeviceId(IKBaseApplication.getInstance()?.getDeviceIdentifier()).toString()
        val existingDeviceId = PreferenceWriter.getString(AdTimingConfig.deviceId)
        if (existingDeviceId != deviceId) {
            PreferenceWriter.putString(AdTimingConfig.deviceId, deviceId)
            return true
        }
        return false
    }

    // Lấy cấu hình
    suspend fun fetchConfig() {
        DebugLog.logWhenEnabled("IKRemoteDataManager_") { "fetch remote config" }

        // Any exception from registering or starting the fetch goes to listener.onFailure and is
        // not rethrown; with no listener it is dropped.
        runCatching {
            // Set before the fetch starts, so the time is recorded even when the fetch throws.
            lastFetchTime = System.currentTimeMillis()
            RemoteConfigFetcher.addCallback(configUpdateListener)
            RemoteConfigFetcher.fetchConfig()
        }.exceptionOrNull()?.let { listener?.onFailure() }

        // Sits outside runCatching. It is the same listener on every call, which Firebase keeps in
        // a set, so it is registered only once.
        RemoteConfigManager.getRemoteConfigInstance()?.addOnConfigUpdateListener(remoteConfigUpdateListener)
    }

    // Lấy remote config instance
    fun getRemoteConfig() = com.google.ik_sdk.remoteconfig.RemoteConfigManager.getRemoteConfigInstance()

    internal fun getRemoteConfigInstance(): FirebaseRemoteConfig? = remoteConfigLazy.value
}
