/*
 * Starts an ad load for one adapter in one of two ways. With preload enabled, it passes the
 * adapter to AdLoader3.loadAd with a PreloadCallback. Otherwise it selects an ad unit from the
 * adapter's ad data on the Default dispatcher and loads that unit through loader.load with a
 * LoadCallback. Both paths share callbackHolder, which holds the listener; on an early failure the
 * listener is notified and the holder is cleared.
 */
package com.google.ik_sdk.loader

import android.content.Context
import app.media.JobHolder
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WfAdLoader(
    private val context: Context,
    private val adapterDto: IKAdapterDto,
    private val loader: AdLoader3,
    private val scope: CoroutineScope,
    private val callbackHolder: JobHolder<Any?>
) {
    suspend fun load() {
        // A null enablePreload counts as false and takes the direct path.
        if (adapterDto.enablePreload == true) {
            // The adapter goes in as a one-element list, and a null showPriority becomes 0.
            AdLoader3.loadAd(
                loader, scope, listOf(adapterDto), adapterDto.showPriority ?: 0, null, PreloadCallback(callbackHolder)
            )
        } else {
            // Null or empty ad data fails with NO_SCREEN_ID_AD before any selection runs.
            if (adapterDto.adData.isNullOrEmpty()) {
                (callbackHolder.value as AdLoadListener?)?.onAdLoadFail(
                    IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD)
                )
                // Clearing the holder stops later reports to this listener through it.
                callbackHolder.value = null
                return
            }

            loader.logMessage("loadWFAd s=${adapterDto.adData?.size}")

            // Ad unit selection runs on the Default dispatcher, off the caller's thread; the block is
            // the compiled suspend lambda SelectHighestPriorityAdUnit.
            @Suppress("UNCHECKED_CAST")
            val adUnit = withContext(
                Dispatchers.Default,
                SelectHighestPriorityAdUnit(adapterDto, null) as suspend CoroutineScope.() -> IKAdUnitDto?
            )

            // If no ad unit is selected, the listener is told of the failure and the load ends here.
            val currentAdUnit = adUnit ?: run {
                (callbackHolder.value as AdLoadListener?)?.onAdLoadFail(
                    IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD)
                )
                callbackHolder.value = null
                return
            }
            // A null showPriority defaults to 0, the same as on the preload path.
            val adPriority = adapterDto.showPriority ?: 0
            // For example, adNetwork "x" gives "load_x", and a null network gives "load_unknown".
            val sourceFlow = "load_" + (adapterDto.adNetwork ?: "unknown")

            // The same holder is wrapped in a LoadCallback, so this load's result reaches the
            // original listener.
            loader.load(
                scope,
                context,
                currentAdUnit,
                adPriority,
                sourceFlow,
                LoadCallback(callbackHolder)
            )
        }
    }
}
