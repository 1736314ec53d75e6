/*
 * Loads one native ad for a unit key and then decides whether to report a failure once a timeout
 * job has finished. For the two custom keys, a config with enable false ends the load at once with
 * a failure. Otherwise a timeout coroutine starts in the parent scope, and AdLoader3 loads using
 * either the screen's unit data and priority or null data. The shared Ref flags and the timeout
 * job are given to ShowAdCallback or ShowAdFallbackCallback, and after the join those flags decide
 * the outcome.
 */
package com.google.ik_sdk.nativead2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKMapScreenDto
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.loader.AdLoader3
import com.google.ik_sdk.listener.AdLoadCallback2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NativeAdLoadTask(
    private val loader: NativeAdController,
    private val adUnitKey: String,
    private val resultCallback: AdLoadCallback2,
    private val screenData: IKMapScreenDto?,
    private val coroutineScope: CoroutineScope,
    private val requestId: String
) {

    suspend fun execute(parentScope: CoroutineScope) {
        // The flags are passed by reference to the callbacks so that their writes are visible
        // here; each starts false.
        val loadCompleted = Ref.BooleanRef()
        val runtimeStarted = Ref.BooleanRef()
        val loadFailCalled = Ref.BooleanRef()

        loader.logMessage("showAd load 1")

        val customNclConfig = when (adUnitKey) {
            "ik_native_ct_op" -> AdConfigRepository.getInstance()?.getCustomNclDetailByScreen("ik_native_ct_op")
            "ik_native_ct_it" -> AdConfigRepository.getInstance()?.getCustomNclDetailByScreen("ik_native_ct_it")
            else -> null
        }

        // Only an explicit false stops the load; a null config, from any other key or a null
        // repository instance, lets the load go ahead.
        if (customNclConfig?.enable == false) {
            resultCallback.onAdLoadFailed(
                IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER),
                loader.getNetworkName()
            )
            return
        }

        // Runs beside the load; the outcome is judged once this job has finished
        val timeoutJob = parentScope.launch {
            loadTimeout(adUnitKey, customNclConfig)
        }

        if (screenData?.data != null) {
            AdLoader3.loadAd(
                loader = loader,
                scope = coroutineScope,
                adUnit = screenData.data,
                priority = screenData.showPriority ?: 0,
                adUnitId = adUnitKey,
                callback = ShowAdCallback(
                    loader,
                    runtimeStarted,
                    timeoutJob,
                    loadFailCalled,
                    loadCompleted,
                    resultCallback,
                    adUnitKey
                )
            )
        } else {
            val fallbackCallback = ShowAdFallbackCallback(
                loader,
                runtimeStarted,
                timeoutJob,
                loadFailCalled,
                loadCompleted,
                resultCallback,
                adUnitKey
            )
            AdLoader3.loadAd(loader, coroutineScope, null, 0, adUnitKey, fallbackCallback)
        }

        // Suspends execute until the timeout coroutine ends; the load callbacks run meanwhile and
        // can set the flags.
        timeoutJob.join()
        // Set on every path that reaches this point, after the wait and before the final check.
        loadFailCalled.element = true

        // Success needs both flags; for example, runtimeStarted true with loadCompleted false
        // still ends in a NO_AD_FROM_SERVER report.
        if (runtimeStarted.element && loadCompleted.element) return

        resultCallback.onAdLoadFailed(
            IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER),
            loader.getNetworkName()
        )
    }
}
