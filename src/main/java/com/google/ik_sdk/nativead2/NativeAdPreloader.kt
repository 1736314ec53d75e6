/*
 * Preloads a native ad only after three checks pass in order: ads are allowed for the user, an
 * application context is available, and at least one adapter is configured. Each failed check logs
 * a message and reports its own error code to the listener. The load itself runs as a task on the
 * IO dispatcher.
 */
package com.google.ik_sdk.nativead2

import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.lifecycle.PremiumChecker
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.IKBaseApplication
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

internal suspend fun preloadNativeAd(
    listener: AdLoadListener,
    adUnitId: String
) {
    if (!PremiumChecker.isAdAllowed()) {
        DebugLog.logWhenEnabled("IKNativeController_", PremiumFailMessage.INSTANCE)
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        return
    }

    val activity = WeakReference(IKBaseApplication.currentContext()?.applicationContext).get()
    if (activity == null) {
        DebugLog.logWhenEnabled("IKNativeController_", ContextFailMessage.INSTANCE)
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
        return
    }

    val loaderHelper = AdLoaderHelper
    // Initialization runs before sdkDto is read below.
    loaderHelper.ensureInitialized()

    val listAdapter = loaderHelper.sdkDto?.adapters
    // A null list and an empty list both fail with NO_DATA_TO_LOAD_AD.
    if (listAdapter.isNullOrEmpty()) {
        DebugLog.logWhenEnabled("IKNativeController_", NoDataFailMessage.INSTANCE)
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
        return
    }

    withContext(Dispatchers.IO, NativeAdPreloadTask(listener, adUnitId))
}
