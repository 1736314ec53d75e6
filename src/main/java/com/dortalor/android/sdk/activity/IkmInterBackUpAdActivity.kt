/*
 * Shows a backup native ad in the interstitial layout. onCreate sets a fixed close label, turns
 * the shimmer off, shows the loading view and asks BackUpAdLoader to load for the static
 * placementId, passing a BackUpAdLoadCallback that holds this activity. The callback and placement
 * are statics the caller sets before launch, and the callback is cleared after its single dismiss
 * report. inflateNativeAdView builds the native template, binding its normal, Por, Por2 and Square
 * view sets by id.
 */
package com.dortalor.android.sdk.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import ax.bx.cx.nb
import ax.bx.cx.pt0
import com.dortalor.android.sdk.R
import com.dortalor.android.sdk.format.intertial.IKInterstitialAd
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView
import com.dortalor.sdk.ik_sdk.backup.BackUpAdLoader
import com.dortalor.sdk.ik_sdk.listener.InterAdEventCallback
import com.dortalor.sdk.ik_sdk.ui.BackUpAdLoadCallback

class IkmInterBackUpAdActivity : nb() {

    companion object {
        /**
         * Static; cleared after its first dismiss report, by either the close click or onDestroy.
         */
        var adEventCallback: InterAdEventCallback? = null
        /**
         * Empty by default; passed as the second argument to loadAd, with an empty string as the
         * first.
         */
        var placementId: String = ""
    }

    /**
     * Created lazily; onDestroy is the only access in this class, so the ad may be built there
     * just to be destroyed.
     */
    private val interstitialAd by lazy { createInterstitialAd(this) }

    private fun createInterstitialAd(activity: IkmInterBackUpAdActivity): IKInterstitialAd {
        return IKInterstitialAd(activity.lifecycle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pt0.b(this)

        setContentView(R.layout.ikml_inter_activity)

        // The close control works right away, with no countdown.
        findViewById<TextView>(R.id.interAd_timeAdText).text = " (X) "
        // Nulling the callback keeps onDestroy from reporting a second dismiss.
        findViewById<View>(R.id.interAd_closeContainer)?.setOnClickListener {
            adEventCallback?.onAdDismiss()
            adEventCallback = null
            finish()
        }

        // The shimmer is turned off on the ad container, and the loading view is shown in its
        // place.
        findViewById<IkmWidgetAdView>(R.id.interAd_containerAds)?.setEnableShimmer(false)
        findViewById<View>(R.id.interAd_loadingAds)?.isVisible = true

        // The callback receives this activity, which is why inflateNativeAdView is public.
        BackUpAdLoader.loadAd("", placementId, BackUpAdLoadCallback(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        interstitialAd.destroy()
        adEventCallback?.onAdDismiss()
        adEventCallback = null
    }

    /**
     * Inflates with the application context and no parent, so layout attributes on the root are
     * ignored. If the root is not an IkmWALF, the safe cast yields null, every assignment below is
     * skipped and null is returned.
     */
    fun inflateNativeAdView(): IkmWALF? {
        val layoutInflater = LayoutInflater.from(applicationContext)

        val templateView: IkmWALF? =
            layoutInflater.inflate(R.layout.layout_native_full, null, false) as? IkmWALF

        // The normal set binds headline, body, call to action, icon, media, store and rating
        // views.
        templateView?.titleView =
            templateView?.findViewById<TextView>(R.id.custom_headline)
        templateView?.bodyView =
            templateView?.findViewById<TextView>(R.id.custom_body)
        templateView?.callToActionView =
            templateView?.findViewById<TextView>(R.id.custom_call_to_action)
        templateView?.iconView =
            templateView?.findViewById<ImageView>(R.id.custom_app_icon)
        templateView?.mediaView =
            templateView?.findViewById<IkmWidgetMediaView>(R.id.custom_media)
        templateView?.storeView =
            templateView?.findViewById<TextView>(R.id.custom_store)
        templateView?.starRatingView =
            templateView?.findViewById<TextView>(R.id.custom_rate)

        // The Por set binds no store or rating view, Por2 binds no media view, and Square binds
        // all seven.
        templateView?.titleViewPor =
            templateView?.findViewById<TextView>(R.id.custom_headlinePor)
        templateView?.bodyViewPor =
            templateView?.findViewById<TextView>(R.id.custom_bodyPor)
        templateView?.callToActionViewPor =
            templateView?.findViewById<TextView>(R.id.custom_call_to_actionPor)
        templateView?.iconViewPor =
            templateView?.findViewById<ImageView>(R.id.custom_app_iconPor)
        templateView?.mediaViewPor =
            templateView?.findViewById<IkmWidgetMediaView>(R.id.custom_mediaPor)

        templateView?.titleViewPor2 =
            templateView?.findViewById<TextView>(R.id.custom_headlinePor2)
        templateView?.bodyViewPor2 =
            templateView?.findViewById<TextView>(R.id.custom_bodyPor2)
        templateView?.callToActionViewPor2 =
            templateView?.findViewById<TextView>(R.id.custom_call_to_actionPor2)
        templateView?.iconViewPor2 =
            templateView?.findViewById<ImageView>(R.id.custom_app_iconPor2)
        templateView?.storeViewPor2 =
            templateView?.findViewById<TextView>(R.id.custom_storePor2)
        templateView?.starRatingViewPor2 =
            templateView?.findViewById<TextView>(R.id.custom_ratePor2)

        templateView?.titleViewSquare =
            templateView?.findViewById<TextView>(R.id.custom_headlineSquare)
        templateView?.bodyViewSquare =
            templateView?.findViewById<TextView>(R.id.custom_bodySquare)
        templateView?.callToActionViewSquare =
            templateView?.findViewById<TextView>(R.id.custom_call_to_actionSquare)
        templateView?.iconViewSquare =
            templateView?.findViewById<ImageView>(R.id.custom_app_iconSquare)
        templateView?.mediaViewSquare =
            templateView?.findViewById<IkmWidgetMediaView>(R.id.custom_mediaSquare)
        templateView?.storeViewSquare =
            templateView?.findViewById<TextView>(R.id.custom_storeSquare)
        templateView?.starRatingViewSquare =
            templateView?.findViewById<TextView>(R.id.custom_rateSquare)

        // One container per layout variant: normal, Por and Square.
        templateView?.apply {
            containerNor = findViewById(R.id.custom_containerAds)
        }

        templateView?.apply {
            containerPor = findViewById(R.id.custom_containerAdsPor)
        }

        templateView?.apply {
            containerSquare = findViewById(R.id.custom_containerAdsSquare)
        }

        // Action containers for the two portrait variants.
        templateView?.customAnimateView = templateView?.findViewById(R.id.custom_actionContainerPor)
        templateView?.customAnimateView2 = templateView?.findViewById(R.id.custom_actionContainerPor2)

        // Leaves the template unmuted.
        templateView?.isMute = false

        templateView?.mediaView?.mediaAdjustViewBounds = true

        templateView?.enableClickOutside()
        // Null resources fall back to 0; the dimension is converted to whole pixels.
        templateView?.roundIconValue = resources?.getDimensionPixelOffset(R.dimen.sdk_icon_round) ?: 0

        return templateView
    }
}
