/*
 * Waits for the load's timeout and, if the ad has not loaded by then, marks the load as timed out,
 * reports a LOADING_AD_TIMEOUT failure to the callback, logs that error through the loader and
 * drops the callback. The check and the failure run inside a lock on the given scope object, so
 * they cannot interleave with any other block that locks the same object.
 */
package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class AdLoadTimeout(
    private val loadState: AdLoadCallback,
    private val loader: AdLoader3,
    private val loadKey: String
) {
    suspend fun start(scope: CoroutineScope) {
        // The ad unit is read before the delay; a null id becomes an empty string, and whitespace
        // is trimmed.
        val adUnit = loadState.adapterDto.adUnitId.orEmpty().trim()
        delay(loadState.timeoutMillis)
        synchronized(scope) {
            // Loaded state is checked only once, after the delay; if the ad has loaded, nothing
            // happens.
            if (!loadState.loaded) {
                loadState.timedOut = true
                loadState.callback?.onLoadFail(
                    loadState.key,
                    IKAdError(IKSdkErrorCode.LOADING_AD_TIMEOUT)
                )
                loader.logAdEventError(
                    timeStart = loadState.startTime,
                    adPriority = loadState.adapterDto.adPriority ?: 0,
                    adUnitId = adUnit,
                    adNetwork = loadKey,
                    adErrorMessage = IKSdkErrorCode.LOADING_AD_TIMEOUT.message,
                    adErrorCode = IKSdkErrorCode.LOADING_AD_TIMEOUT.code.toString()
                )
                // Clearing the callback means no further failure reaches this listener through
                // loadState.
                loadState.callback = null
            }
        }
    }
}
