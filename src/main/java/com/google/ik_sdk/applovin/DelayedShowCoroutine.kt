/*
 * Defers the base-adapter load so AppLovin can start up, waiting one second, or two in total if
 * the helper still reports uninitialized.
 */
package com.google.ik_sdk.applovin

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedShowCoroutine(private val adapter: EmptyAdWidget, private val scope: CoroutineScope, private val adapterDto: IKAdapterDto?, private val listener: AdLoadListener?) {
    // Gives the AppLovin SDK time to initialize, then loads through the base adapter
    suspend fun run() {
        delay(1000)
        if (AppLovinHelper.initialized) {
            adapter.superLoadAd(scope, adapterDto, listener)
        } else {
            // After the second wait the load proceeds whether or not initialization has finished.
            delay(1000)
            adapter.superLoadAd(scope, adapterDto, listener)
        }
    }
}
