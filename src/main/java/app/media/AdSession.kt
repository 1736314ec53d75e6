package app.media

import android.app.Activity
import android.os.Bundle
import com.google.ik_sdk.logging.AnalyticsLogger
import androidx.lifecycle.Lifecycle
import com.google.ik_sdk.inter.ScopeCancelObserver
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * A screen's interstitial session: preloads the ad of a screen, shows it over an activity, and
 * drops what it cached when its lifecycle ends (or when destroy() is called).
 */
class AdSession() {
    var scope: CoroutineScope? = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val cache = HashMap<String, WeakReference<Any>>()

    constructor(lifecycle: Lifecycle) : this() {
        lifecycle.addObserver(ScopeCancelObserver(this, lifecycle))
    }

    /** Preloads the ad of the given screen, so a later show finds it ready. */
    fun loadAd(screen: String, listener: AdErrorListener?) {
        IkSdkController.prepareScreenAd(screen, listener)
    }

    /** Shows the screen's interstitial over the activity; the loading dialog follows the timer. */
    fun showAd(activity: Activity, screen: String, callback: AdCallback?, loading: CountdownTimer?) {
        IkSdkController.showInterstitialAdCore(activity, screen, callback, true, loading)
    }

    /** Reports a step of the session (the app's "start") to analytics. */
    fun trackEvent(event: String, params: Bundle?) {
        AnalyticsLogger.logEvent(event, params ?: Bundle())
    }

    fun destroy() {
        scope?.cancel()
        scope = null
        cache.values.forEach { AdDestroyer.destroy(it.get()) }
        cache.clear()
    }

    companion object {
        @JvmStatic
        fun getCache(session: AdSession): HashMap<String, WeakReference<Any>> = session.cache
    }
}
