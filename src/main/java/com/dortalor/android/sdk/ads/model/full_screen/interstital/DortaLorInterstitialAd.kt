package com.dortalor.android.sdk.ads.model.full_screen.interstital

import android.app.Activity
import android.content.Context
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdInterstitialLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdType
import com.dortalor.sdk.ads.AdsGlobals
import com.dortalor.sdk.ads.FullScreenAdRequest
import com.dortalor.sdk.ads.InterstitialAdsCallback
import com.dortalor.sdk.ads.InterstitialLoadRelay
import com.dortalor.sdk.ads.RequestAdCoroutine
import com.dortalor.sdk.ads.orEmpty
import kotlinx.coroutines.launch

/**
 * Lớp `DortaLorInterstitialAd` là triển khai quảng cáo nội dung toàn màn hình (Interstitial Ad) của SDK quảng cáo DortaLorAds.
 */
class DortaLorInterstitialAd {

    // Triển khai của lớp `FullScreenAdRequest` thực hiện các thao tác tải và hiển thị quảng cáo
    private val impl: FullScreenAdRequest = FullScreenAdRequest()

    /// Thiết lập hoặc lấy callback để xử lý sự kiện của quảng cáo toàn màn hình.
    var fullScreenAdCallback: DortaLorAdFullScreenCallback?
        get() = impl.callback
        set(value) {
            // Read back from impl, so it can be set or replaced after load.
            impl.callback = value
        }

    /// Lấy revenue cho quảng cáo.
    /// - giá trị: Doanh thu cho quảng cáo.
    val revenue: Double
        get() = impl.price ?: -10000.1

    /// Lấy tên của mạng quảng cáo
    val networkName: String
        get() = impl.placement.orEmpty()

    /// Lấy ID của AdUnit cho quảng cáo.
    val adUnitId: String
        get() = impl.adUnitId.orEmpty()

    /**
     * Tải quảng cáo
     * @param adUnitId ID của AdUnit cho quảng cáo.
     * @param callback Callback để xử lý sự kiện của quảng cáo.
     */
    fun load(context: Context, adUnitId: String, callback: DortaLorAdInterstitialLoadCallback) {
        // The relay holds both the caller's callback and this instance.
        val callbackWrapper = InterstitialLoadRelay(callback, this)
        // Set before launching so the request sees the interstitial type; calling load again
        // overwrites it on the same impl.
        impl.adFormat = DortaLorAdType.INTERSTITIAL.value
        // Launched on the shared AdsGlobals scope, not on one tied to context's lifecycle; the
        // result arrives through callback.
        AdsGlobals.scope.launch(
            block = RequestAdCoroutine(
                placement = adUnitId,
                adCallback = InterstitialAdsCallback(callbackWrapper, context, impl)
            )
        )
    }

    /**
     * Hiển thị quảng cáo.
     *
     */
    fun show(activity: Activity) = impl.show(activity)
}
