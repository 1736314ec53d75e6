/*
 * Base Application that starts the ad, attribution and analytics SDKs when the process starts and
 * reacts to process lifecycle events. onCreate first gives secondary processes their own WebView
 * data directory, then calls initAdsApplicationSdk to register observers, preferences, Adjust and
 * activity callbacks, and then initSdk to start MobileAds, Firebase, AdsInitializer, the optional
 * RemoteAdsManager and remote config. Subclasses supply config, isLicenseValid and onForeground.
 * activityMap and blockedActivities are shared state that showUpdateDialog and the inner
 * LifecycleCallbacks read to find the current activity.
 */
package com.meltato.android.sdk.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import sdk.ads.internal.LifecycleObserverCallbacks
import sdk.ads.internal.AttributionListener
import sdk.ads.internal.RemoteAdsManager
import sdk.ads.internal.SdkConfig
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.meltato.android.sdk.AdsSdk
import com.meltato.android.sdk.listener.SDKLifecycleObserver
import com.meltato.android.sdk.model.dto.TrackingEventName
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.google.sdk_bmik.ActivityCallbacks
import com.google.sdk_bmik.AdsInitializer
import com.google.sdk_bmik.Logger
import com.google.sdk_bmik.PreferenceManager
import com.google.sdk_bmik.UpdateDialog
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.UUID

abstract class CoreAdsApplication : MultiDexApplication() {

    /**
     * Holds "unknown" until initSdk finishes and assigns a fresh UUID, so each process launch gets
     * one id; only this class can change it.
     */
    var sessionId: String = "unknown"
        private set

    /**
     * Computed on the first getDeviceModel call, which initSdk makes while setting the Firebase
     * user property.
     */
    private val deviceModel by lazy { getDeviceName() }

    val appContext: Context
        get() = applicationContext

    /**
     * showUpdateDialog and onPause both use the first non-null value this map yields as the
     * current activity.
     */
    var activityMap = hashMapOf<Any, Activity?>()
    /**
     * Read when each Adjust attribution change arrives, so a listener assigned after startup still
     * receives changes; while it is null, changes are dropped.
     */
    var attributionListener: AttributionListener? = null
    private var resumed = false

    /**
     * Stores the ads flag and registers the lifecycle observer, preferences,
     * Adjust tracking and activity callbacks.
     */
    @Keep
    private fun initAdsApplicationSdk(context: Context?, enableAds: Boolean) {
        adsEnabled = enableAds
        
        // lifecycleObserver is a property initializer, so it already exists here because
        // initializers run during construction, before onCreate.
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            SDKLifecycleObserver(lifecycleObserver)
        )
        // Initialize PreferenceManager
        PreferenceManager.getInstance(context).init(context)
        val adjustConfig = AdjustConfig(
            context,
            "YOUR_ADJUST_APP_TOKEN",
            "production"
        )
        // The listener is looked up inside the lambda rather than captured, so reassigning
        // attributionListener later takes effect.
        adjustConfig.setOnAttributionChangedListener {
            attributionListener?.onAttributionChanged(it)
        }
        Adjust.onCreate(adjustConfig)
        val activityLifecycleCallbacks = ActivityCallbacks(
            this, enableAds
        )
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    override fun onCreate() {
        super.onCreate()
        
        Logger.info("start Init")
        
        // Configure WebView data directory for secondary processes
        try {
            // Application.getProcessName needs API 28, and WebView needs a distinct data directory
            // suffix in every process that uses it. Only processes whose name differs from the
            // package name get a suffix, and it must be set before any WebView is created there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = Application.getProcessName()
                if (processName != null && packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        } catch (t: Throwable) {
            // Ignore errors during WebView data directory configuration
        }
        // Initialize application SDK
        initAdsApplicationSdk(this, adsEnabled)


        initSdk(this)

    }

    fun initSdk(context: Context) {
        // Load SDK configuration
        SDKDataHolder.load()
        
        try {
            // Failures are swallowed so the app still starts if the ads SDK cannot initialize.
            MobileAds.initialize(context) {}
        } catch (t: Throwable) {
        }
        Firebase.initialize(context)
        FirebaseAnalytics.getInstance(context)
            .setUserProperty("model_device", getDeviceModel())
        FirebaseAnalytics.getInstance(context)
            .setUserProperty(TrackingEventName.SDK_VERSION.value, "2.6.011")
        val preferenceManager = PreferenceManager.getInstance(context)
        // Initialize SDK components right away once the app was opened before, otherwise after a delay
        if (preferenceManager.getBoolean("key_first_init_app", false)) {
            AdsInitializer.init(context)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                AdsInitializer.init(context)
            }, 10 * 1000L)
        }
        // The flag is set right after the init is posted, so it records that initSdk has run once,
        // not that AdsInitializer has finished.
        preferenceManager.putBoolean("key_first_init_app", true)

        // Set up RemoteAdsManager when the IAP function is enabled
        Logger.info(" enableIAPFunction:${config.isIapFunctionEnabled()}")
        // All three must hold: the subclass reports a valid license, the key string is not blank,
        // and the config enables IAP.
        if (isLicenseValid && !"YOUR_BASE64_LICENSE_KEY".isBlank() && config.isIapFunctionEnabled()) {
            val remoteAdsManager = RemoteAdsManager.getInstance()
            remoteAdsManager.setup(context)
        }

        AdsSdk.getRemoteConfig().initConfig(context)
        try {
            sessionId = UUID.randomUUID().toString()
        } catch (t: Throwable) {
        }

    }


    abstract val config: SdkConfig


    abstract val isLicenseValid: Boolean

    private var pendingMap = HashMap<Any, Any?>()

    var adItems: List<Any?> = emptyList()
    var fallbackItems: List<Any?> = emptyList()

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the others in scope, which
     * runs on the main thread.
     */
    val job: CompletableJob = SupervisorJob()
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + job)

    var adsEnabled = false

    /**
     * onPause reloads the open ad only when the current activity's class is found in this list,
     * and skips the reload otherwise.
     */
    var blockedActivities: ArrayList<Class<*>> = arrayListOf()

    fun showUpdateDialog(activity: Activity?, isForceUpdate: Boolean, urlSubscribe: String) {
        var mActivity = if (activity is AppCompatActivity) {
            activity
        } else {
            null
        }

        // If the given activity is not a live AppCompatActivity, fall back to the first non-null
        // entry in activityMap.
        if (mActivity == null || mActivity.isDestroyed || mActivity.isFinishing) {

            val currentActivity = try {
                // first() throws on an empty result, and the catch turns that into null.
                activityMap.filterValues { it != null }.values.first()
            } catch (t: Throwable) {
                null
            }
            if (currentActivity != null) {
                try {
                    if (!currentActivity.isDestroyed && !currentActivity.isFinishing) {
                        // A live activity that is not an AppCompatActivity becomes null here, so
                        // no dialog is shown.
                        mActivity = currentActivity as? AppCompatActivity
                    }
                } catch (e: Exception) {
                }
            }
        }
        // Checked again because the fallback may also have produced nothing usable.
        if (mActivity == null || mActivity.isDestroyed || mActivity.isFinishing) {
            try {
                Logger.debug("CoreController_ RemoteConfig checkUpdateApp show error:${mActivity?.localClassName}")
            } catch (t: Throwable) {
            }
            return
        }
        Logger.debug("CoreController_ RemoteConfig checkUpdateApp showDialog")
        UpdateDialog.create(
            urlSubscribe,
            isForceUpdate,
        )
            .show(mActivity.supportFragmentManager)
    }


    /**
     * Uppercases the first letter of the input and the first letter after each whitespace and
     * leaves every other character as it is. A non-letter keeps the flag set, so "1st place"
     * becomes "1St Place", and "galaxy s10" becomes "Galaxy S10".
     */
    fun toTitleCase(input: String): String {
        if (TextUtils.isEmpty(input)) {
            return input
        }
        val titleCase = StringBuilder()
        try {
            var nextTitleCase = true
            for (c in input.toCharArray()) {
                if (nextTitleCase && Character.isLetter(c)) {
                    c.uppercaseChar().let(titleCase::append)
                    nextTitleCase = false
                } else {
                    if (Character.isWhitespace(c)) {
                        nextTitleCase = true
                    }
                    titleCase.append(c)
                }
            }
        } catch (e: java.lang.Exception) {
        }
        return titleCase.toString()
    }

    private fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The contains check is case-sensitive, so manufacturer "samsung" with model "SM-G991B"
        // gives "Samsung SM-G991B". Only the manufacturer is title-cased in that branch.
        return if (model.contains(manufacturer)) {
            toTitleCase(model)
        } else {
            toTitleCase(manufacturer) + " " + model
        }
    }

    abstract fun onForeground(owner: LifecycleOwner)

    /**
     * Process-wide lifecycle callbacks. The application passes them to SDKLifecycleObserver, and
     * only onStart and onPause do any work.
     */
    internal inner class LifecycleCallbacks : LifecycleObserverCallbacks() {


        override fun onCreate(owner: LifecycleOwner) {

        }

        override fun onPause(owner: LifecycleOwner) {
            try {
                // Asks remote config to refresh, passing an interval of 10 × 60 × 1000 = 600 000
                // ms (ten minutes).
                AdsSdk.getRemoteConfig().checkUpdateRemoteConfig(appContext, 10 * 60 * 1000L)
            } catch (t: Throwable) {
            }
            
            var mActivity = try {
                run {
                    val filterValues = activityMap.filterValues { it != null }
                    val last = filterValues.values.first()
                    last
                }
            } catch (e: Throwable) {
                null
            }
            try { // reload the open ad only when the current activity is in the list
                // A null activity has no class to match, so it also returns early, and the open ad
                // is not reloaded.
                blockedActivities.find { it == mActivity?.javaClass } ?: run {
                    Logger.info("resumeOpenAds, auto reload ad block")
                    return
                }

                Logger.info("resumeOpenAds, auto reload ad start")
                
                AdsSdk.getRemoteConfig().reloadOpenAd()
            } catch (t: Throwable) {
            }
        }

        override fun onResume(owner: LifecycleOwner) {

        }

        // Hands the start event to the subclass, which decides what coming to the foreground
        // means.
        override fun onStart(owner: LifecycleOwner) {
            onForeground(owner)
        }

        override fun onStop(owner: LifecycleOwner) {

        }

        override fun onDestroy(owner: LifecycleOwner) {

        }


    }

    var trackedList: ArrayList<Any?> = arrayListOf()

    internal val lifecycleObserver = LifecycleCallbacks()

    fun getDeviceModel() = deviceModel


}
