/*
 * Starts a native ad load through AdLoader3 and picks its inputs by whether a loader and
 * map-screen data are present. With both, it passes the map data, its show priority (0 when null)
 * and a NativeAdCallback. Otherwise it passes no data, priority 0 and a NativeAdLoadCallback.
 */
package com.google.ik_sdk.nativead2

import com.google.ik_sdk.loader.AdLoader3
import com.google.ik_sdk.listener.AdLoadRequestListener
import com.dortalor.android.sdk.IKBaseApplication
import com.dortalor.android.sdk.data.dto.sdk.data.IKMapScreenDto
import kotlinx.coroutines.CoroutineScope

internal class MapScreenLoadTask(
    private val mapScreen: IKMapScreenDto?,
    private val manager: NativeAdController,
    private val scope: CoroutineScope,
    private val placement: String,
    private val listener: AdLoadRequestListener,
)  {
    suspend fun run() {
        // This check on data is what guards the data!! argument below.
        if (IKBaseApplication.getLoader() != null && mapScreen != null && mapScreen.data != null) {
            AdLoader3.loadAd(
                manager,
                scope,
                mapScreen.data!!,
                mapScreen.showPriority ?: 0,
                null,
                NativeAdCallback(scope, listener, manager)
            )
        } else {
            AdLoader3.loadAd(
                manager,
                scope,
                null,
                0,
                null,
                NativeAdLoadCallback(scope, listener, manager)
            )
        }

    }
}
