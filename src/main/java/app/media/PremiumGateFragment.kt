/*
 * Gates user actions for subclass screens. Without a connected cast device it opens the connect
 * screen, and premium users pass. Other users get either a rewarded-ad prompt or a premium screen,
 * depending on rewardEnabled and a per-fragment action count. showRewardAd runs the ad through
 * adManager and calls the listener only after a reward, while skipping falls back to
 * openPremiumScreen. rewardEnabled is loaded in onViewCreated, and ad objects are released in
 * onDestroyView.
 */
package app.media

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.casttv.castforchromecast.screencast.R
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.seltarix.cast68.screen.tab.connect.ConnectActivity
import com.seltarix.cast68.screen.tab.premium.PremiumActivity
import com.seltarix.cast68.screen.tab.premium.PremiumExpiredActivity
import com.seltarix.cast68.screen.tab.premium.PremiumSaleXmasActivity
import com.seltarix.cast68.screen.tab.premium.SalePremiumEventActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil

/**
 * Base fragment that implements the shared premium gating flow:
 * - `gateAction(needCast, listener)` determines whether to allow the action, show ads, or prompt to connect/upgrade.
 */
abstract class PremiumGateFragment : Fragment() {

    /**
     * Copied from isSpecialUser in onViewCreated; when true, gateAction prefers reward-ad prompts
     * over premium screens.
     */
    private var rewardEnabled = false
    private var actionCount = 0
    private var actionThreshold: Long = 5

    /**
     * Created lazily by showRewardAd from the fragment lifecycle and cleared in onDestroyView, so
     * a later reward prompt builds a new one.
     */
    var adManager: ScreenAdController? = null
        private set
    private var adSession: AdSession? = null

    /**
     * Set by onAdsRewarded and read by onAdsDismiss; reset before each new reward dialog so an
     * earlier reward cannot carry over.
     */
    private var rewardGranted = false
    private var adShowing = false

    abstract fun getScreenName(): String

    /**
     * Gate an action that requires a connected device.
     * - needCast: when true, the reward dialog or premium screen is shown right away instead of counting actions.
     * - listener: callback run when the action is allowed, or after a rewarded ad is dismissed.
     */
    fun gateAction(needCast: Boolean, listener: GateListener) {
        // Any exception in the gating checks lets the action through rather than blocking the
        // user.
        try {
            // No device connected -> start ConnectActivity
            if (!CastSessionManager.getInstance().isDeviceConnected()) {
                AnalyticsEvents.trackConnectStart(getScreenName())
                launchConnect(activity)
                // The listener is not called here, so the action is dropped and must be repeated
                // after connecting.
                return
            }

            // Premium users always allowed
            if (PremiumChecker.isPremium()) {
                listener.onAllowed()
                return
            }

            // Non-premium rules
            if (needCast) {
                if (rewardEnabled) {
                    showRewardAd(listener)
                } else {
                    // If reward not enabled but action requires cast -> open premium screen
                    openPremiumScreen(getScreenName())
                }
                return
            }

            // Non-cast action: increment counter
            actionCount++

            if (rewardEnabled || CastSessionManager.hasReachedLimit()) {
                // With reward/special user -> reward dialog at threshold
                if (actionCount.toLong() == actionThreshold) {
                    // With actionThreshold 5, only the call that raises actionCount from 4 to 5
                    // shows the prompt; counts 1 to 4 and 6 onward go to onAllowed.
                    showRewardAd(listener)
                } else {
                    listener.onAllowed()
                }
            } else {
                // Without reward -> premium screen at threshold
                if (actionCount.toLong() == actionThreshold) {
                    // Same exact-equality test, but at the fifth action the premium screen opens
                    // and the listener is not called.
                    openPremiumScreen(getScreenName())
                } else {
                    listener.onAllowed()
                }
            }

        } catch (e: Exception) {
            listener.onAllowed()
            e.printStackTrace()
        }
    }

    fun launchConnect(context: Activity?) {
        startActivity(Intent(context, ConnectActivity::class.java))
    }

    /**
     * Picks one screen in priority order: expired subscription, then the isVietnam flag, then the
     * Xmas flag, else the sale-event screen; does nothing when the fragment is detached.
     */
    fun openPremiumScreen(screen: String) {
        val ctx = activity ?: return
        when {
            !PremiumChecker.isPremium() && PremiumChecker.isPremiumExpired() -> {
                val i = Intent(ctx, PremiumExpiredActivity::class.java)
                i.putExtra("KEY_SCREEN", screen)
                startActivity(i)
                MediaHelper.restoreActivity(ctx)
            }

            SharedPrefsUtil.getInstance().isVietnam -> {
                val i = Intent(ctx, PremiumActivity::class.java)
                i.putExtra("KEY_SCREEN", getScreenName())
                startActivity(i)
            }

            SharedPrefsUtil.getInstance().isEnableXmas -> {
                val i = Intent(ctx, PremiumSaleXmasActivity::class.java)
                i.putExtra("KEY_SCREEN", screen)
                startActivity(i)
                MediaHelper.restoreActivity(ctx)
            }

            else -> {
                val i = Intent(ctx, SalePremiumEventActivity::class.java)
                i.putExtra("KEY_SCREEN", screen)
                startActivity(i)
                MediaHelper.restoreActivity(ctx)
            }
        }
    }

    fun showRewardAd(listener: GateListener) {
        // Without an attached activity there is no fragment manager to host the dialog, so the
        // request is dropped and the listener never runs.
        if (activity == null) return
        if (adManager == null) {
            adManager = ScreenAdController(lifecycle)
        }
        adShowing = false
        rewardGranted = false
        AnalyticsEvents.trackReward(getScreenName())
        val fragment = RewardAdsDialog.create(
            object : RewardAdsDialog.RewardListener {
                override fun onWatch() {
                    adShowing = true
                    adManager?.showRewardedAd(activity, getScreenName(), object : AdCallback2 {
                        override fun onAdsRewarded() {
                            // A reward sets the shared isAllowed flag and records the reward
                            // locally for onAdsDismiss.
                            CastSessionManager.getInstance().isAllowed = true
                            rewardGranted = true
                        }

                        override fun onAdsShowFail(error: IKAdError) {
                            val sessionManager = CastSessionManager.getInstance()
                            // Failures are counted on the shared session manager: from the fifth
                            // failure on, isAllowed is cleared silently; before that, a toast is
                            // posted to the UI thread.
                            sessionManager.sessionCounter++
                            if (sessionManager.sessionCounter >= 5) {
                                sessionManager.isAllowed = false
                            } else {
                                val act = activity ?: return
                                act.runOnUiThread {
                                    Toast.makeText(act, act.getString(R.string.jy), Toast.LENGTH_LONG).show()
                                }
                            }
                        }

                        override fun onAdsDismiss() {
                            // The action proceeds only when the ad is dismissed after a reward;
                            // dismissing without one leaves it undone.
                            if (rewardGranted) listener.onAllowed()
                        }
                    })
                }

                override fun onCancel() {
                    // Skipping the ad leads to the premium screen, with the screen name prefixed
                    // by reward_.
                    openPremiumScreen("reward_${getScreenName()}")
                }
            }
        )
        fragment.showDialog(activity?.supportFragmentManager)
    }

    // subclass-provided view handling
    open fun initViews() {}
    open fun bindListeners() {}
    open fun loadData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read on every view creation, so a changed special-user flag applies the next time the
        // view is built; the hooks then run as initViews, loadData, bindListeners.
        rewardEnabled = SharedPrefsUtil.getInstance().isSpecialUser
        initViews()
        loadData()
        bindListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adSession?.destroy()
        adSession = null
        adManager?.release()
        adManager = null
    }
}
