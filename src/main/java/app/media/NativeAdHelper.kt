package app.media

import android.app.Activity
import com.dortalor.android.sdk.widgets.IkmWidgetAdView

/**
 * Loads a native ad in the app's own layout into a widget ad view.
 */
object NativeAdHelper {

    @JvmStatic
    fun loadNativeAd(
        activity: Activity?,
        view: IkmWidgetAdView,
        adLayout: Int,
        loadingLayout: Int,
        screen: String,
        listener: AdEventListener?,
    ) {
        AdShowHelper.showLayoutAd(view, adLayout, loadingLayout, activity, screen, listener)
    }
}
