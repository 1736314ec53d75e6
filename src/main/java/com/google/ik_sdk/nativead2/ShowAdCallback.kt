/*
 * Handles one load result for a show request by writing to boolean holders shared by reference
 * with whoever built the callback, then cancelling the given job. Failure and success both mark
 * the request as handled. A non-null ad goes to the result callback and sets the showing flag,
 * unless the pending flag is set, in which case the controller shows it directly.
 */
package com.google.ik_sdk.nativead2

import kotlin.jvm.internal.Ref.BooleanRef as FlagHolder
import com.google.ik_sdk.listener.AdLoadCallback2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.Job

internal class ShowAdCallback(
    private val showController: NativeAdController,
    private val shownFlag: FlagHolder,
    private val cancelJob: Job,
    private val pendingFlag: FlagHolder,
    private val showingFlag: FlagHolder,
    private val resultCallback: AdLoadCallback2,
    private val placement: String,
): AdLoadCallback2 {
    override fun onAdLoadFailed(error: Any, adNetwork: String) {
        showController.logMessage("showAd not valid Ad1")
        shownFlag.element = true
        cancelJob.cancel()
    }

    override fun onAdLoaded(ad: Any?, adNetwork: String) {
        shownFlag.element = true
        if (ad != null) {
            if (!pendingFlag.element) {
                showingFlag.element = true
                resultCallback.onAdLoaded(ad, adNetwork)
            } else {
                showController.showLoaded(ad as IKSdkBaseLoadedAd)
            }
            showController.logMessage("showAd pre start show ${placement}")
        }
        showController.logMessage("showAd not valid Ad2")
        // Reached on every path, including a null ad, so the job never outlives a delivered
        // result.
        cancelJob.cancel()
    }

}
