/*
 * Starts and wires the SDK's services once per process and decides when the first app open ad may
 * be shown. init loads native code and ads, attaches data stores, lifecycle and network observers,
 * and sets up Adjust and analytics properties. setupServices then runs background jobs one after
 * another and may request a messaging token. showAppOpenAd passes through a series of gates before
 * it hands an activity to the ad core. The fields here hold state that these steps share; started
 * is set by the first call that reaches the ad core.
 */
package com.google.ik_sdk.lifecycle

import android.app.Application
import android.net.ConnectivityManager
import androidx.lifecycle.ProcessLifecycleOwner
import app.media.IkSdkController as AdCoreHolder
import app.media.AdsController as AdsHandler
import app.media.core.AppLifecycleHandler
import app.media.AttributionListener
import app.media.NetworkConfig
import app.media.core.SdkConfig
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.DataStoreCore
import com.google.ik_sdk.data.DataStoreHolder
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter
import app.media.SdkLifecycleObserver
import android.content.Context as SdkContext
import androidx.datastore.core.DataStore
import android.app.Activity
import com.google.ik_sdk.cache.runJob
import com.google.ik_sdk.lifecycle.MainHandlerProvider.INSTANCE as LazyValueFactory
import com.dortalor.android.sdk.ads.DortaLorAdController
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.pub.IKAdjustAttribution
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal object SdkInitializer {
    private val lazyValue by lazy(LazyValueFactory)

    @JvmField
    val entries = mutableMapOf<String, Activity?>()
    @JvmField
    val mutex = Mutex()
    @JvmField
    val scope = CoroutineScope(Dispatchers.Main)
    @JvmField
    var networkType: SDKNetworkType = SDKNetworkType.TypeOther
    private var adsHandler: AdsHandler? = null
    private var config: SdkConfig? = null
    @JvmField
    var started = false
    private var connectivityManager: ConnectivityManager? = null
    private var dataListener: NetworkStateCallback? = null
    @JvmField
    var attributionListener: AttributionListener? = null
    @JvmField
    var enabled = true
    @JvmField
    val pendingTokens = mutableListOf<Any>()
    @JvmField
    val pendingLogs = mutableListOf<Application.ActivityLifecycleCallbacks>()
    @JvmField
    val pendingEvents = mutableListOf<ConnectivityManager.NetworkCallback>()

    /**
     * Returns the entries for which filter is true. If the timed path throws, entries are scanned
     * directly instead, a run over 1000 ms (TimeoutCancellationException) included; only the
     * caller's own cancellation is passed on.
     */
    suspend fun filterEntries(filter: (Map.Entry<String, Activity?>) -> Boolean): Map<String, Activity?> {
        return try {
            withTimeout(1000) {
                filterMapEntries(filter)
            }
        } catch (e: Exception) {
            // A timeout also counts as a CancellationException, so it is excluded here and falls
            // through to the direct scan; any other cancellation is rethrown so the caller's
            // cancellation is not swallowed.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            // Timed lookup failed: filter the entries directly
            val result = mutableMapOf<String, Activity?>()
            for (entry in entries) {
                if (filter.invoke(entry)) {
                    result[entry.key] = entry.value
                }
            }
            result
        }
    }

    @JvmStatic
    fun init(
        context: Application,
        enableDebugLog: Boolean,
        configure: Boolean
    ) {

        // The flag is set only after a successful load, so a failed load is tried again on the
        // next init call.
        if (!SDKDataHolder.isNativeLoaded) {
            try {
                System.loadLibrary("nativelib")
                SDKDataHolder.isNativeLoaded = true
            } catch (e: Throwable) {
            }
        }

        // Errors from this call and from the ad network setup below are swallowed, so init always
        // goes on to the data stores and observers.
        try {
            SDKDataHolder.FFun.pxx()
        } catch (e: Throwable) {
        }

        try {
            MobileAds.initialize(context, ::onMobileAdsInitialized)
            DortaLorAdController.initialize(context)
        } catch (e: Throwable) {
        }

        // Both data stores are read from their delegates with this Application as the context and
        // cached on their holders for later access.
        DataStoreHolder.dataStore = DataStoreHolder.dataStoreDelegate.getValue(
            context, DataStoreHolder.delegatedProperties[0]
        ) as DataStore<*>?

        DataStoreCore.dataStore = DataStoreCore.dataStoreDelegate.getValue(
            context, DataStoreCore.delegatedProperties[0]
        ) as DataStore<*>?

        ProcessLifecycleOwner.get().lifecycle.addObserver(SdkLifecycleObserver(AppLifecycleHandler()))

        // The manager and callback are kept in fields so the same callback object stays referenced
        // after registration.
        connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        dataListener = NetworkStateCallback().also { connectivityManager?.registerDefaultNetworkCallback(it) }

        // The production environment is used whatever enableDebugLog says, and the token is
        // trimmed of surrounding whitespace first.
        val adjustConfig = AdjustConfig(
            context, "YOUR_ADJUST_APP_TOKEN".trim(), AdjustConfig.ENVIRONMENT_PRODUCTION
        ).apply {
            DebugLog.logWhenEnabled("AdjustConfig", AdjustTokenInfo.INSTANCE)
            setOnAttributionChangedListener(::onAttributionChanged)
        }
        // Adjust starts with the attribution listener already attached, so onAttributionChanged
        // receives changes from the start.
        Adjust.onCreate(adjustConfig)

        // The two flags are passed through unchanged to the per-activity observer.
        context.registerActivityLifecycleCallbacks(
            ActivityLifecycleObserver(enableDebugLog, configure)
        )

        // Both properties are set on every init call, with fixed values.
        FirebaseAnalytics.getInstance(context).setUserProperty("sdk_version", "3008600")
        FirebaseAnalytics.getInstance(context).setUserProperty("sdk_version_name", "3.0.086-beta-cast-glitter-release")
    }

    /**
     * Each step runs on Dispatchers.Default and finishes before the next one starts, so a slow job
     * holds up the ones after it and the debug check at the end.
     */
    suspend fun setupServices(context: SdkContext) {
        withContext(Dispatchers.Default) {
            runJob(RandomUuidCoroutine(null))
        }

        withContext(Dispatchers.Default) {
            runJob(TopicSubscriptionCoroutine(context, null))
        }

        withContext(Dispatchers.Default) {
            TopicSubscriber(context).subscribe()
        }

        withContext(Dispatchers.Default) {
            CacheWarmup(context).warmUp()
        }

        try {
            // Without application info the build is treated as debuggable
            val debugFlag: Any = context.applicationInfo?.let { appInfo ->
                appInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE
            } ?: false
            // debugFlag is an Int when application info exists and false otherwise: flags with
            // FLAG_DEBUGGABLE (2) set give 2, which makes this true; flags without it give 0,
            // which makes it false; false is never equal to 0, which makes it true.
            val isDebugBuild = debugFlag != 0

            val flagKey = AdTimingConfig.flagKey
            // The Boolean returned by this write is used as the second condition for the token
            // request.
            val shouldCheck = PreferenceWriter.putBooleanOnIo(flagKey, false)

            if (isDebugBuild && shouldCheck) {
                // The token is requested only when both conditions hold; onFcmTokenReady receives
                // the task once it completes.
                FirebaseMessaging.getInstance().token.addOnCompleteListener(::onFcmTokenReady)
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Checks run in order: ads enabled, first ad not yet shown, optional delay, activity found,
     * first ad still not shown, activity not excluded, then started; each failed check logs and
     * returns.
     */
    suspend fun showAppOpenAd() {
        if (!NetworkConfig.loaded) {
            DebugLog.logWhenEnabled("sdkLifecycle") { "Can't show app open ad because app not enable show ads" }
            return
        }

        if (NclConfigCache.loaded) {
            DebugLog.logWhenEnabled("sdkLifecycle") { "Can't show app open ad because first ad was showed" }
            return
        }

        // Short delays are skipped: an initDelay of 150 ms shows with no wait, and one of 500 ms
        // waits 500 ms.
        if (NetworkConfig.initDelay > 200) {
            delay(NetworkConfig.initDelay)
        }

        val activity = withContext(Dispatchers.Default) {
            waitForActivity()
        }

        // Checked a second time because the delay and the activity wait suspend, and the flag can
        // change while they run.
        if (NclConfigCache.loaded) {
            DebugLog.logWhenEnabled("sdkLifecycle") { "Can't show app open ad because first ad was showed" }
            return
        }

        if (activity == null) {
            DebugLog.logWhenEnabled("sdkLifecycle") { "Can't found activity to show app open ads" }
            return
        }

        val isExcluded = withContext(Dispatchers.Default) {
            // The job's result is cast to Boolean, so any other result makes this call throw.
            runJob(ActivityExclusionCheck(activity, null)) as Boolean
        }

        if (isExcluded) {
            DebugLog.logWhenEnabled("sdkLifecycle") { "Resume ads in '${activity.javaClass.name}' is invalid" }
            return
        }

        if (!started) {
            // started is set before the show call, so any later call only logs that ads are
            // loading.
            started = true
            DebugLog.logWhenEnabled("sdkLifecycle") { "Start showing ads" }

            val productType = NetworkConfig.productType
            AdCoreHolder.showAppOpenAdCore(
                activity,
                if (productType.isBlank()) "inapp" else productType,
                AdsShowListener()
            )
        } else {
            DebugLog.logWhenEnabled("sdkLifecycle") { "Loading ads ..." }
        }
    }

    private fun onFcmTokenReady(task: Task<String>) {
        // A failure while logging the token is swallowed so it cannot escape the task listener.
        try {
            DebugLog.logWhenEnabled("ftoken", TaskResultProvider(task))
        } catch (e: Throwable) {
        }
    }

    /**
     * This callback does nothing with the status; init only needs a listener to hand to MobileAds.
     */
    private fun onMobileAdsInitialized(status: InitializationStatus) {
    }

    private fun onAttributionChanged(attribution: AdjustAttribution) {
        // With no listener registered, the attribution is dropped.
        val listener = attributionListener ?: return
        listener.onAttributionReceived(
            IKAdjustAttribution().apply {
                trackerToken = attribution.trackerToken
                trackerName = attribution.trackerName
                network = attribution.network
                campaign = attribution.campaign
                adgroup = attribution.adgroup
                creative = attribution.creative
                clickLabel = attribution.clickLabel
                adid = attribution.adid
                costType = attribution.costType
                costAmount = attribution.costAmount
                costCurrency = attribution.costCurrency
                fbInstallReferrer = attribution.fbInstallReferrer
            }
        )
    }

}
