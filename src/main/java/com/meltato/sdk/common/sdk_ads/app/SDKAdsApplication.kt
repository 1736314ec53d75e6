/*
 * Base Application that sets up the ad, analytics and attribution SDKs, tracks the current
 * activity and shows SDK dialogs. onCreate runs initAdsApplicationSdk, which sets deviceName,
 * preferences, Adjust and the lifecycle hooks, before initThirdPartySdks, which reads those. The
 * first activity created in the process triggers the controller's initAdsConfig. After that, the
 * activity callbacks keep a weak reference to the latest started activity, and showDialogFragment
 * falls back to it.
 */
package com.meltato.sdk.common.sdk_ads.app

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.WebView

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication

import sdk.shared.support.AppLifecycleListener
import sdk.shared.support.BillingHelper
import sdk.shared.support.SdkDialogFragment
import sdk.shared.support.SdkLogger
import sdk.shared.support.SdkPreferences

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.meltato.sdk.common.SDKDataHolder
import com.meltato.sdk.common.sdk_ads.BaseSdkController
import com.meltato.sdk.common.sdk_ads.listener.SDKLifecycleObserver
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize

import java.lang.ref.WeakReference
import java.util.UUID

abstract class SDKAdsApplication : MultiDexApplication(), Application.ActivityLifecycleCallbacks {
    /**
     * Only onStart does anything beyond calling super: it forwards to onAppForeground. The
     * observer takes effect once it is wrapped in SDKLifecycleObserver and added to the process
     * lifecycle in initAdsApplicationSdk.
     */
    private val lifecycleObserver: AppLifecycleListener =
        object : AppLifecycleListener {
            override fun onCreate(owner: LifecycleOwner?) {
                super.onCreate(owner)
            }

            override fun onStart(owner: LifecycleOwner?) {
                super.onStart(owner)
                onAppForeground(owner)
            }

            override fun onResume(owner: LifecycleOwner?) {
                super.onResume(owner)
            }

            override fun onPause(owner: LifecycleOwner?) {
                super.onPause(owner)
            }

            override fun onStop(owner: LifecycleOwner?) {
                super.onStop(owner)
            }
        }

    /**
     * A weak reference, so a finished activity is not kept alive. It is set on create and start,
     * and cleared on stop or destroy only when it still points to that activity.
     */
    var currentActivityRef: WeakReference<Activity>? = null
        private set
    abstract fun onAppForeground(owner: LifecycleOwner?)

    /**
     * Its value when onCreate runs is passed to initAdsApplicationSdk, which stores it back here.
     * It later reaches initAdsConfig when the first activity is created.
     */
    var adsInitFlag: Boolean = false

    @Keep
    private fun initAdsApplicationSdk(context: Context, adsInitFlag: Boolean) {
        this.adsInitFlag = adsInitFlag
        deviceName = computeDeviceName()
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            SDKLifecycleObserver(lifecycleObserver),
        )

        SdkPreferences.initialize(context)
        val adjustConfig = AdjustConfig(context, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)
        Adjust.onCreate(adjustConfig)
        // Registering here is what makes onActivityCreated trigger initAdsConfig.
        registerActivityLifecycleCallbacks(this)
    }

    /**
     * Uppercases the first letter at the start and after each whitespace character and leaves all
     * other characters as they are. A non-letter keeps the flag set, so "1abc def" becomes "1Abc
     * Def". An empty string is returned unchanged.
     */
    fun toTitleCase(str: String): String {
        if (TextUtils.isEmpty(str)) {
            return str
        }

        val arr = str.toCharArray()
        var capitalizeNext = true

        val phrase = StringBuilder()
        try {
            for (c in arr) {
                if (capitalizeNext && Character.isLetter(c)) {
                    phrase.append(Character.toUpperCase(c))
                    capitalizeNext = false
                    continue
                } else if (Character.isWhitespace(c)) {
                    capitalizeNext = true
                }
                phrase.append(c)
            }
        } catch (e: Exception) {
        }

        return phrase.toString()
    }

    val appContext: Context?
        get() = applicationContext

    /**
     * The startsWith check is case-sensitive. Manufacturer "Google" with model "Pixel 7" gives
     * "Google Pixel 7". Model "Google Pixel" gives only the title-cased model, with no repeated
     * maker.
     */
    protected fun computeDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.startsWith(manufacturer)) {
            toTitleCase(model)
        } else {
            toTitleCase(manufacturer) + " " + model
        }
    }

    /**
     * Finds this process by matching its pid. It returns null when the service or the process list
     * is unavailable or nothing matches.
     */
    protected fun getCurrentProcessName(context: Context): String? {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val runningAppProcesses = manager?.runningAppProcesses

        val processInfo: ActivityManager.RunningAppProcessInfo?
        if (manager == null || runningAppProcesses == null) {
            processInfo = null
        } else {
            processInfo =
                runningAppProcesses.firstOrNull {
                    it.pid == android.os.Process.myPid()
                }
        }

        return processInfo?.processName
    }

    /**
     * The mediation provider is set before initialisation starts. Failures are logged and not
     * rethrown.
     */
    fun initAppLovin(context: Context) {
        try {
            SdkLogger.log("AppLovinSdk start init")
            val settings = AppLovinSdk.getInstance(context)
            settings.mediationProvider = "max"
            AppLovinSdk.initializeSdk(
                context,
                object : AppLovinSdk.SdkInitializationListener {
                    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
                        SdkLogger.log("AppLovinSdk initialized")
                    }
                },
            )
        } catch (e: Exception) {
            SdkLogger.log("AppLovinSdk init fail:${e.message}")
        }
    }

    fun initThirdPartySdks(context: Context) {
        SDKDataHolder.setup()

        Firebase.initialize(context)
        FirebaseApp.initializeApp(context)

        FirebaseAnalytics.getInstance(context).setUserProperty("model_device", deviceName)
        FirebaseAnalytics.getInstance(context).setUserProperty(TrackingEventName.SDK_VERSION.value, "2.0.5")

        val appPref = SdkPreferences.getInstance()
        // The flag is false only before the first run has stored it. The first launch delays
        // AppLovin by 5000 ms, and later launches initialise it at once.
        val isWarmInitApplovin = appPref.getBoolean("key_first_init_app", false)
        if (isWarmInitApplovin) {
            initAppLovin(context)
        } else {
            // First launch: defer AppLovin initialization
            Handler(Looper.getMainLooper()).postDelayed({
                initAppLovin(context)
            }, 5000)
        }
        // Written immediately, before the delayed init runs, so the next launch takes the
        // immediate path.
        appPref.putBoolean("key_first_init_app", true)

        // Setup WebView
        runCatching {
            // On API 28 and above, every process except the main one, whose name equals the
            // package name, gets its own WebView data directory, because processes cannot share
            // one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = getCurrentProcessName(context)
                processName?.let {
                    if (context.packageName != it) {
                        WebView.setDataDirectorySuffix(it)
                    }
                }
            }
        }
        // The completion listener is empty, and exceptions are ignored, so the billing and config
        // setup below still runs.
        try {
            MobileAds.initialize(context) {
            }
        } catch (e: Exception) {
        }

        // Init purchase utils
        BillingHelper.getInstance().initBilling(
            context,
            NoOpBillingInitAction,
            NoOpBillingUpdateAction,
        )

        // Init Config
        BaseSdkController.getInstance().initConfig(context)

        // A new id is made each time initThirdPartySdks runs, which from onCreate means once per
        // process.
        runCatching {
            sessionId = UUID.randomUUID().toString()
        }
    }

    private var adUnitList: List<Any> = emptyList()
    private var adPlacementList: List<Any> = emptyList()
    private var configInitialized: Boolean = false
    var deviceName: String = "unknown"
        private set
    var sessionId: String = "unknown"
        private set

    /**
     * The activity is recorded every time, but initAdsConfig is called only for the first activity
     * created in the process.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        currentActivityRef = WeakReference(activity)

        if (configInitialized) return
        configInitialized = true

        BaseSdkController.getInstance().initAdsConfig(activity, adsInitFlag)
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivityRef = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    /**
     * The identity check matters when moving from A to B: B starts before A stops, so A's stop
     * must not clear the reference to B.
     */
    override fun onActivityStopped(activity: Activity) {
        if (currentActivityRef?.get() === activity) {
            currentActivityRef = null
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivityRef?.get() === activity) {
            currentActivityRef = null
        }
    }

    override fun onCreate() {
        super.onCreate()
        initAdsApplicationSdk(this, adsInitFlag)
        initThirdPartySdks(this)
    }

    /**
     * Uses the given activity if it is a live AppCompatActivity. Otherwise it falls back to the
     * tracked current activity. If neither is usable, nothing is shown.
     */
    fun showDialogFragment(
        activity: Activity?,
        cancelable: Boolean,
        message: String?,
    ) {
        val activityRetained =
            (activity as? AppCompatActivity)?.takeIf {
                !it.isDestroyed && !it.isFinishing
            }
        // Fall back to the current activity when the given one is unusable
        val resolvedActivity =
            activityRetained ?: try {
                currentActivityRef?.get()?.takeIf {
                    !it.isDestroyed && !it.isFinishing
                } as? AppCompatActivity
            } catch (e: Exception) {
                null
            }

        // Checked again just before the fragment manager is used.
        if (resolvedActivity != null && !resolvedActivity.isDestroyed && !resolvedActivity.isFinishing) {
            val fm = resolvedActivity.getSupportFragmentManager()
            SdkDialogFragment.newInstance(cancelable, message).showDialog(fm)
        }
    }
}
