/*
 * Waits one second and loads the adapter; if AppLovin has not finished initializing by then, it
 * waits one more second and loads anyway. initAdapter runs exactly once, after one or two seconds.
 */
package com.google.ik_sdk.applovin

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Delayed Load Coroutine
 * Handles delayed loading of ads after AppLovin initialization
 */

suspend fun loadAfterDelay(
    loader: AppLovinAdLoader,
    scope: CoroutineScope,
    dto: IKAdapterDto,
    adLoadListener: AdLoadListener
) {
    delay(1000L)
    if (AppLovinHelper.initialized) {
        loader.initAdapter(scope, dto, adLoadListener)
    } else {
        delay(1000L)
        loader.initAdapter(scope, dto, adLoadListener)
    }
}
