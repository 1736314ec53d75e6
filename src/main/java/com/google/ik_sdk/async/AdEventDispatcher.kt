/*
 * Routes ad error and format events to one-shot callbacks kept in shared holders. Either event
 * clears both the error and format holders, so a later event finds them empty. An error also
 * resets the cached loaded flag. A format event under a premium config schedules the retry
 * callback to run after a delay.
 */
package com.google.ik_sdk.async

import app.media.AdCallback
import app.media.IkSdkController
import app.media.JobHolder
import app.media.NetworkConfig
import com.google.ik_sdk.lifecycle.NclConfigCache
import com.google.ik_sdk.listener.AdErrorListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.launch

class AdEventDispatcher(
    val errorCallback: JobHolder<Any?>,
    val formatCallback: JobHolder<Any?>,
    val retryCallback: JobHolder<Any?>,
    val loadListener: AdCallback,
    val timeoutCallback: JobHolder<Any?>
) : AdErrorListener {

    override fun notifyError(error: IKAdError) {
        (errorCallback.value as ((IKAdError) -> Unit)?)?.invoke(error)
        formatCallback.value = null
        errorCallback.value = null
        NclConfigCache.loaded = false
    }

    override fun notifyFormatEvent(code: Int, format: String) {
        (formatCallback.value as ((Int, String) -> Unit)?)?.invoke(code, format)
        formatCallback.value = null
        errorCallback.value = null
        if (NetworkConfig.instance.isPremium()) {
            // Runs on the controller scope, so the delay in clearDelayedCallback does not block
            // the event caller.
            IkSdkController.scope.launch {
                clearDelayedCallback(retryCallback)
            }
        }
    }
}
