/*
 * Waits one second, then calls session.initAdapter with the stored scope, DTO and listener; if
 * AppLovinHelper.initialized is still false by then, it waits one more second but calls
 * initAdapter either way.
 */
package com.google.ik_sdk.applovin

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedAdInit(
    private val session: AppOpenAdSession,
    private val scope: CoroutineScope,
    private val dto: IKAdapterDto,
    private val listener: AdLoadListener
) {
    suspend fun run() {
        delay(1000L)
        if (AppLovinHelper.initialized) {
            session.initAdapter(scope, dto, listener)
        } else {
            delay(1000L)
            session.initAdapter(scope, dto, listener)
        }
    }
}
