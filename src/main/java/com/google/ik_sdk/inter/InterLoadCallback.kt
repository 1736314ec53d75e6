/*
 * Turns a load result into a coroutine launched on the main dispatcher in the session's scope: a
 * failure goes to ClearFailedAdCoroutine with its error, a success to RemoveAdCoroutine.
 */
package com.google.ik_sdk.inter

import app.media.AdSession
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class InterLoadCallback(
    private val scopeHolder: AdSession,
    private val network: String
) : AdLoadListener {

    override fun onAdLoadFail(error: IKAdError) {
        // When the session's scope is null, scope?.launch does nothing and the result is dropped.
        scopeHolder.scope?.launch(Dispatchers.Main, block = ClearFailedAdCoroutine(scopeHolder, network, error, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onAdLoaded() {
        scopeHolder.scope?.launch(Dispatchers.Main, block = RemoveAdCoroutine(scopeHolder, network, null) as suspend CoroutineScope.() -> Unit)
    }
}
