/*
 * Logs banner load results and forwards them to a delegate. Success is passed on at once. A
 * failure is handed to a LoadFailTask launched on the given scope, which gets only the delegate,
 * not the error.
 */
package com.google.ik_sdk.banner

import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BannerLoadListener(
    private val delegate: AdLoadListener,
    private val scope: CoroutineScope
) : AdLoadListener {
    override fun onAdLoaded() {
        DebugLog.logWhenEnabled(
            "BannerController",
            LoadedLog
        )
        delegate.onAdLoaded()
    }

    override fun onAdLoadFail(error: IKAdError) {
        DebugLog.logWhenEnabled(
            "BannerController",
            LoadFailLog(error)
        )
        scope.launch(block = LoadFailTask(delegate))
    }
}
