package com.dortalor.android.sdk.ads.model.banner

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener
import com.dortalor.android.sdk.ads.view.DortaLorWebView
import com.dortalor.sdk.ads.AdController
import com.dortalor.sdk.ads.DebugLogger
import com.dortalor.sdk.ads.DensityUtils
import com.dortalor.sdk.ads.orEmpty

/**
 * Class DortaLorAdView - Một lớp View quản lý quảng cáo. Lớp này sẽ tải tài nguyên quảng cáo (HTML) dựa trên
 * ID đơn vị quảng cáo của nhà xuất bản và hiển thị cho người dùng.
 *
 * @constructor context Ngữ cảnh của ứng dụng.
 */
class DortaLorAdView(context: Context) : DortaLorWebView(context) {
    /**
     * Width defaults to DensityUtils.defaultWidthPx; height wraps the HTML content, centered in a
     * FrameLayout parent.
     */
    init {
        layoutParams = FrameLayout.LayoutParams(
            DensityUtils.defaultWidthPx,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
    }

    /**
     * Declared after the init block, and Kotlin runs initializers in order, so init must not use
     * impl.
     */
    private val impl = AdController(context)

    /**
     * Bắt đầu tải quảng cáo.
     */
    fun loadAd() = impl.loadAd(this)

    /**
     * Hủy toàn bộ tài nguyên của WebView
     */
    override fun destroy() = super.destroy()

    /**
     * Chuyển trạng thái focus của cửa sổ chứa AdView cho AdController.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        DebugLogger.logMessage("onWindowFocusChanged $hasWindowFocus")
        // Losing window focus counts as hidden, so every focus change is passed on.
        impl.onVisibilityChanged(hasWindowFocus)
    }

    /**
     * Đăng ký sự kiện làm mới quảng cáo khi hiển thị trên màn hình
     * và huỷ việc đăng ký khi AdView không còn trên màn hình
     */
    override fun onAttachedToWindow() = super.onAttachedToWindow().also {
        DebugLogger.logMessage("onAttachedToWindow")
        // Runs on every attach, so re-attaching the same view starts refresh again.
        impl.startRefresh(this)
    }

    override fun onDetachedFromWindow() = super.onDetachedFromWindow().also {
        DebugLogger.logMessage("onDetachedFromWindow")
        DebugLogger.logMessage("onAdClose ")
        // onAdClosed fires on each detach, then the listener is dropped; a re-attached view has no
        // listener until it is set again.
        impl.listener?.onAdClosed()
        impl.listener = null
        impl.refreshTimer?.apply {
            // Stops refresh and removes pending message 1; handler must be set whenever
            // refreshTimer exists, or this throws.
            isRunning = false
            handler!!.removeMessages(1)
        }
    }

    /// Lấy doanh thu cho quảng cáo.
    val revenue: Double
        get() = impl.price ?: -10000.1

    /// Lấy tên của mạng quảng cáo
    val networkName: String
        get() = impl.network.orEmpty()

    /// Thiết lập hoặc lấy trình lắng nghe để nhận sự kiện của quảng cáo.
    var adListener: DortaLorAdListener?
        get() = impl.listener
        set(value) {
            // Stored only on the controller, so clearing it on detach also clears this property.
            impl.listener = value
        }

    /// Thiết lập hoặc lấy ID của AdUnit cho quảng cáo.
    var adUnitId: String?
        get() = impl.adUnitId
        set(value) {
            // Forwarded to the controller; the view keeps no copy of its own.
            impl.adUnitId = value
        }
}
