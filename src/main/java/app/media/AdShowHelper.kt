package app.media

import android.app.Activity
import android.view.LayoutInflater
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.android.sdk.widgets.IkmWidgetAdView

/**
 * How screens put a native ad into an IkmWidgetAdView: in one of the SDK's templates, or in a
 * layout of the app's own.
 */
object AdShowHelper {

    @JvmField
    val instance: AdShowHelper = this

    fun showTemplateAd(
        view: IkmWidgetAdView,
        template: IKNativeTemplate,
        activity: Activity?,
        screen: String,
        listener: AdEventListener?,
    ) {
        view.nativeTemplate = template
        view.mAdLayout = null
        view.mLoadingAdLayout = -1
        view.show(screen, listener)
    }

    /** [layoutAd] is the app's ad layout (its root an IkmWidgetAdLayout), [shimmer] its placeholder. */
    fun showLayoutAd(
        adView: IkmWidgetAdView,
        layoutAd: Int,
        shimmer: Int,
        activity: Activity?,
        screenName: String,
        listener: AdEventListener?,
    ) {
        adView.mLoadingAdLayout = shimmer
        adView.mAdLayout = LayoutInflater.from(adView.context).inflate(layoutAd, null, false) as? IkmWidgetAdLayout
        adView.show(screenName, listener)
    }

    fun showBanner(
        view: IkmWidgetAdView,
        adLayout: Int,
        loadingLayout: Int,
        activity: Activity?,
        screen: String,
        listener: AdEventListener?,
    ) {
        showLayoutAd(view, adLayout, loadingLayout, activity, screen, listener)
    }
}
