/*
 * Tracks listeners for interstitial and rewarded ad requests, keyed by a fresh random UUID per
 * request, and ties their lifetime to an Android Lifecycle. Construction stores the lifecycle's
 * coroutine scope and registers an observer whose onDestroy calls release, which clears both maps
 * and cancels that scope. Load results return through notifyAdLoaded and notifyAdLoadFail with the
 * request id.
 */
package app.media

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.reward.RewardAdManager
import com.google.ik_sdk.reward.ScreenAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ScreenAdController(life: androidx.lifecycle.Lifecycle) {

    companion object

    private var scope: CoroutineScope? = null

    /**
     * Weak values let listeners be garbage collected; entries are removed only all at once, by
     * release.
     */
    private val screenListeners = mutableMapOf<String, WeakReference<ScreenAdListener?>>()
    private val rewardedListeners = mutableMapOf<String, WeakReference<RewardedAdListener?>>()

    init {
        bindLifecycle(life)
    }


    fun bindLifecycle(life: androidx.lifecycle.Lifecycle) {
        scope = life.coroutineScope

        // Releases this controller when the lifecycle ends, set up on the main dispatcher
        val block: suspend CoroutineScope.() -> Unit = {
            life.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) = release()
            })
        }
        // The observer is added from a coroutine on the main dispatcher, so it is never registered
        // if the scope is already cancelled.
        scope?.launch(Dispatchers.Main, block = block)
    }

    @JvmName("currentScope")
    fun getScope(): CoroutineScope? = scope

    /** The load of request requestId ended with an ad ready for the next show. */
    fun notifyAdLoaded(requestId: String) {
        DebugLog.logWhenEnabled("IKRewardAd_") { "ad ready for $requestId" }
    }

    /** The load of request requestId failed. */
    fun notifyAdLoadFail(requestId: String, error: IKAdError) {
        // A load failure reaches the screen listener as a show failure; an unknown id or collected
        // listener is silently skipped.
        screenListeners[requestId]?.get()?.onAdFailedToShow(error)
    }

    fun release() {
        screenListeners.clear()
        rewardedListeners.clear()
        try {
            scope?.cancel()
        } catch (t: Throwable) {
            // Failures while cancelling are ignored
        }
    }

    fun loadInterstitial(screen: String, zd: ScreenAdListener?) {
        val requestId = UUID.randomUUID().toString()
        screenListeners[requestId] = WeakReference(zd)

        // The load runs in RewardAdManager's scope, so release does not cancel it; the callback
        // carries requestId back here.
        RewardAdManager.loaderScope.launch {
            RewardAdManager.loadAdsByListAdUnitId(ScreenAdCallback(this@ScreenAdController, requestId), null)
        }
    }

    fun showRewardedAd(
        activity: Activity?, screen: String, me: RewardedAdListener?) {
        val requestId = UUID.randomUUID().toString()
        rewardedListeners[requestId] = WeakReference(me)

        // Reading the weak reference immediately hands over the listener passed in, or null.
        IkSdkController.showRewardedAdCore(
            activity,
            screen,
            rewardedListeners[requestId]?.get()
        )
    }
}
