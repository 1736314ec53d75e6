package app.media

import android.app.Activity
import androidx.lifecycle.coroutineScope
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
     * Listeners are held weakly so a pending request never keeps its caller alive; entries are
     * keyed by request id and removed only by release.
     */
    private val screenListeners = mutableMapOf<String, WeakReference<ScreenAdListener?>>()
    private val rewardedListeners = mutableMapOf<String, WeakReference<RewardedAdListener?>>()

    init {
        bindLifecycle(life)
    }


    fun bindLifecycle(life: androidx.lifecycle.Lifecycle) {
        scope = life.coroutineScope

        // The SDK's lifecycle-bound coroutine, started on the main dispatcher
        @Suppress("UNCHECKED_CAST")
        val block = com.google.ik_sdk.q.c(life, this, null) as suspend CoroutineScope.() -> Unit
        scope?.launch(Dispatchers.Main, block = block)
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
        // A fresh id per call keeps two requests for the same screen from sharing one listener
        // slot.
        val requestId = UUID.randomUUID().toString()
        screenListeners[requestId] = WeakReference(zd)

        com.google.ik_sdk.q.e0.h.a(
            screen,
            com.google.ik_sdk.q.h(this, requestId))
    }

    fun showRewardedAd(
        activity: Activity?, screen: String, me: RewardedAdListener?) {
        val requestId = UUID.randomUUID().toString()
        rewardedListeners[requestId] = WeakReference(me)

        AdCoreHolder.adCore.showRewardedAdCore(
            activity,
            screen,
            rewardedListeners[requestId]?.get()
        )
    }
}
