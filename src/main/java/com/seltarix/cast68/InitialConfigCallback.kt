package com.seltarix.cast68

import app.media.AdSession
import app.media.IkSdkController
import app.media.RemoteConfigCallback
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Callback for the remote config fetch.
 * Reloads the remote config data on a background dispatcher via [CoroutineScope]
 * and, on success, preloads the "start" screen's ad through [AdSession].
 */
class InitialConfigCallback(
    private val scope: CoroutineScope,
    private val application: MyApplication,
    private val adSession: AdSession
) : RemoteConfigCallback {

    /**
     * The data argument is not used. The config is read again from IkSdkController on
     * Dispatchers.Default.
     */
    override fun onSuccess(data: HashMap<String, IKRemoteConfigValue>) {
        scope.launch {
            withContext(Dispatchers.Default) {
                val configData = HashMap<String, Any>(IkSdkController.getRemoteConfigDataAsync())
                MyApplication.handleRemoteConfig(application, configData)
            }
        }
        // This runs without waiting for the launched coroutine, so the screen fetch and the
        // "start" screen's ad preload can happen before handleRemoteConfig finishes.
        IkSdkController.prepareScreenAd("language_first", null)
        adSession.loadAd("start", null)
    }

    /**
     * This does the same reload as onSuccess, but the "start" screen's ad is not preloaded.
     */
    override fun onFailure() {
        scope.launch {
            withContext(Dispatchers.Default) {
                val configData = HashMap<String, Any>(IkSdkController.getRemoteConfigDataAsync())
                MyApplication.handleRemoteConfig(application, configData)
            }
        }
        IkSdkController.prepareScreenAd("language_first", null)
    }
}
