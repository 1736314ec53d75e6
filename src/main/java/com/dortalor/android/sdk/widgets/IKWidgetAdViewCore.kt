/*
 * A FrameLayout that holds an ad slot. At construction it stacks an ad container under a loading
 * container and fills the loading container with a shimmer preview. loadAd and loadAdForFormat
 * reset the loading, active and ready flags and swap in a placeholder for the format on uiScope.
 * showNativeAd fills an IkmWidgetAdLayout, either supplied or inflated from nativeTemplate, and
 * hands it to AdManager for display. scheduleReload runs a timed loop that marks the view ready
 * and redraws the banner placeholder once the view is shown, and it starts and stops that loop on
 * window attach, detach and lifecycle events. destroyAd tears down Google, AppLovin MAX and native
 * ad objects, and release clears all state and cancels uiScope.
 */
package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.media.AdEventListener
import kotlin.Pair as KeyValuePair
import app.media.NativeShowCallback
import app.media.WidgetAdShowCallback
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.ik_sdk.applovin.MaxLoadedNativeAd
import com.google.ik_sdk.lifecycle.AdLifecycleObserver
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.logging.AdRevenueTracker
import com.google.ik_sdk.nativead2.AdManager
import com.dortalor.android.sdk.R
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Child order matters: adViewLayout is added first and loadingLayout second. So getChildAt(0) in
 * destroyAd reaches the ad container, and the placeholder draws on top of it.
 */
open class IKWidgetAdViewCore(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Time in ms of the last reload cycle. 0 means the loop has not started yet, so
     * awaitLoadTimeout seeds it with the current time on first entry.
     */
    private var lastShowTime = 0L
    companion object {
        private const val TAG = "IkmWidgetAdView"
    }

    /**
     * First child of this view. release removes it from the hierarchy, but this field keeps the
     * reference.
     */
    var adViewLayout: FrameLayout? = null
        private set

    private var listener: AdEventListener? = null

    /**
     * The ad wrapper currently held. setCcAdView replaces it only after the old one is destroyed,
     * and destroyLoadedAd and release tear it down.
     */
    private var loadedAd: IKSdkBaseLoadedAd? = null

    /**
     * Native ad container. When it is null, showNativeAd inflates a template and stores it here so
     * later calls reuse it. destroyAd looks at its parent for a NativeAdView.
     */
    var mAdLayout: IkmWidgetAdLayout? = null

    private var loading = false

    private var loadingLayout: FrameLayout? = null

    private var pendingListener: AdEventListener? = null

    /**
     * Set true only by reloadWhenShown once the view is visible. loadAd, loadAdForFormat and
     * release set it back to false.
     */
    private var ready = false

    private var active = false

    /**
     * When true, setCcAdView calls release right after scheduling its ad swap. Set by release and
     * setParentDestroy.
     */
    private var parentDestroy = false

    var mEnableFullView = false

    open var enableShimmer = true

    /**
     * Layout resource used for every placeholder, whatever the format. -1 means the shimmer layout
     * is chosen from the ad format.
     */
    var mLoadingAdLayout = -1

    private var screen = ""

    /**
     * Selects which template layout and which view ids getTempAdLayout uses when mAdLayout is
     * null.
     */
    var nativeTemplate = IKNativeTemplate.NORMAL_LAYOUT

    /**
     * Main-thread scope for placeholder updates, the reload loop and ad swaps. release cancels it,
     * so later launches on it never run unless it is replaced.
     */
    var uiScope = CoroutineScope(Dispatchers.Main)

    init {
        initViews(context, attrs)
    }

    /**
     * Loops until the calling job is cancelled. Each cycle waits reloadTime, then hands off to
     * reloadWhenShown, which may wait longer in 5 s steps, and then stamps lastShowTime. With
     * reloadTime 10000 and the view visible, the banner placeholder is redrawn about every 10 s.
     */
    internal suspend fun awaitLoadTimeout(reloadTime: Long) {
        if (lastShowTime == 0L) {
            lastShowTime = System.currentTimeMillis()
        }
        while (true) {
            delay(reloadTime)
            // Time elapsed since the previous stamp, or since the loop started, measured after the
            // wait.
            val now = System.currentTimeMillis()
            val remain = now - lastShowTime
            if (remain < reloadTime) {
                delay(remain)
            }
            reloadWhenShown()
            // The stamp is taken after reloadWhenShown returns, so time spent waiting for
            // visibility is not counted in the next cycle.
            lastShowTime = System.currentTimeMillis()
        }
    }

    // Reloads whenever the view is visible; otherwise checks again every 5 seconds.
    private suspend fun reloadWhenShown() {
        // Returns after one reload; awaitLoadTimeout repeats the cycle until the launching job is
        // cancelled and delay throws.
        while (true) {
            // isShown is false while this view or any ancestor is not VISIBLE, or while the view
            // is detached. A hidden or detached widget therefore keeps polling.
            if (isShown) {
                pendingListener = null
                ready = true
                active = true
                uiScope.launch(Dispatchers.Main) {
                    showLoadingPlaceholder(IKAdFormat.BANNER)
                }
                return
            }
            delay(5000)
        }
    }

    /**
     * Initializes the views required for the widget, such as layouts and the loading placeholder.
     *
     * This method handles the setup of the ad layout, loading placeholder, and background.
     * It also inflates the preview layout into the loading placeholder.
     *
     * @param context The context of the widget.
     * @param attrs An optional [AttributeSet] for customizing the layout through XML attributes.
     */
    private fun initViews(context: Context, attrs: AttributeSet?) {
        // Check if the ad layout has already been initialized
        if (adViewLayout != null) return

        // Initialize the main ad layout
        adViewLayout = FrameLayout(context).apply {
            id = R.id.ikWidgetAdLayoutView
        }

        // Initialize the loading placeholder layout
        loadingLayout = FrameLayout(context).apply {
            id = R.id.ikWidgetAdLoadingLayoutView
        }

        // Set layout parameters for the ad layout
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }

        // Add the ad layout to the parent
        addView(adViewLayout, layoutParams)

        // Prepare to inflate the shimmer loading placeholder
        var shimmerLayoutId = R.layout.shimmer_loading_banner // Default layout
        // Views built in code have no attributes, so they keep the default banner shimmer.
        if (attrs != null) {
            // Extract custom attributes if provided
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IKWidgetAdViewCore)
            if (typedArray.hasValue(R.styleable.IKWidgetAdViewCore_ikwad_preview_layout)) {
                shimmerLayoutId = typedArray.getResourceId(
                    R.styleable.IKWidgetAdViewCore_ikwad_preview_layout,
                    R.layout.shimmer_loading_banner
                )
            }
            // recycle returns the TypedArray to the shared pool, so it must come after all reads.
            typedArray.recycle()
        }

        // Inflate the shimmer layout and add it to the loading layout
        val shimmerLayout = LayoutInflater
            .from(context)
            .inflate(shimmerLayoutId, loadingLayout, false)

        // loadingLayout is added after adViewLayout so the placeholder is drawn above the ad
        // container.
        val loadingLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }

        // Add the loading layout to the parent
        addView(loadingLayout, loadingLayoutParams)

        // The shimmer view was inflated with attachToRoot false, so it is added here. A failing
        // addView is swallowed and leaves the loading container empty.
        runCatching {
            loadingLayout?.addView(shimmerLayout)
        }

        // Set a default background color if none is provided
        if (background == null) setBackgroundResource(R.color.color_ads_bg)
    }

    /**
     * mLoadingAdLayout takes priority over the format. Otherwise BANNER_INLINE, MREC and NATIVE
     * get the native shimmer, NATIVE_BANNER gets its own shimmer, and BANNER, BANNER_COLLAPSE and
     * every other format get the banner shimmer. It changes views, so callers launch it on
     * uiScope; showNativeAd is the exception and calls it directly.
     */
    private fun showLoadingPlaceholder(adFormat: IKAdFormat) {
        loadingLayout?.removeAllViews()

        val adView = if (mLoadingAdLayout != -1) {
            LayoutInflater.from(context).inflate(mLoadingAdLayout, loadingLayout, false)
        } else {
            when (adFormat) {
                IKAdFormat.BANNER -> LayoutInflater.from(context)
                    .inflate(R.layout.shimmer_loading_banner, loadingLayout, false)

                IKAdFormat.BANNER_INLINE -> LayoutInflater.from(context)
                    .inflate(R.layout.shimmer_loading_native, loadingLayout, false)

                IKAdFormat.BANNER_COLLAPSE -> LayoutInflater.from(context)
                    .inflate(R.layout.shimmer_loading_banner, loadingLayout, false)

                IKAdFormat.MREC -> LayoutInflater.from(context)
                    .inflate(R.layout.shimmer_loading_native, loadingLayout, false)

                IKAdFormat.NATIVE -> LayoutInflater.from(context)
                    .inflate(R.layout.shimmer_loading_native, loadingLayout, false)

                IKAdFormat.NATIVE_BANNER -> LayoutInflater.from(context)
                    .inflate(R.layout.shimmer_loading_native_banner, loadingLayout, false)

                else -> LayoutInflater.from(context)
                    .inflate(R.layout.shimmer_loading_banner, loadingLayout, false)
            }
        }

        // The container was already cleared, so a swallowed addView failure leaves it empty.
        runCatching {
            loadingLayout?.addView(adView)
        }
    }

    /**
     * Records screen and listener, resets loading and ready, marks the view active and posts the
     * banner placeholder. ready stays false until reloadWhenShown sets it.
     */
    fun loadAd(screen: String, listener: AdEventListener?) {
        this@IKWidgetAdViewCore.screen = screen
        this@IKWidgetAdViewCore.loading = false
        this@IKWidgetAdViewCore.active = true
        this@IKWidgetAdViewCore.ready = false
        this@IKWidgetAdViewCore.listener = listener

        DebugLog.logWhenEnabled(TAG) { "loadAd: $screen" }

        uiScope.launch(Dispatchers.Main) {
            showLoadingPlaceholder(IKAdFormat.BANNER)
        }
    }

    /**
     * Like loadAd, but keeps the stored screen and listener and uses the placeholder for the given
     * format. It calls callback.onShown in the same coroutine right after the placeholder is
     * added. After release, neither step runs.
     */
    fun loadAdForFormat(
        currentScreen: String,
        adFormat: IKAdFormat,
        callback: WidgetAdShowCallback?
    ) {
        this@IKWidgetAdViewCore.loading = false
        this@IKWidgetAdViewCore.active = true
        this@IKWidgetAdViewCore.ready = false
        uiScope.launch(Dispatchers.Main) {
            showLoadingPlaceholder(adFormat)
            callback?.onShown(adFormat, currentScreen)
        }
    }

    /**
     * Starts a periodic reload only when dto.reloadTime is at least 9500 ms. A null value counts
     * as 0 and returns, 9000 returns, and 10000 runs awaitLoadTimeout with a 10 s period.
     * reloadJob is local, so each call has its own job, which the pause and startLoop closures
     * share.
     */
    private fun scheduleReload(dto: IKSdkProdWidgetDetailDto) {
        val reloadTime = dto.reloadTime ?: 0L
        val minReload = 9500L
        fun willReload() = reloadTime >= minReload

        if (!willReload()) return

        var reloadJob: Job? = null

        fun pause() {
            reloadJob?.cancel()
        }

        // If the view is already attached, a one-shot detach listener cancels the job. If it is
        // not attached, no job exists yet and pause does nothing.
        if (!isAttachedToWindow) {
            pause()
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {}
                override fun onViewDetachedFromWindow(view: View) {
                    view.removeOnAttachStateChangeListener(this)
                    pause()
                }
            })
        }

        fun startLoop() {
            reloadJob = uiScope.launch {
                awaitLoadTimeout(reloadTime)
            }
        }

        // Cancelling before starting means this call's reloadJob never drives two loops at once.
        if (isAttachedToWindow) {
            pause()
            startLoop()
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself so later attaches do not start more loops
                    // through it.
                    removeOnAttachStateChangeListener(this)
                    pause()
                    startLoop()
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }

        // Only a context that is a LifecycleOwner gets lifecycle handling. Its observer receives
        // lambdas that cancel the loop or restart it. A restarted loop keeps the existing
        // lastShowTime because awaitLoadTimeout only seeds it when it is 0.
        context?.let { ctx ->

            val onPause = { pause() }

            val onResume = {
                pause()
                startLoop()
            }

            val lifecycleOwner = ctx as? LifecycleOwner

            lifecycleOwner?.lifecycle?.addObserver(
                AdLifecycleObserver(
                    ctx,
                    onPause,
                    onResume
                )
            )

        }
    }

    /**
     * Must run on the main thread because it changes the placeholder directly. If there is no
     * container, it tracks show_failed with the error code and message, calls onAdShowFail and
     * returns without calling AdManager.
     */
    fun showNativeAd(
        screen: String,
        callback: AdEventListener,
        dto: IKSdkProdWidgetDetailDto
    ) {
        showLoadingPlaceholder(IKAdFormat.NATIVE)

        AdRevenueTracker.trackEvent(
            "native", "pre_show", screen
        )

        // getTempAdLayout returns null when the inflated root is not an IkmWidgetAdLayout, which
        // leads to the VIEW_GROUP_NULL error below.
        val view = mAdLayout ?: getTempAdLayout()

        if (view == null) {
            DebugLog.logWhenEnabled(TAG) { "showNativeAd: ad layout is null" }
            val error = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL)
            AdRevenueTracker.trackEvent(
                "native", "show_failed", screen,
                KeyValuePair("error_code", error.code.toString()),
                KeyValuePair("message", error.message)
            )
            callback.onAdShowFail(error)
            return
        }

        // Stores the inflated template so later calls reuse it instead of inflating again.
        mAdLayout = view

        // Display and result callbacks are delegated to AdManager. NativeShowCallback receives
        // this view, the screen, the caller's listener and dto.
        AdManager.instance.showAd(
            placement = screen,
            activity = this,
            parent = view,
            dto = dto,
            callback = NativeShowCallback(
                this@IKWidgetAdViewCore,
                screen,
                callback,
                dto
            )
        )
    }

    /**
     * Inflates with a null parent, so the root's layout_* attributes are not applied. NORMAL and
     * EXIT share view ids but use different layout files. The banner template has its own ids and
     * no media view.
     */
    private fun getTempAdLayout(): IkmWidgetAdLayout? {
        val layout = when (nativeTemplate) {
            IKNativeTemplate.NORMAL_LAYOUT -> R.layout.ik_temp_native_normal
            IKNativeTemplate.EXIT_LAYOUT -> R.layout.ik_temp_native_exit
            IKNativeTemplate.BANNER_LAYOUT -> R.layout.ik_temp_native_banner_normal
        }

        val view = LayoutInflater.from(context).inflate(layout, null, false)
        val root = view as? IkmWidgetAdLayout

        // findViewById returns null for an id missing from the template, which leaves that slot
        // unset.
        if (root != null) {
            when (nativeTemplate) {
                IKNativeTemplate.NORMAL_LAYOUT -> {
                    root.titleView = root.findViewById(R.id.tempNative_headline)
                    root.bodyView = root.findViewById(R.id.tempNative_body)
                    root.callToActionView = root.findViewById(R.id.tempNative_call_to_action)
                    root.iconView = root.findViewById(R.id.tempNative_app_icon)
                    root.mediaView = root.findViewById(R.id.tempNative_media)
                }

                IKNativeTemplate.EXIT_LAYOUT -> {
                    root.titleView = root.findViewById(R.id.tempNative_headline)
                    root.bodyView = root.findViewById(R.id.tempNative_body)
                    root.callToActionView = root.findViewById(R.id.tempNative_call_to_action)
                    root.iconView = root.findViewById(R.id.tempNative_app_icon)
                    root.mediaView = root.findViewById(R.id.tempNative_media)
                }

                IKNativeTemplate.BANNER_LAYOUT -> {
                    root.titleView = root.findViewById(R.id.tempNativeBanner_headline)
                    root.bodyView = root.findViewById(R.id.tempNativeBanner_body)
                    root.callToActionView = root.findViewById(R.id.tempNativeBanner_call_to_action)
                    root.iconView = root.findViewById(R.id.tempNativeBanner_app_icon)
                    root.mediaView = null
                }
            }
        }

        return root
    }

    /**
     * Ignored when the wrapper or its inner ad is null. Otherwise, on the main dispatcher, it
     * destroys the current ad, waits 500 ms and then stores the new one. During that window
     * loadedAd still points at the old wrapper, whose inner ad has already been nulled.
     */
    private fun setCcAdView(loadedAd: IKSdkBaseLoadedAd?) {
        if (loadedAd?.loadedAd == null) return
        uiScope.launch(Dispatchers.Main) {
            destroyAd(this@IKWidgetAdViewCore.loadedAd)
            delay(500)
            this@IKWidgetAdViewCore.loadedAd = loadedAd
        }
        // Runs before the launched swap. release cancels uiScope, which stops the swap if it has
        // not yet passed its delay.
        if (parentDestroy) release()
    }

    // Detaches and destroys the underlying ad object and any ad views nested inside this layout.
    private fun destroyAd(loadedAd: Any?) {
        if (loadedAd == null) return
        // Accepts an SDK wrapper or a raw ad object. For a wrapper, the listener is removed and
        // the inner ad is unwrapped; otherwise the object itself is type-checked.
        val sdkAd = loadedAd as? IKSdkBaseLoadedAd
        sdkAd?.removeListener()
        val raw = sdkAd?.loadedAd ?: loadedAd
        // The NativeAdView around mAdLayout is detached first. Then the ad is destroyed, along
        // with any NativeAdView found as adViewLayout's first child, as that child's first child,
        // or wrapping mAdLayout. Each runCatching stops at its first exception, so a throwing
        // destroy skips the later lookups in that block.
        if (raw is NativeAd) {
            runCatching {
                (mAdLayout?.parent as? NativeAdView)?.let {
                    (it.parent as? ViewGroup)?.removeView(it)
                }
            }
            runCatching {
                raw.destroy()
                ((getChildAt(0) as? ViewGroup)?.getChildAt(0) as? NativeAdView)?.destroy()
                (mAdLayout?.parent as? NativeAdView)?.destroy()
                ((((getChildAt(0) as? ViewGroup)?.getChildAt(0) as? ViewGroup)?.getChildAt(0) as? NativeAdView)?.destroy())
            }
        } else if (raw is AdView) {
            // AdView, AdManagerAdView and MaxAdView all follow one pattern: detach from the
            // parent, destroy, then destroy any view of the same type at the same nested positions
            // under adViewLayout.
            runCatching {
                if (raw.parent != null) (raw.parent as? ViewGroup)?.removeView(raw)
            }
            runCatching {
                raw.destroy()
                ((getChildAt(0) as? ViewGroup)?.getChildAt(0) as? AdView)?.destroy()
                ((((getChildAt(0) as? ViewGroup)?.getChildAt(0) as? ViewGroup)?.getChildAt(0) as? AdView)?.destroy())
            }
        } else if (raw is AdManagerAdView) {
            runCatching {
                if (raw.parent != null) (raw.parent as? ViewGroup)?.removeView(raw)
            }
            runCatching {
                raw.destroy()
                ((getChildAt(0) as? ViewGroup)?.getChildAt(0) as? AdManagerAdView)?.destroy()
                ((((getChildAt(0) as? ViewGroup)?.getChildAt(0) as? ViewGroup)?.getChildAt(0) as? AdManagerAdView)?.destroy())
            }
        } else if (raw is MaxAdView) {
            runCatching {
                if (raw.parent != null) (raw.parent as? ViewGroup)?.removeView(raw)
            }
            runCatching {
                raw.destroy()
                ((getChildAt(0) as? ViewGroup)?.getChildAt(0) as? MaxAdView)?.destroy()
                ((((getChildAt(0) as? ViewGroup)?.getChildAt(0) as? ViewGroup)?.getChildAt(0) as? MaxAdView)?.destroy())
            }
        } else if (raw is MaxLoadedNativeAd) {
            // MAX native ads are destroyed through their loader, not through a view.
            runCatching { raw.loader.destroy(raw.ad) }
        }
        // Clearing the inner ad means a second destroyAd on this wrapper unwraps to the wrapper
        // itself, matches no type and destroys nothing. A raw ad passed in directly has no wrapper
        // to clear.
        sdkAd?.loadedAd = null
        sdkAd?.removeListener()
    }

    /**
     * Sets parentDestroy, so any later setCcAdView releases again. Destroys and forgets the ad,
     * cancels uiScope, and removes adViewLayout and loadingLayout from this view. Afterwards
     * loadAd and loadAdForFormat only change flags, because their launches on the cancelled scope
     * never run.
     */
    fun release() {
        parentDestroy = true
        ready = false
        loading = false
        active = false
        destroyAd(loadedAd)
        loadedAd?.removeListener()
        loadedAd = null
        uiScope.cancel()
        listener = null
        pendingListener = null
        mAdLayout?.removeAllViews()
        loadingLayout?.removeAllViews()
        removeAllViews()
    }

    /**
     * Destroys the current ad but keeps loadedAd, so the wrapper stays referenced with its inner
     * ad cleared and the flags unchanged.
     */
    fun destroyLoadedAd() {
        destroyAd(loadedAd)
    }

    fun clearLoadingLayout() {
        loadingLayout?.removeAllViews()
    }

    /**
     * Setting this to true makes the next setCcAdView call release this view right after
     * scheduling its swap.
     */
    fun setParentDestroy(parentDestroy: Boolean) {
        this.parentDestroy = parentDestroy
    }

    val isLoading: Boolean
        get() = this@IKWidgetAdViewCore.loading

    /**
     * True after loadAd, loadAdForFormat or a visible reload; false after release.
     */
    val isActive: Boolean get() = this@IKWidgetAdViewCore.active

    val isReady: Boolean get() = this@IKWidgetAdViewCore.ready
}
