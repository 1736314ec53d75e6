package com.google.ik_sdk.banner

import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.lifecycle.PremiumChecker
import com.dortalor.android.sdk.IKBaseApplication
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks premium state, context and adapters in that order. Each failed check reports once through
 * result and returns.
 */
internal suspend fun loadBanner(
    result: AdLoadListener,
    screenId: String
) {
    // 1. Chặn nếu là User Premium
    if (PremiumChecker.instance.isPremium()) {
        result.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        DebugLog.logWhenEnabled("BannerController", PremiumUserLog)
        return
    }

    // Lấy Context an toàn từ Application
    val context = WeakReference(IKBaseApplication.current()?.applicationContext).get()
    if (context == null) {
        result.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
        DebugLog.logWhenEnabled("BannerController", ContextNotValidLog)
        return
    }

    // 3. Khởi tạo Manager và lấy danh sách adapter
    val manager = AdLoaderManager.instance
    manager.initialize()

    // Lấy danh sách adapter
    val adapters = manager.baseDto?.adapters

    // 4. Nếu không có adapter nào thì báo lỗi ngay
    if (adapters.isNullOrEmpty()) {
        result.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
        DebugLog.logWhenEnabled("BannerController", PreloadFailureMessage)
        return
    }

    // 5. Tiến hành tải quảng cáo (chạy ở background thread)
    withContext(Dispatchers.IO) {
        // preloadBanner can block on a latch, so it runs on Dispatchers.IO. withContext waits for
        // the loads launched in its scope, so they finish before this function returns.
        preloadBanner(result, context, screenId)
    }
}
