/*
 * Enforces a load deadline. After delayMillis it locks on the given scope and checks the shared
 * done flag. If the load is still unfinished, it marks the load timed out, reports
 * LOADING_AD_TIMEOUT with the loader's network to the current listener, and then clears that
 * listener.
 */
package com.google.ik_sdk.loader

import com.google.ik_sdk.listener.AdLoadCallback2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Reports a timeout to the current listener if loading has not finished after the delay.
internal class AdLoadTimeoutTask(
    private val delayMillis:    Long,
    private val isDone:         Ref.BooleanRef,
    private val isTimedOut:     Ref.BooleanRef,
    private val currentListener: Ref.ObjectRef<Any?>,
    private val loader:         AdLoader3
) {
    suspend fun run(scope: CoroutineScope) {
        delay(delayMillis)
        // Locking on the scope only excludes other code that synchronizes on that same scope
        // instance.
        synchronized(scope) {
            if (!isDone.element) {
                isTimedOut.element = true
                (currentListener.element as AdLoadCallback2?)?.onAdLoadFailed(
                    IKAdError(IKSdkErrorCode.LOADING_AD_TIMEOUT),
                    loader.adNetwork
                )
                // Once cleared, any later reader of currentListener finds null and cannot report
                // to this listener a second time.
                currentListener.element = null
            }
        }
    }
}
