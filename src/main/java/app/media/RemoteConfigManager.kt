/*
 * Wraps one lazily created Firebase Remote Config instance and fans its fetch results out to
 * registered callbacks. initialize applies the fetch settings; fetchConfig starts a
 * fetch-and-activate. On completion, every active value is copied into configData, each callback
 * is notified, and the map is saved as JSON on an IO coroutine. Fetch failures reach the callbacks
 * through onError. The callbacks list is shared by both notification paths and by addCallback and
 * removeCallback.
 */
package app.media

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.ik_sdk.data.saveString
import com.google.ik_sdk.remoteconfig.RemoteConfigManager as SdkRemoteDataManager
import com.google.ik_sdk.remoteconfig.UpdateCheckCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object RemoteConfigManager {
    private val remoteConfigLazy: Lazy<FirebaseRemoteConfig?> = lazy { Firebase.remoteConfig }
    private val callbacks: MutableList<ConfigCallback> = mutableListOf()
    private val pendingCallbacks: MutableList<ConfigCallback> = mutableListOf()

    private val configDataKey: Preferences.Key<String> = stringPreferencesKey("ik_remote_config_data")
    private var configData: HashMap<String, Any> = hashMapOf()

    fun initialize(context: Context) {
        // Any Throwable here is swallowed, so the settings below are still applied.
        try { FirebaseApp.initializeApp(context.applicationContext) } catch (_: Throwable) {}
        val rc = getRemoteConfig() ?: return
        rc.setConfigSettingsAsync(remoteConfigSettings {
            // 5 * 60 = 300 seconds: a fetch requested within 300 seconds of the last one may
            // return cached values.
            minimumFetchIntervalInSeconds = 5 * 60L // 5 phút
            fetchTimeoutInSeconds = 30L
        })
    }

    fun addCallback(callback: ConfigCallback) {
        // A callback that is already registered (by equals) is not added again, so it is notified
        // once per fetch.
        if (!callbacks.contains(callback)) callbacks.add(callback)
    }

    fun removeCallback(callback: ConfigCallback) {
        if (callbacks.contains(callback)) {
            try { callbacks.remove(callback) } catch (_: Throwable) {}
        }
    }

    suspend fun fetchConfig() {
        withContext(Dispatchers.Default) {
            // The block only registers listeners and returns before the fetch finishes. The
            // complete listener also fires on failure, so a failed fetch sends callbacks both
            // onComplete and onError.
            getRemoteConfig()
                ?.fetchAndActivate()
                ?.addOnCompleteListener { onFetchComplete(it) }
                ?.addOnFailureListener { onFetchError(it) }
        }
    }

    private fun getRemoteConfig(): FirebaseRemoteConfig? {
        return remoteConfigLazy.value
    }

    fun getRemoteConfigInstance(): FirebaseRemoteConfig? = getRemoteConfig()

    fun getConfigData(): HashMap<String, Any> = configData

    private fun onFetchComplete(task: Task<Boolean>) {
        // The values now in force: the fetched ones, or the defaults when the fetch failed.
        configData = HashMap<String, Any>(getRemoteConfig()?.all ?: emptyMap())

        // An Exception from one callback is skipped, so callbacks after it are still notified.
        for (cb in callbacks.toList()) try { cb.onComplete(task) } catch (_: Exception) { continue }

        // Lưu configData thành JSON
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Serializes the map that onFetchComplete has just set, so the saved JSON matches
                // what callbacks saw.
                val json = Gson().toJson(getConfigData())
                configDataKey.saveString(json)
            } catch (_: Throwable) {}
        }
    }

    /** Tells the callback whether the remote update config requires an update of the app. */
    suspend fun checkUpdateApp(callback: UpdateCallback?) {
        @Suppress("UNCHECKED_CAST")
        val required = withContext(
            Dispatchers.Default,
            UpdateCheckCoroutine(null) as suspend CoroutineScope.() -> Boolean
        )
        // With a null callback, the check still runs but its result is dropped.
        callback?.onResult(required)
    }

    /**
     * Puts the SDK's ad configs into its database: its bundled defaults, then (unless the app
     * fetches by hand) the fetched values.
     */
    suspend fun initAdsConfig(context: Context?, isManual: Boolean) {
        // With a null context, neither the SDK nor the fetch is started.
        context ?: return
        SdkRemoteDataManager.initialize(context)
        if (!isManual) fetchConfig()
    }

    private fun onFetchError(exception: Exception) {
        // Iterating over a copy lets a callback remove itself during notification without breaking
        // the loop.
        for (cb in callbacks.toList()) try { cb.onError(exception) } catch (_: Exception) { continue }
    }


}
