/*
 * Starts the AppLovin SDK once per process, checks whether the AppLovin and Amazon APS libraries
 * can be loaded, and sends APS bid requests for video, interstitial and banner ads. initialize()
 * uses two flags: the atomic initStarted lets only one caller in, and initialized is set by the
 * SDK completion callback. That callback clears initStarted again. The APS request methods read
 * the "aps" entry of the shared configs list, so configs must be assigned first or no request is
 * sent. getApsResponse() reads a timestamped response from responseCache and sends a new request
 * when that response is missing or stale.
 */
package com.google.ik_sdk.applovin

import android.content.Context
import com.amazon.device.ads.AdError
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkUtils
import com.google.ik_sdk.lifecycle.DebugLog
import com.dortalor.android.sdk.data.dto.sdk.IKMAXConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * App Lovin Helper
 * 
 * Helper class for AppLovin SDK initialization and management
 */
object AppLovinHelper {

    private const val TAG = "IKApplovinHelper"

    /**
     * Ad unit configs searched by name; the APS methods use the first entry named "aps" and do
     * nothing while this is null.
     */
    var configs: List<IKMAXConfig>? = null
    
    /**
     * Set by the first caller to enter initialize() and cleared only in onSdkInitialized().
     */
    private val initStarted = AtomicBoolean(false)
    var initialized = false
        private set

    /**
     * Pair of a millisecond timestamp and a cached APS response; getApsResponse() treats it as
     * valid for 240000 ms, which is 4 minutes.
     */
    var responseCache: Pair<Number, DTBAdResponse>? = null
    var responseError: AdError? = null
    var bannerCache: Pair<Number, Any>? = null
    var bannerError: AdError? = null

    /**
     * Initialize AppLovin SDK
     */
    fun initialize(context: Context) {
        if (initialized) return
        // Only one concurrent caller passes this compare-and-set. On the missing-library path
        // below the flag stays set, so later calls also stop here.
        if (!initStarted.compareAndSet(false, true)) return
        
        // Check if AppLovin SDK is available
        val hasLibrary = runCatching {
            Class.forName(AppLovinSdk::class.java.name)
            DebugLog.logWhenEnabled(TAG, AppLovinInitCheckLog)
        }.isSuccess
        
        if (!hasLibrary) {
            DebugLog.logWhenEnabled(TAG, AppLovinInitFailLog)
            return
        }
        
        runCatching {
            DebugLog.log(TAG, MediationSetLog)
            
            // The mediation provider is set on the instance before initializeSdk so the SDK starts
            // with it. onSdkInitialized sets it again afterwards.
            AppLovinSdk.getInstance(context.applicationContext).also { it.mediationProvider = "max" }
            
            // Initialize SDK
            AppLovinSdk.initializeSdk(context.applicationContext) { onSdkInitialized(context, it) }
            
            // The application context is captured outside the coroutine so the launched task does
            // not hold on to the caller's context.
            val applicationContext = context.applicationContext
            // Runs only when the Amazon APS SDK is present
            if (isApplovinAvailable()) {
                CoroutineScope(Dispatchers.Main).launch {
                    AdNetworkInitializer(applicationContext).run(this)
                }
            }
            
        }.onFailure { error ->
            DebugLog.log(TAG, InitErrorLog(error))
        }
        
        // Runs whether or not the block above threw. It is skipped only when the AppLovin class is
        // missing, because that path returns early.
        CoroutineScope(Dispatchers.Main).launch {
            ConfigFetchTask().invoke(this)
        }
    }

    /**
     * Check if the Amazon APS SDK is available
     */
    fun isApplovinAvailable(): Boolean {
        // True only when the APS AdRegistration class resolves. Any Throwable from the lookup or
        // the log call gives false.
        val hasLibrary = runCatching {
            Class.forName(AdRegistration::class.java.name)
            DebugLog.logWhenEnabled(TAG, LogAdRegistrationInit.INSTANCE)
            true
        }.getOrDefault(false)
        
        if (!hasLibrary) {
            DebugLog.logWhenEnabled(TAG, LogAdRegistrationNotInit.INSTANCE)
        }
        
        return hasLibrary
    }

    /**
     * Check if SDK is initialized or present
     */
    @JvmStatic
    fun isSdkAvailable(): Boolean {
        // Returns true once init has completed; before that, it is true whenever the AppLovin
        // class can be loaded, even if the SDK was never started.
        if (initialized) return true
        
        val hasLibrary = runCatching {
            Class.forName(AppLovinSdk::class.java.name)
            DebugLog.logWhenEnabled(TAG, LogAlreadyInit.INSTANCE)
            true
        }.getOrElse {
            DebugLog.logWhenEnabled(TAG, LogNotInit.INSTANCE)
            false
        }
        
        return hasLibrary
    }

    /**
     * Internal method for SDK initialization completion
     */
    private fun onSdkInitialized(context: Context, config: AppLovinSdkConfiguration) {
        // initialized is set before initStarted is cleared, so a new initialize() call at that
        // point returns at the first check and does not start a second init.
        initialized = true
        runCatching {
            AppLovinSdk.getInstance(context.applicationContext).also {
                it.mediationProvider = "max"
            }
        }
        initStarted.set(false)
        DebugLog.log(TAG, InitCompleteLog)
    }

    /**
     * Get APS response for ads
     */
    fun getApsResponse(): DTBAdResponse? {
        // Check cache
        if (responseCache != null) {
            // A null timestamp counts as 0, which makes the cache stale. Example: a response
            // stored at 1,000 and read at 200,000 is 199,000 ms old, which is under 240,000, so it
            // is returned.
            return if (System.currentTimeMillis() - (responseCache?.first?.toLong() ?: 0L) < 240000) {
                // Cache is still valid
                responseCache?.second
            } else {
                // Create new request
                if (isApplovinAvailable()) {
                    // Load video ad
                    if (configs?.firstOrNull { it.name == "aps" }?.reward?.isNotBlank() == true) {
                        val videoAd = DTBAdRequest()
                        videoAd.setSizes(DTBAdSize.DTBVideo(320, 480, configs?.firstOrNull { it.name == "aps" }?.reward ?: ""))
                        videoAd.loadAd(ApsVideoLoadCallback())
                    }
                }
                // A stale cache always returns null here, even when a new video request was just
                // sent; the callback handles that request's result.
                null
            }
        } else {
            // With no cache, an interstitial request is sent instead of a video one, and the
            // caller still gets null.
            if (isApplovinAvailable()) {
                if (configs?.firstOrNull { it.name == "aps" }?.inter?.isNotBlank() == true) {
                    val interstitialAd = DTBAdRequest()
                    interstitialAd.setSizes(DTBAdSize.DTBInterstitialAdSize(configs?.firstOrNull { it.name == "aps" }?.inter ?: ""))
                    interstitialAd.loadAd(ApsInterstitialLoadCallback())
                }
            }
            return null
        }
    }

    /**
     * Load APS banner
     */
    fun loadApsBanner(sizes: AppLovinSdkUtils.Size) {
        if (isApplovinAvailable()) {
            if (configs?.firstOrNull { it.name == "aps" }?.banner?.isNotBlank() == true) {
                // The banner size comes from the AppLovin size passed in, paired with the APS
                // banner slot from config.
                val bannerAd = DTBAdRequest()
                bannerAd.setSizes(
                    DTBAdSize(
                        sizes.width, sizes.height,
                        configs?.firstOrNull { it.name == "aps" }?.banner ?: ""
                    )
                )
                bannerAd.loadAd(ApsBannerLoadCallback())
            }
        }
    }
}
