package com.dortalor.android.sdk.ads.model.full_screen.open

import android.app.Activity
import android.content.Context
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdOpenLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdType
import com.dortalor.sdk.ads.AdsGlobals
import com.dortalor.sdk.ads.FullScreenAdRequest
import com.dortalor.sdk.ads.OpenAdsCallback
import com.dortalor.sdk.ads.OpenLoadRelay
import com.dortalor.sdk.ads.RequestAdCoroutine
import com.dortalor.sdk.ads.orEmpty
import kotlinx.coroutines.launch

/**
 * DortaLorOpenAd là lớp quảng cáo open của SDK quảng cáo DortaLorAds.
 */
class DortaLorOpenAd {

    // Triển khai của lớp `FullScreenAdRequest` thực hiện các thao tác tải và hiển thị quảng cáo
    private val impl: FullScreenAdRequest = FullScreenAdRequest()

    /// Lấy tên của mạng quảng cáo
    val networkName: String
        get() = impl.placement.orEmpty()

    /// Thiết lập hoặc lấy callback để xử lý sự kiện của quảng cáo toàn màn hình.
    var fullScreenAdCallback: DortaLorAdFullScreenCallback?
        get() = impl.callback
        set(value) {
            // Read back from impl, so it can be set or replaced before show.
            impl.callback = value
        }

    /// Lấy ID của AdUnit cho quảng cáo.
    val adUnitId: String
        get() = impl.adUnitId.orEmpty()

    /// Lấy doanh thu cho quảng cáo.
    /// - Trả về: Doanh thu cho quảng cáo.
    val revenue
        get() = impl.price ?: -10000.1

    /**
     * Tải quảng cáo
     * @param adUnitId ID của AdUnit cho quảng cáo.
     * @param callback Trả về sự kiện của quảng cáo.
     */
    fun load(context: Context, adUnitId: String, callback: DortaLorAdOpenLoadCallback) {
        // The relay holds both the caller's callback and this instance.
        val callbackWrapper = OpenLoadRelay(callback, this)
        // Set before launching so the request sees the open type; another load call overwrites it
        // on the same impl.
        impl.adFormat = DortaLorAdType.OPEN.value
        // Launched on the shared AdsGlobals scope, not on one tied to context's lifecycle; the
        // result arrives through callback.
        AdsGlobals.scope.launch(
            block = RequestAdCoroutine(
                placement = adUnitId,
                adCallback = OpenAdsCallback(callbackWrapper, context, impl)
            )
        )
    }

    /**
     * Hiển thị quảng cáo.
     * @param activity Instance của Activity
     */
    fun show(activity: Activity) = impl.show(activity)
}
