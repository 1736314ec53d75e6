/*
 * Hosts one ad inside a FrameLayout. It asks SdkManager for the ad config of a named screen,
 * inflates a container layout that fits the configured format (native banner, native or banner),
 * adds it as this view's only child, and hands that container to the SDK's native or banner ads
 * controller to fill. showBannerAds, showCustomNativeAds or loadFullScreenAd must run first,
 * because they record screen, trackingScreen, layoutType, adLayout and adContainer. reloadAd later
 * reads those fields to refill the same container without inflating it again. Each public entry
 * wraps the caller's CommonAdsListener in its own listener, which keeps the adLoaded, loading and
 * reloading flags in step before or after passing events on. destroyAds releases the native ads
 * the view holds, plus any NativeAdView found one or two levels below its first child.
 */
package com.meltato.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.meltato.android.sdk.R
import com.meltato.android.sdk.SDKBaseApplication
import com.meltato.android.sdk.SdkManager
import com.meltato.android.sdk.core.SDKDataHolder
import com.meltato.android.sdk.model.dto.ActionAdsName
import com.meltato.android.sdk.model.dto.ActionWithAds
import com.meltato.android.sdk.model.dto.AdsDetail
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.AdsType
import com.meltato.android.sdk.model.dto.BannerAdsDto
import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.utils.IkmSdkUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.sdk_bmik.xl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sdk.shared.common.CommonAdsListener
import sdk.shared.common.toStringCause
import sdk.shared.common.trackAdsEvent
import sdk.shared.common.trackAdsEventWithParam
import java.lang.ref.WeakReference

/**
 * Declared open so subclasses can override setEnableShimmer and getEnableShimmer, which every
 * shimmer decision in this class reads through.
 */
open class IkmWidgetAdView : FrameLayout {

    /**
     * Container inflated by the most recent show call that got as far as inflating; reloadAd
     * passes it to the reload methods so they fill the existing view. It stays null until a show
     * callback reaches its inflate step.
     */
    private var adContainer: ViewGroup? = null
    /**
     * Set only through setCcAdView and read only by destroyAds, which destroys the ad it wraps
     * when that ad is a NativeAd.
     */
    private var loadedAdsDto: BaseLoadedAdsDto<*>? = null
    /**
     * When non-null, the NATIVE_AD branch of showBannerAds uses loadNativeAdsCustom instead of
     * invokeLoadNativeAdsBasic, and reloadAd uses loadNativeAdsWithLayout instead of
     * reloadNativeAdsBasic. Set by showCustomNativeAds and loadFullScreenAd and never cleared
     * here.
     */
    private var adLayout: IkmWidgetAdLayout? = null
    /**
     * Opaque item held for the caller; destroyAds destroys it only when it is a NativeAd.
     */
    private var currentAdViewItem : Any? = null
    /**
     * Becomes true when a wrapped listener reports onAdsLoaded. A failed reload leaves it
     * unchanged, so an ad that was already shown still counts as loaded.
     */
    private var adLoaded: Boolean = false
    /**
     * Set by reloadAd and cleared by showBannerAds. The showBannerAds failure handler checks it so
     * that a late first-load failure arriving during a reload does not clear adLoaded.
     */
    private var reloading: Boolean = false
    /**
     * True from the start of a show or reload call until its wrapped listener reports either
     * outcome.
     */
    private var loading: Boolean = false
    /**
     * Set only by enableFullLayout; showCustomNativeAds reads it to choose between the full and
     * custom native containers.
     */
    private var useFullLayout: Boolean = false

    /**
     * Read through getEnableShimmer, never directly, so an override of the getter decides what the
     * load methods see.
     */
    private var enableShimmer = true

    /**
     * Container layout inflated by the NATIVE_AD branch of showBannerAds. enableFullLayout,
     * showCustomNativeAds and loadFullScreenAd each rewrite it, so the last of those calls wins.
     */
    private var nativeLayoutRes: Int = R.layout.layout_native_ad_contain
    /**
     * Layout inflated into nativeAdShimmer_container while a native ad loads. A value of 0 means
     * no shimmer: the container is hidden instead.
     */
    private var shimmerLayoutRes: Int = R.layout.shimmer_loading_native
    /**
     * Container layout used only for the NATIVE_BANNER_AD format.
     */
    private val customControlLayoutRes: Int = R.layout.layout_custom_native_control

    /**
     * Screen key used to look up the ad config. It is stored by the show calls so reloadAd can
     * repeat the lookup; it is empty until one of them runs.
     */
    private var screen: String = ""
    /**
     * Screen name passed to the tracking events and the controllers, stored alongside screen for
     * reloadAd.
     */
    private var trackingScreen: String = ""
    /**
     * Layout type from the last showBannerAds call; reloadAd reuses it for the basic native
     * reload.
     */
    private var layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT

    /**
     * reloadAd does work only while this is OLD. showBannerAds sets OLD on every call, and
     * loadFullScreenAd leaves it as it was.
     */
    private var showMode: ShowMode = ShowMode.OLD

    companion object {
        enum class ShowMode {
            OLD, WITH_AD_VIEW
        }
    }

    /**
     * XML inflation constructor; delegates with a defStyleAttr of 0, so attributes come only from
     * the XML and the theme.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Runs after FrameLayout is built so the preview layout can be inflated into this view.
        initAttributes(context, attrs)
    }

    /**
     * Shows a placeholder only when the ikwad_preview_layout attribute is present. A resolvable id
     * inflates that layout; a value that resolves to -1 inflates layout_banner_control instead.
     * Whatever is inflated here is wiped by removeAllViews once a show callback runs.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.IkmWidgetAdView)
            if (typedArray.hasValue(R.styleable.IkmWidgetAdView_ikwad_preview_layout)) {
                val previewLayout = typedArray.getResourceId(
                    R.styleable.IkmWidgetAdView_ikwad_preview_layout,
                    -1
                )
                if (previewLayout != -1) {
                    LayoutInflater.from(context).inflate(previewLayout, this, true)
                } else {
                    LayoutInflater.from(context).inflate(R.layout.layout_banner_control, this, true)
                }
            }
            // Recycled inside the let block, so it runs only when attrs was non-null and a typed
            // array was actually obtained.
            typedArray.recycle()
        }
    }

    /**
     * Keeps the previous dto when the new one is null or has no loaded ad. A later destroyAds
     * therefore still releases the older ad.
     */
    fun setCcAdView(adsDto: BaseLoadedAdsDto<*>?) {
        if (adsDto?.getLoadedAd() == null) {
            return
        }
        this.loadedAdsDto = adsDto
    }

    fun setCurrentAdViewItem(currentAdViewItem: Any?) {
        this.currentAdViewItem = currentAdViewItem
    }

    open fun setEnableShimmer(enable: Boolean) {
        this.enableShimmer = enable
    }

    /**
     * Reflects the wrapped listener's last outcome. Inside the caller's onAdsLoaded it still
     * returns the old value, because the caller is notified before the flag is set.
     */
    fun isAdLoaded() = adLoaded

    fun isReloading() = reloading

    /**
     * Must be called before showBannerAds to affect its NATIVE_AD inflate. showCustomNativeAds
     * reads useFullLayout and then picks the full container in place of the custom one set here.
     */
    fun enableFullLayout() {
        useFullLayout = true
        nativeLayoutRes = R.layout.layout_native_ad_contain_custom
    }

    /**
     * Destroys the dto's ad first and then the caller's item. Each call also probes the child tree
     * for a NativeAdView, so an inflated native view is destroyed when either argument is a
     * NativeAd.
     */
    fun destroyAds() {
        destroyNativeAd(loadedAdsDto?.getLoadedAd())
        destroyNativeAd(currentAdViewItem)
    }

    /**
     * Does nothing unless the argument is a NativeAd. It destroys the ad, then looks for a
     * NativeAdView at two depths under this view's first child, because the container layouts nest
     * the ad view differently. All errors are swallowed, so a failing destroy never reaches the
     * caller.
     */
    fun destroyNativeAd(nativeAd: Any?) {
        if (nativeAd is NativeAd) {
            try {
                nativeAd.destroy()
                // First probe: the first child of the container this view holds, for example the
                // ad view placed directly in the inflated layout.
                this.let { adCon ->
                    val viewGroup = adCon.getChildAt(0) as? ViewGroup
                    val child = viewGroup?.getChildAt(0)
                    if (child is NativeAdView) {
                        child.destroy()
                    }
                }
                // Second probe, one level deeper, for layouts that wrap the NativeAdView in
                // another group. Empty groups yield null at any step, so no NativeAdView is found
                // and nothing is destroyed.
                this.let { adCon ->
                    val viewGroup = adCon.getChildAt(0) as? ViewGroup
                    val child = viewGroup?.getChildAt(0)
                    val viewGroup2 = child as? ViewGroup
                    val child2 = viewGroup2?.getChildAt(0)
                    if (child2 is NativeAdView) {
                        child2.destroy()
                    }
                }
            } catch (e: Throwable) {
                // Destroying is best effort, failures are ignored
            }
        }
    }

    open fun getEnableShimmer(): Boolean {
        return enableShimmer
    }

    fun getCurrentAdViewItem(): Any? {
        return currentAdViewItem
    }

    /**
     * Prepares a custom native layout and delegates to showBannerAds. The view is filled with the
     * application context from SDKBaseApplication, and layoutType is always NORMAL_LAYOUT. Because
     * adLayout is set here, a NATIVE_AD config then goes through loadNativeAdsCustom.
     */
    fun showCustomNativeAds(
        context: Context?,
        shimmerLayout: Int,
        layoutAd: IkmWidgetAdLayout,
        screen: String,
        trackingScreen: String,
        listener: CommonAdsListener?
    ) {
        // Overwrites any earlier nativeLayoutRes: the full container if enableFullLayout was
        // called, otherwise the custom container.
        nativeLayoutRes = if (useFullLayout) {
            R.layout.layout_native_ad_contain_full
        } else {
            R.layout.layout_native_ad_contain_custom
        }
        adLayout = layoutAd
        // A shimmer id of 0 hides the shimmer container in loadNativeAdsCustom instead of
        // inflating into it.
        shimmerLayoutRes = shimmerLayout
        showBannerAds(
            SDKBaseApplication.getAppContext(),
            screen,
            trackingScreen,
            AdsLayoutType.NORMAL_LAYOUT,
            listener
        )
    }

    /**
     * Main first-load path. It resets the state flags, runs the gating checks, then asks
     * SdkManager for the screen's banner config. In the callback it clears this view, inflates the
     * container for the configured format and passes it to the matching load method. Every failure
     * reaches the caller through widgetListener.onAdsLoadFail.
     */
    fun showBannerAds(
        context: Context?,
        screen: String,
        trackingScreen: String,
        layoutType: AdsLayoutType,
        listener: CommonAdsListener?
    ) {
        // The application context is used for inflation and loading, whatever the caller passed.
        val context1 = SDKBaseApplication.getAppContext()
        this.screen = screen
        this.trackingScreen = trackingScreen
        // Resets the mode and flags before any check, so even an early failure leaves loading
        // false and adLoaded false.
        showMode = ShowMode.OLD
        this.layoutType = layoutType
        adLoaded = false
        loading = true
        reloading = false
        // Wraps the caller's listener so this view's flags change on every outcome before or after
        // the caller hears of it. Load methods may deliver failures on a later main-thread turn
        // through handleShowAdsFail.
        val widgetListener = object : CommonAdsListener() {
            override fun onAdsLoadFail() {
                super.onAdsLoadFail()
                // A failure that arrives after reloadAd has set reloading keeps adLoaded. The ad
                // already on screen still counts as loaded.
                if (!isReloading()) {
                    adLoaded = false
                }
                loading = false
                listener?.onAdsLoadFail()
            }

            override fun onAdsLoaded() {
                super.onAdsLoaded()
                // The caller hears of success before adLoaded and loading change, so isAdLoaded()
                // inside that callback still reports the previous state.
                listener?.onAdsLoaded()
                adLoaded = true
                loading = false
            }

            override fun onAdClick() {
                super.onAdClick()
                listener?.onAdClick()
            }
        }

        // With no application context nothing is inflated; the failure is reported at once, on the
        // calling thread.
        if (context1 == null) {
            xl.a("IkmWidgetAdView handleShowBannerAdsType viewGroup not active")
            widgetListener.onAdsLoadFail()
            return
        }

        // Only GONE blocks loading; an INVISIBLE view still loads.
        if (this.visibility == View.GONE) {
            xl.a("IkmWidgetAdView handleShowBannerAdsType viewGroup not active")
            widgetListener.onAdsLoadFail()
            return
        }

        // When canShowAdsHigh() is false, loading goes ahead only if SdkManager.canShowAdsAnyway()
        // allows it. Otherwise the call fails without fetching the config.
        if (!IkmSdkUtils.canShowAdsHigh()) {
            xl.a("IkmWidgetAdView can not show")
            if (!SdkManager.getInstance().canShowAdsAnyway()) {
                widgetListener.onAdsLoadFail()
                return
            }
        }

        // The config may arrive later; every view change below happens inside this callback, and
        // the flags stay loading=true until it reports an outcome.
        SdkManager.getInstance().getBannerAdsDto(screen) { itemAd ->
            if (itemAd == null) {
                xl.a("IkmWidgetAdView handleShowBannerAdsType no itemAd")
                widgetListener.onAdsLoadFail()
                return@getBannerAdsDto
            }
            // Clears any placeholder or earlier container before the format checks. A screen whose
            // format entry is disabled therefore leaves this view empty.
            this@IkmWidgetAdView.removeAllViews()

            try {
                val bannerAdsType = itemAd.getBannerAdsType()
                // NATIVE_BANNER_AD and NATIVE_AD get their own branches. Any other value,
                // including BANNER_AD and unknown types, falls through to the banner branch.
                when {
                    bannerAdsType == AdsType.NATIVE_BANNER_AD.getValue() -> {

                        // Takes the first details entry that matches the type and is enabled. For
                        // example, with entries [BANNER enabled, NATIVE_BANNER disabled,
                        // NATIVE_BANNER enabled], the third entry is used.
                        val adsData = itemAd.getAdsDetails().firstOrNull {
                            it.getAdsType() == AdsType.NATIVE_BANNER_AD.getValue() && it.getEnableAds()
                        }
                        if (adsData == null) {
                            xl.a("IkmWidgetAdView NATIVE_BANNER_AD screen disable")
                            widgetListener.onAdsLoadFail()
                            return@getBannerAdsDto
                        }

                        // Inflated without a parent, so the root element's layout_ attributes are
                        // dropped and addView applies FrameLayout's default params.
                        val dataBinding = LayoutInflater.from(context1).inflate(
                            customControlLayoutRes,
                            null,
                            false
                        )
                        val viewGroup = dataBinding as? ViewGroup
                        if (viewGroup == null) {
                            xl.a("IkmWidgetAdView NATIVE_BANNER_AD viewGroup null")
                            widgetListener.onAdsLoadFail()
                            return@getBannerAdsDto
                        }
                        adContainer = viewGroup
                        this@IkmWidgetAdView.addView(viewGroup)
                        invokeLoadNativeBannerAds(
                            context1,
                            viewGroup,
                            screen,
                            trackingScreen,
                            layoutType,
                            true,
                            adsData,
                            itemAd,
                            widgetListener
                        )
                    }
                    // Native branch: the container comes from nativeLayoutRes, which the show and
                    // layout setters may have changed.
                    bannerAdsType == AdsType.NATIVE_AD.getValue() -> {
                        val adsData = itemAd.getAdsDetails().firstOrNull {
                            it.getAdsType() == AdsType.NATIVE_AD.getValue() && it.getEnableAds()
                        }
                        if (adsData == null) {
                            xl.a("IkmWidgetAdView NATIVE_AD screen disable")
                            widgetListener.onAdsLoadFail()
                            return@getBannerAdsDto
                        }

                        val dataBinding = LayoutInflater.from(context1).inflate(
                            nativeLayoutRes,
                            null,
                            false
                        )
                        val viewGroup = dataBinding as? ViewGroup
                        if (viewGroup == null) {
                            xl.a("IkmWidgetAdView NATIVE_AD viewGroup null")
                            widgetListener.onAdsLoadFail()
                            return@getBannerAdsDto
                        }
                        this@IkmWidgetAdView.addView(viewGroup)
                        adContainer = viewGroup
                        // Copies the mutable field into a local so it can be smart-cast to
                        // non-null for the call.
                        val lt = adLayout
                        if (lt != null) {
                            loadNativeAdsCustom(
                                context1,
                                viewGroup,
                                screen,
                                trackingScreen,
                                true,
                                adsData,
                                itemAd,
                                lt,
                                widgetListener
                            )
                        } else {
                            invokeLoadNativeAdsBasic(
                                context1,
                                viewGroup,
                                screen,
                                trackingScreen,
                                layoutType,
                                true,
                                adsData,
                                itemAd,
                                widgetListener
                            )
                        }
                    }
                    else -> {
                        // Banner branch; it uses the first enabled BANNER_AD entry even when the
                        // config reports some other format value.
                        val adsData = itemAd.getAdsDetails().firstOrNull {
                            it.getAdsType() == AdsType.BANNER_AD.getValue() && it.getEnableAds()
                        }
                        if (adsData == null) {
                            xl.a("IkmWidgetAdView BANNER_AD screen disable")
                            widgetListener.onAdsLoadFail()
                            return@getBannerAdsDto
                        }

                        val dataBinding = LayoutInflater.from(context1).inflate(
                            R.layout.layout_banner_control,
                            null,
                            false
                        )
                        val viewGroup = dataBinding as? ViewGroup
                        if (viewGroup == null) {
                            xl.a("IkmWidgetAdView BANNER viewGroup null")
                            widgetListener.onAdsLoadFail()
                            return@getBannerAdsDto
                        }
                        this@IkmWidgetAdView.addView(viewGroup)
                        adContainer = viewGroup
                        // The collapse flag comes from the config through isCollapseBanner().
                        loadBannerAdsWithDto(
                            context1,
                            viewGroup,
                            screen,
                            trackingScreen,
                            true,
                            adsData,
                            itemAd,
                            itemAd.isCollapseBanner(),
                            widgetListener
                        )
                    }
                }

            } catch (e: Exception) {
                // Any exception in the callback becomes a failure report; a container already
                // added stays in the view.
                xl.a(e.message.toString())
                widgetListener.onAdsLoadFail()
            }
        }
    }

    /**
     * Only the listener parameter is used. The failure is posted to the main dispatcher, so the
     * caller hears of it on the main thread and after the current call stack returns, even when it
     * is already on the main thread.
     */
    private fun handleShowAdsFail(
        bannerAdsDto: BannerAdsDto,
        listener: CommonAdsListener?,
        context: Context,
        screen: String,
        trackingScreen: String
    ) {
        // Switches to the main thread before reporting the failed load
        CoroutineScope(Dispatchers.Main).launch {
            listener?.onAdsLoadFail()
        }
    }

    /**
     * First-load NATIVE_AD path used when adLayout is null. It fails early on a null context or
     * container, sends a PRE_SHOW tracking event, then calls b on the native controller with false
     * in the slot where reloadNativeAdsBasic passes true. A null controller skips the call, and
     * then no callback fires.
     */
    private fun invokeLoadNativeAdsBasic(
        context: Context?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String,
        layoutType: AdsLayoutType,
        canShowNow: Boolean,
        adsData: AdsDetail,
        bannerAdsDto: BannerAdsDto,
        listener: CommonAdsListener?
    ) {
        // The argument is still strongly held, so get() returns the same context; the result is
        // null only when context was null.
        val context1 = WeakReference(context).get()
        if (context1 == null) {
            xl.c("IkmWidgetAdView loadNativeAds , context null")
            listener?.onAdsLoadFail()
            return
        }
        if (viewGroup == null) {
            xl.c("IkmWidgetAdView loadNativeAds , viewGroup null")
            listener?.onAdsLoadFail()
            return
        }
        try {
            trackAdsEvent(
                ActionAdsName.NATIVE,
                StatusAdsResult.PRE_SHOW,
                trackingScreen,
                ActionWithAds.SHOW_ADS,
                "unknown",
                "",
                null
            )
            // Failures from this listener go through handleShowAdsFail and reach the caller on a
            // later main-thread turn. Successes are passed on directly.
            val adsListener = object : CommonAdsListener() {
                override fun onAdsLoaded() {
                    listener?.onAdsLoaded()
                }

                override fun onAdsLoadFail() {
                    handleShowAdsFail(bannerAdsDto, listener, context1, screen, trackingScreen)
                }
            }
            xl.c("IkmWidgetAdView loadNativeAds ,start show")
            SdkManager.getInstance().getNativeAdsController()?.b(
                context1,
                viewGroup,
                screen,
                adsData,
                trackingScreen,
                adsListener,
                layoutType,
                canShowNow,
                false,
                object : CommonAdsListener() {
                    // The trailing listener given to b sends failures to the caller directly,
                    // without the main-thread post used by adsListener.
                    override fun onAdsLoadFail() {
                        listener?.onAdsLoadFail()
                    }

                })
        } catch (e: Exception) {
            // A throw from tracking or from b is reported as a failure; the container stays
            // attached.
            listener?.onAdsLoadFail()
            xl.c("IkmWidgetAdView loadNativeAds ," + e.toStringCause())
        }
    }

    /**
     * Reload counterpart of invokeLoadNativeAdsBasic, called from reloadAd. The tracking event
     * carries reload=yes, true replaces false in the same argument slot of b, and failures are
     * passed on directly instead of through handleShowAdsFail. A null container skips the load
     * without notifying the listener.
     */
    private fun reloadNativeAdsBasic(
        context: Context?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String,
        layoutType: AdsLayoutType,
        canShowNow: Boolean,
        adsData: AdsDetail,
        listener: CommonAdsListener?
    ) {
        // Null only when context is null; the strong argument keeps the referent alive.
        val context1 = WeakReference(context).get()
        if (context1 == null) {
            listener?.onAdsLoadFail()
            return
        }
        // Sent before the try block, so the event is recorded even when the container is null and
        // no load follows.
        trackAdsEventWithParam(
            ActionAdsName.NATIVE,
            StatusAdsResult.PRE_SHOW,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            "unknown",
            "",
            null,
            Pair("reload", "yes")
        )
        try {
            val adsListener = object : CommonAdsListener() {
                override fun onAdsLoaded() {
                    listener?.onAdsLoaded()
                }

                override fun onAdsLoadFail() {
                    listener?.onAdsLoadFail()
                }
            }
            if (viewGroup != null) {
                SdkManager.getInstance().getNativeAdsController()?.b(
                    context1,
                    viewGroup,
                    screen,
                    adsData,
                    trackingScreen,
                    adsListener,
                    layoutType,
                    canShowNow,
                    true,
                    object : CommonAdsListener() {})
            }
        } catch (e: Exception) {
            listener?.onAdsLoadFail()
            xl.c("IkmWidgetAdView loadNativeAds ," + e.toStringCause())
        }
    }

    /**
     * First-load NATIVE_BANNER_AD path. It uses the same guards and tracking as
     * invokeLoadNativeAdsBasic but calls a on the native controller. Failures from adsListener go
     * through handleShowAdsFail; the trailing listener overrides nothing.
     */
    private fun invokeLoadNativeBannerAds(
        context: Context?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String,
        layoutType: AdsLayoutType,
        canShowNow: Boolean,
        adsData: AdsDetail,
        bannerAdsDto: BannerAdsDto,
        listener: CommonAdsListener?
    ) {
        // Null only when context is null.
        val context1 = WeakReference(context).get()
        if (context1 == null) {
            xl.c("IkmWidgetAdView loadNativeBannerAds , context null")
            listener?.onAdsLoadFail()
            return
        }
        if (viewGroup == null) {
            xl.c("IkmWidgetAdView loadNativeBannerAds , viewGroup null")
            listener?.onAdsLoadFail()
            return
        }
        try {
            trackAdsEvent(
                ActionAdsName.NATIVE_BANNER,
                StatusAdsResult.PRE_SHOW,
                trackingScreen,
                ActionWithAds.SHOW_ADS,
                "unknown",
                "",
                null
            )
            val adsListener = object : CommonAdsListener() {
                override fun onAdsLoaded() {
                    listener?.onAdsLoaded()
                }

                override fun onAdsLoadFail() {
                    handleShowAdsFail(bannerAdsDto, listener, context1, screen, trackingScreen)
                }
            }
            xl.c("IkmWidgetAdView loadNativeBannerAds ,start show")
            // Passes false where reloadNativeBannerAds passes true, so both paths share this
            // argument order for a.
            SdkManager.getInstance().getNativeAdsController()?.a(
                context1,
                viewGroup,
                screen,
                adsData,
                trackingScreen,
                adsListener,
                layoutType,
                canShowNow,
                false,
                object : CommonAdsListener() {})
        } catch (e: Exception) {
            listener?.onAdsLoadFail()
            xl.c("IkmWidgetAdView loadNativeBannerAds ," + e.toStringCause())
        }
    }

    /**
     * Reload counterpart of invokeLoadNativeBannerAds. The tracking event carries reload=yes, the
     * same slot of a receives true, and failures still go through handleShowAdsFail. reloadAd
     * calls it with NORMAL_LAYOUT and canShowNow false.
     */
    private fun reloadNativeBannerAds(
        context: Context?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String,
        layoutType: AdsLayoutType,
        canShowNow: Boolean,
        adsData: AdsDetail,
        bannerAdsDto: BannerAdsDto,
        listener: CommonAdsListener?
    ) {
        // Null only when context is null.
        val context1 = WeakReference(context).get()
        if (context1 == null) {
            xl.c("IkmWidgetAdView reloadNativeBannerAds , context null")
            listener?.onAdsLoadFail()
            return
        }
        if (viewGroup == null) {
            xl.c("IkmWidgetAdView reloadNativeBannerAds , viewGroup null")
            listener?.onAdsLoadFail()
            return
        }
        try {
            trackAdsEventWithParam(
                ActionAdsName.NATIVE_BANNER,
                StatusAdsResult.PRE_SHOW,
                trackingScreen,
                ActionWithAds.SHOW_ADS,
                "unknown",
                "",
                null,
                Pair("reload", "yes")
            )
            val adsListener = object : CommonAdsListener() {
                override fun onAdsLoaded() {
                    listener?.onAdsLoaded()
                }

                override fun onAdsLoadFail() {
                    handleShowAdsFail(bannerAdsDto, listener, context1, screen, trackingScreen)
                }
            }
            xl.c("IkmWidgetAdView reloadNativeBannerAds ,start show")
            SdkManager.getInstance().getNativeAdsController()?.a(
                context1,
                viewGroup,
                screen,
                adsData,
                trackingScreen,
                adsListener,
                layoutType,
                canShowNow,
                true,
                object : CommonAdsListener() {}

            )
        } catch (e: Exception) {
            listener?.onAdsLoadFail()
            xl.c("IkmWidgetAdView reloadNativeBannerAds ," + e.toStringCause())
        }
    }

    /**
     * Fills this view with a full-screen native container, using the context passed in. It sets a
     * layout, turns off shimmer, runs the gating checks, then asks SdkManager for the screen's
     * native details. A usable unit id in those details replaces the default detail. It changes
     * neither reloading nor showMode.
     */
    fun loadFullScreenAd(
        context: Context?,
        layoutAd: IkmWidgetAdLayout,
        screen: String,
        trackingScreen: String,
        listener: CommonAdsListener?
    ) {
        // Set for consistency with the other paths, although the callback below inflates the full
        // container by id directly.
        nativeLayoutRes = R.layout.layout_native_ad_contain_full
        adLayout = layoutAd
        // Zero turns the shimmer container off in the callback below.
        shimmerLayoutRes = 0
        this@IkmWidgetAdView.screen = screen
        this@IkmWidgetAdView.trackingScreen = trackingScreen
        // reloading is not touched, and the failure handler below clears adLoaded on every
        // failure.
        adLoaded = false
        loading = true
        val fullScreenListener = object : CommonAdsListener() {
            override fun onAdsLoadFail() {
                super.onAdsLoadFail()
                adLoaded = false
                loading = false
                xl.a("IkmWidgetAdView loadAdFS onAdsLoadFail")
                listener?.onAdsLoadFail()
            }

            override fun onAdsLoaded() {
                super.onAdsLoaded()
                // The caller is notified before adLoaded flips to true.
                listener?.onAdsLoaded()
                adLoaded = true
                xl.a("IkmWidgetAdView loadAdFS onAdsLoaded")
                loading = false
            }
        }

        // Unlike showBannerAds, there is no GONE check here; only a null context or the ad gate
        // stops the load.
        if (context == null) {
            xl.a("IkmWidgetAdView loadAdFS viewGroup not active")
            fullScreenListener.onAdsLoadFail()
            return
        }


        if (!IkmSdkUtils.canShowAdsHigh()) {
            xl.a("IkmWidgetAdView loadAdFS can not show")
            if (!SdkManager.getInstance().canShowAdsAnyway()) {
                fullScreenListener.onAdsLoadFail()
                return
            }
        }
        // Fallback ad unit id, used when the screen has no usable native config
        val defaultKey = "CrBuDn6+FHUEQUatG90yrZi8UbuwYg689c6BB+9BbHVMxBpoyoj2RXqjuv/42qA5"
        // Any exception or null from getDefaultString gives an empty id, which the callback then
        // treats as having no default.
        val defaultAdUnitId = if (!defaultKey.isBlank()) {
            runCatching { SDKDataHolder.getDefaultString(defaultKey) ?: "" }.getOrDefault("")
        } else {
            ""
        }
        // Default detail: AD_MOB network, the default unit id, NATIVE_AD type, enabled. It is a
        // var because the callback may replace it with the screen's own details.
        var adDetail = AdsDetail(
            AdsName.AD_MOB.getValue(), defaultAdUnitId,
            AdsType.NATIVE_AD.getValue(), true
        )
        // Clears this view first on every callback, so an earlier container is removed even when
        // the load then fails.
        SdkManager.getInstance().getNativeAdsDetailDto(this@IkmWidgetAdView.screen) { detailDto ->
            this@IkmWidgetAdView.removeAllViews()
            // The screen's details win only when their unit id for their own network is non-blank;
            // otherwise the default detail is kept.
            if (detailDto != null && !detailDto.adUnitId(detailDto.getAdsNetwork()).isBlank()) {
                adDetail = detailDto
            }
            // Fails when neither the screen's details nor the default supply a unit id.
            if (adDetail.adUnitId(adDetail.getAdsNetwork()).isBlank()) {
                xl.a("IkmWidgetAdView loadAdFS default id null")
                fullScreenListener.onAdsLoadFail()
                return@getNativeAdsDetailDto
            }
            try {
                // Uses the view's own context and always the full container id, whatever
                // nativeLayoutRes holds.
                val dataBinding = LayoutInflater.from(this@IkmWidgetAdView.context).inflate(
                    R.layout.layout_native_ad_contain_full,
                    null,
                    false
                )
                val viewGroup = dataBinding as? ViewGroup
                if (viewGroup == null) {
                    xl.a("IkmWidgetAdView loadAdFS viewGroup null")
                    fullScreenListener.onAdsLoadFail()
                    return@getNativeAdsDetailDto
                }
                this@IkmWidgetAdView.addView(viewGroup)
                adContainer = viewGroup

                val context1 = WeakReference(context).get()
                if (context1 == null) {
                    xl.c("IkmWidgetAdView loadNativeAdsCustom , context null")
                    fullScreenListener.onAdsLoadFail()
                }

                // Null when the full layout has no view with this id; every shimmer step then does
                // nothing, and null goes to the controller.
                val shimmerTemplate =
                    viewGroup.findViewById<ViewGroup>(R.id.nativeAdShimmer_container)
                if (getEnableShimmer()) {
                    shimmerTemplate?.visibility = View.VISIBLE
                    // shimmerLayoutRes was set to 0 at the start of this method, so unless another
                    // call changes it meanwhile, the container ends up hidden even when shimmer is
                    // enabled.
                    if (shimmerLayoutRes == 0) {
                        shimmerTemplate?.visibility = View.GONE
                    } else {
                        shimmerTemplate?.removeAllViews()
                        shimmerTemplate?.addView(
                            LayoutInflater.from(context1).inflate(shimmerLayoutRes, null, false)
                        )
                    }
                } else {
                    shimmerTemplate?.visibility = View.GONE
                }

                try {
                    trackAdsEvent(
                        ActionAdsName.NATIVE,
                        StatusAdsResult.PRE_SHOW,
                        trackingScreen,
                        ActionWithAds.SHOW_ADS,
                        "unknown",
                        "",
                        null
                    )
                    val adsListener = object : CommonAdsListener() {
                        override fun onAdsLoadFail() {
                            fullScreenListener.onAdsLoadFail()
                        }

                        override fun onAdsLoaded() {
                            fullScreenListener.onAdsLoaded()
                        }
                    }
                    xl.c("IkmWidgetAdView loadNativeAdsCustom ,start show")
                    // Passes the fixed NORMAL_LAYOUT type, the caller's layout and this view as
                    // the last two arguments to a on the native controller.
                    SdkManager.getInstance().getNativeAdsController()?.a(
                        context1!!,
                        viewGroup,
                        shimmerTemplate,
                        screen,
                        adDetail,
                        trackingScreen,
                        adsListener,
                        AdsLayoutType.NORMAL_LAYOUT,
                        layoutAd,
                        this@IkmWidgetAdView
                    )
                } catch (e: Exception) {
                    // A throw from tracking or from a is reported once through fullScreenListener,
                    // which clears both flags.
                    fullScreenListener.onAdsLoadFail()
                    xl.c("IkmWidgetAdView loadNativeAdsCustom ," + e.toStringCause())
                }

            } catch (e: Exception) {
                xl.a(e.message.toString())
                fullScreenListener.onAdsLoadFail()
            }
        }
    }

    /**
     * Refills the container from the last show call, using the stored screen, trackingScreen,
     * layoutType and adLayout. It reads the config again and dispatches by format, but neither
     * clears nor inflates views, so it needs adContainer from an earlier show. With a null
     * adContainer the methods it calls skip the load without a callback. A failed reload leaves
     * adLoaded unchanged.
     */
    fun reloadAd(listener: CommonAdsListener?) {
        reloading = true
        loading = true

        val reloadListener = object : CommonAdsListener() {
            override fun onAdsLoadFail() {
                super.onAdsLoadFail()
                loading = false
                listener?.onAdsLoadFail()
            }

            override fun onAdsLoaded() {
                super.onAdsLoaded()
                listener?.onAdsLoaded()
                adLoaded = true
                loading = false
            }

            override fun onAdClick() {
                listener?.onAdClick()
            }
        }
        // Here context is the view's own context, not the application context that showBannerAds
        // uses.
        if (context == null) {
            xl.a("IkmWidgetAdView reCallLoadAd viewGroup not active")
            reloadListener.onAdsLoadFail()
            return
        }

        // A GONE view fails the reload without touching the container.
        if (this.visibility == View.GONE) {
            xl.a("IkmWidgetAdView reCallLoadAd viewGroup not active")
            reloadListener.onAdsLoadFail()
            return
        }

        if (!IkmSdkUtils.canShowAdsHigh()) {
            xl.a("IkmWidgetAdView reCallLoadAd can not show")
            if (!SdkManager.getInstance().canShowAdsAnyway()) {
                reloadListener.onAdsLoadFail()
                return
            }
        }
        // Any other mode skips the reload, and the listener hears nothing.
        if (showMode == ShowMode.OLD) {
            SdkManager.getInstance().getBannerAdsDto(screen) { itemAd ->
                if (itemAd == null) {
                    xl.a("IkmWidgetAdView reCallLoadAd no itemAd")
                    reloadListener.onAdsLoadFail()
                    return@getBannerAdsDto
                }
                try {
                    val bannerAdsType = itemAd.getBannerAdsType()
                    // The branches are matched exactly; unlike showBannerAds, an unknown format
                    // fails instead of falling back to banner.
                    when {

                        bannerAdsType == AdsType.NATIVE_AD.getValue() -> {
                            val adsData = itemAd.getAdsDetails().firstOrNull {
                                it.getAdsType() == AdsType.NATIVE_AD.getValue() && it.getEnableAds()
                            }
                            if (adsData == null) {
                                xl.a("IkmWidgetAdView reCallLoadAd NATIVE_AD screen disable")
                                reloadListener.onAdsLoadFail()
                                return@getBannerAdsDto
                            }
                            xl.a("IkmWidgetAdView reCallLoadAd NATIVE_AD start load 2")
                            // With a layout set, the reload goes through loadNativeAdsWithLayout,
                            // which passes no shimmer container.
                            if (adLayout != null) {
                                loadNativeAdsWithLayout(
                                    context,
                                    adContainer,
                                    screen,
                                    trackingScreen,
                                    true,
                                    adsData,
                                    adLayout!!,
                                    reloadListener
                                )
                            } else {
                                reloadNativeAdsBasic(
                                    context,
                                    adContainer,
                                    screen,
                                    trackingScreen,
                                    layoutType,
                                    true,
                                    adsData,
                                    reloadListener
                                )
                            }
                        }
                        bannerAdsType == AdsType.NATIVE_BANNER_AD.getValue() -> {
                            val adsData = itemAd.getAdsDetails().firstOrNull {
                                it.getAdsType() == AdsType.NATIVE_BANNER_AD.getValue() && it.getEnableAds()
                            }
                            if (adsData == null) {
                                xl.a("IkmWidgetAdView reCallLoadAd NATIVE_BANNER_AD screen disable")
                                reloadListener.onAdsLoadFail()
                                return@getBannerAdsDto
                            }

                            val nativeAd = SdkManager.getInstance().getNativeAdsController()
                            // The reload goes ahead only when the native controller exists and its
                            // e() returns true; otherwise it fails at once.
                            if (nativeAd == null || !nativeAd.e()) {
                                xl.a("IkmWidgetAdView reCallLoadAd NATIVE_AD no Ad to show")
                                reloadListener.onAdsLoadFail()
                                return@getBannerAdsDto
                            }
                            // Uses NORMAL_LAYOUT and canShowNow false here, instead of the stored
                            // layoutType and true.
                            reloadNativeBannerAds(
                                context,
                                adContainer,
                                screen,
                                trackingScreen,
                                AdsLayoutType.NORMAL_LAYOUT,
                                false,
                                adsData,
                                itemAd,
                                reloadListener
                            )

                        }
                        bannerAdsType == AdsType.BANNER_AD.getValue() -> {
                            val adsData = itemAd.getAdsDetails().firstOrNull {
                                it.getAdsType() == AdsType.BANNER_AD.getValue() && it.getEnableAds()
                            }
                            if (adsData == null) {
                                xl.a("IkmWidgetAdView reCallLoadAd BANNER_AD screen disable")
                                reloadListener.onAdsLoadFail()
                                return@getBannerAdsDto
                            }

                            val nativeAd = SdkManager.getInstance().getBannerAdsController()
                            // The reload goes ahead only when the banner controller exists and its
                            // c() returns true; otherwise it fails at once.
                            if (nativeAd == null || !nativeAd.c()) {
                                xl.a("IkmWidgetAdView reCallLoadAd start load 1")
                                reloadListener.onAdsLoadFail()
                                return@getBannerAdsDto
                            } else {
                                xl.a("IkmWidgetAdView reCallLoadAd start load 2")

                                // Unlike loadBannerAdsWithDto, this path shows no shimmer and does
                                // not clear bannerAds_container.
                                loadBannerAdsBasic(
                                    context,
                                    adContainer,
                                    screen,
                                    trackingScreen,
                                    true,
                                    adsData,
                                    itemAd.isCollapseBanner(),
                                    reloadListener
                                )
                            }
                        }
                        else -> {
                            // Config formats other than the three known types end the reload as a
                            // failure.
                            xl.a("IkmWidgetAdView reCallLoadAd no format ad found")
                            reloadListener.onAdsLoadFail()
                        }
                    }
                } catch (e: Exception) {
                    // A throw anywhere in the callback becomes a reload failure; the flags are
                    // cleared through reloadListener.
                    xl.a("IkmWidgetAdView reCallLoadAd " + e.message)
                    reloadListener.onAdsLoadFail()
                }
            }
        }
    }

    /**
     * First-load native path with a caller layout. It prepares the shimmer inside
     * nativeAdShimmer_container, sends PRE_SHOW tracking, then calls a on the native controller
     * with the shimmer container, canShowNow, NORMAL_LAYOUT and the layout. Failures from
     * adsListener go through handleShowAdsFail; failures from the trailing listener go straight to
     * the caller.
     */
    private fun loadNativeAdsCustom(
        context: Context?,
        viewGroup: ViewGroup,
        screen: String,
        trackingScreen: String,
        canShowNow: Boolean,
        adsData: AdsDetail,
        bannerAdsDto: BannerAdsDto,
        layoutAd: IkmWidgetAdLayout,
        listener: CommonAdsListener?
    ) {
        // Null only when context is null.
        val context1 = WeakReference(context).get()
        if (context1 == null) {
            xl.c("IkmWidgetAdView loadNativeAdsCustom , context null")
            listener?.onAdsLoadFail()
            return
        }
        // Null when the inflated container lacks this id; the shimmer steps then do nothing and
        // null goes to the controller.
        val shimmerTemplate = viewGroup.findViewById<ViewGroup>(R.id.nativeAdShimmer_container)
        // Shimmer shows only when it is enabled and a non-zero layout id is set. Contents are
        // replaced on each call, so repeated loads do not stack shimmer views.
        if (getEnableShimmer()) {
            shimmerTemplate?.visibility = View.VISIBLE
            if (shimmerLayoutRes == 0) {
                shimmerTemplate?.visibility = View.GONE
            } else {
                shimmerTemplate?.removeAllViews()
                shimmerTemplate?.addView(
                    LayoutInflater.from(context1).inflate(shimmerLayoutRes, null, false)
                )
            }
        } else {
            shimmerTemplate?.visibility = View.GONE
        }
        try {
            trackAdsEvent(
                ActionAdsName.NATIVE,
                StatusAdsResult.PRE_SHOW,
                trackingScreen,
                ActionWithAds.SHOW_ADS,
                "unknown",
                "",
                null
            )
            val adsListener = object : CommonAdsListener() {
                override fun onAdsLoaded() {
                    listener?.onAdsLoaded()
                }

                override fun onAdsLoadFail() {
                    handleShowAdsFail(bannerAdsDto, listener, context1, screen, trackingScreen)
                }
            }
            xl.c("IkmWidgetAdView loadNativeAdsCustom ,start show")
            SdkManager.getInstance().getNativeAdsController()?.a(
                context1,
                viewGroup,
                shimmerTemplate,
                screen,
                adsData,
                trackingScreen,
                adsListener,
                canShowNow,
                AdsLayoutType.NORMAL_LAYOUT,
                layoutAd,
                object : CommonAdsListener() {
                    override fun onAdsLoadFail() {
                        listener?.onAdsLoadFail()
                    }
                }
            )
        } catch (e: Exception) {
            // Catches throws from tracking and from a; the shimmer setup above runs outside this
            // try.
            listener?.onAdsLoadFail()
            xl.c("IkmWidgetAdView loadNativeAdsCustom ," + e.toStringCause())
        }
    }

    /**
     * First-load banner path. It shows the bannerAds_loading placeholder when shimmer is enabled,
     * clears bannerAds_container, then calls a on the banner controller with the collapse flag.
     * Both callbacks hide the placeholder before telling the caller. A null container skips the
     * load without a callback.
     */
    private fun loadBannerAdsWithDto(
        context: Context?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String,
        canShowNow: Boolean,
        adsData: AdsDetail,
        bannerAdsDto: BannerAdsDto,
        collapseBanner: Boolean,
        listener: CommonAdsListener?
    ) {
        // Null only when context is null.
        val context1 = WeakReference(context).get()
        if (context1 == null) {
            xl.c("IkmWidgetAdView loadBannerAds , context null")
            listener?.onAdsLoadFail()
            return
        }
        try {
            trackAdsEvent(
                ActionAdsName.BANNER,
                StatusAdsResult.PRE_SHOW,
                trackingScreen,
                ActionWithAds.SHOW_ADS,
                "unknown",
                "",
                null
            )
            // A throw inside this block goes only to xl.c, and the caller's listener is not
            // notified; the outer catch covers the tracking call.
            viewGroup?.let { adCon ->
                try {
                    val shimmerTemplate =
                        adCon.findViewById<View>(R.id.bannerAds_loading)
                    if (getEnableShimmer()) {
                        shimmerTemplate?.visibility = View.VISIBLE
                    } else {
                        shimmerTemplate?.visibility = View.GONE
                    }
                    val bannerAdsContainer =
                        adCon.findViewById<FrameLayout>(R.id.bannerAds_container)
                    // Clears any earlier banner so the controller starts from an empty container.
                    bannerAdsContainer?.removeAllViews()
                    SdkManager.getInstance().getBannerAdsController()?.a(
                        context1,
                        adCon,
                        screen,
                        adsData,
                        collapseBanner,
                        trackingScreen,
                        canShowNow,
                        object : CommonAdsListener() {
                            override fun onAdsLoaded() {
                                shimmerTemplate?.visibility = View.GONE
                                listener?.onAdsLoaded()
                            }

                            // The placeholder is hidden at once, while the caller's failure
                            // arrives on a later main-thread turn through handleShowAdsFail.
                            override fun onAdsLoadFail() {
                                shimmerTemplate?.visibility = View.GONE
                                handleShowAdsFail(
                                    bannerAdsDto,
                                    listener,
                                    context1,
                                    screen,
                                    trackingScreen
                                )
                            }
                        }
                    )
                } catch (e: Exception) {
                    xl.c("IkmWidgetAdView loadBannerAds,reinflate shimmer: " + e.toStringCause())
                }
            }
        } catch (e: Exception) {
            listener?.onAdsLoadFail()
            xl.c("IkmWidgetAdView loadBannerAds ," + e.toStringCause())
        }
    }

    /**
     * Native reload path used by reloadAd when a layout is set. It tracks with reload=yes, then
     * calls a on the native controller with null for the shimmer container and true as the last
     * flag. Its canShowNow argument is not passed on, and a null container skips the load without
     * a callback.
     */
    private fun loadNativeAdsWithLayout(
        context: Context?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String,
        canShowNow: Boolean,
        adsData: AdsDetail,
        layoutAd: IkmWidgetAdLayout,
        listener: CommonAdsListener?
    ) {
        // Null only when context is null.
        val context1 = WeakReference(context).get()
        if (context1 == null) {
            listener?.onAdsLoadFail()
            return
        }
        // Sent before the try block, so the event is recorded even when no container is present.
        trackAdsEventWithParam(
            ActionAdsName.NATIVE,
            StatusAdsResult.PRE_SHOW,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            "unknown",
            "",
            null,
            Pair("reload", "yes")
        )
        try {
            val adsListener = object : CommonAdsListener() {
                override fun onAdsLoaded() {
                    listener?.onAdsLoaded()
                }

                override fun onAdsLoadFail() {
                    listener?.onAdsLoadFail()
                }
            }
            viewGroup?.let { adCon ->
                SdkManager.getInstance().getNativeAdsController()?.a(
                    context1,
                    adCon,
                    null,
                    screen,
                    adsData,
                    trackingScreen,
                    adsListener,
                    AdsLayoutType.NORMAL_LAYOUT,
                    layoutAd,
                    true,
                    object : CommonAdsListener() {})
            }
        } catch (e: Exception) {
            listener?.onAdsLoadFail()
            xl.c("IkmWidgetAdView loadNativeAds ," + e.toStringCause())
        }
    }

    /**
     * Banner reload path. It tracks with reload=yes, then calls a on the banner controller with a
     * trailing true, leaving the existing placeholder and banner container as they are. Callbacks
     * reach the caller directly, without the main-thread post.
     */
    private fun loadBannerAdsBasic(
        context: Context?,
        viewGroup: ViewGroup?,
        screen: String,
        trackingScreen: String,
        canShowNow: Boolean,
        adsData: AdsDetail,
        collapseBanner: Boolean,
        listener: CommonAdsListener?
    ) {
        // Null only when context is null.
        val context1 = WeakReference(context).get()
        if (context1 == null) {
            listener?.onAdsLoadFail()
            return
        }
        trackAdsEventWithParam(
            ActionAdsName.BANNER,
            StatusAdsResult.PRE_SHOW,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            "unknown",
            "",
            null,
            Pair("reload", "yes")
        )
        try {
            // A null container skips the load, and neither callback fires.
            viewGroup?.let { adCon ->
                try {
                    SdkManager.getInstance().getBannerAdsController()
                        ?.a(
                            context1,
                            adCon,
                            screen,
                            adsData,
                            collapseBanner,
                            trackingScreen,
                            canShowNow,
                            object : CommonAdsListener() {
                                override fun onAdsLoaded() {
                                    listener?.onAdsLoaded()
                                }

                                override fun onAdsLoadFail() {
                                    listener?.onAdsLoadFail()
                                }
                            },
                            true
                        )
                } catch (e: Exception) {
                    // A throw from the controller call goes only to xl.c, and the listener is not
                    // notified.
                    xl.c("IkmWidgetAdView loadBannerAds,reinflate shimmer: " + e.toStringCause())
                }
            }
        } catch (e: Exception) {
            listener?.onAdsLoadFail()
            xl.c("IkmWidgetAdView loadBannerAds ," + e.toStringCause())
        }
    }
}
