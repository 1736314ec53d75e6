/*
 * Base fragment that sends users to premium or promo screens and runs rewarded-ad flows.
 * onViewCreated calls the subclass hooks initViews, initData and bindListeners in that order. Two
 * ad helpers are created on first use with the fragment lifecycle and released in onDestroyView.
 * requestRewardedAd wraps AdSession with a loading dialog kept up during a 2 second countdown.
 * showRewardedAd opens a watch-or-cancel dialog and uses the rewardGranted and adCompleted flags
 * to choose between onComplete, onSkip or neither.
 */
package app.media

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.casttv.castforchromecast.screencast.R
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.seltarix.cast68.screen.tab.premium.PremiumActivity
import com.seltarix.cast68.screen.tab.premium.PremiumDefaultJapanActivity
import com.seltarix.cast68.screen.tab.premium.PremiumDefaultV2Activity
import com.seltarix.cast68.screen.tab.premium.PremiumEventVideoActivity
import com.seltarix.cast68.screen.tab.premium.PremiumExpiredActivity
import com.seltarix.cast68.screen.tab.premium.PremiumSaleXmasActivity
import com.seltarix.cast68.screen.tab.premium.SalePremiumEventActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil

abstract class PremiumGateFragment2 : Fragment() {

    private var rewardHelper: AdSession? = null
    var interstitialHelper: ScreenAdController? = null
        private set
    /**
     * Kept across calls, so every loading request reuses one dialog instance.
     */
    private var loadingDialog: LoadingDialogFragment? = null
    /**
     * Set only by onAdsRewarded, and onComplete fires on dismiss only when it is true.
     */
    private var rewardGranted = false
    /**
     * Marks that the user chose watch or cancel; if the dialog closes while it is false, onSkip
     * fires.
     */
    private var adCompleted = false

    open fun initViews() {}
    open fun initData() {}
    open fun bindListeners() {}

    fun openActivity(targetActivity: Class<*>?) {
        if (activity == null) return
        startActivity(Intent(activity, targetActivity))
    }

    /**
     * Điều hướng đến màn hình Premium
     * Logic: Expired -> VN -> V2 -> Japan -> Variant khác
     */
    fun openPremiumScreen(fromScreen: String?) {
        // Every branch passes fromScreen under "KEY_SCREEN", and the expired check runs first, so
        // an expired non-premium user in Vietnam still gets the expired screen.
        if (activity == null) return

        // Check expired
        if (!PremiumChecker.isPremium() && PremiumChecker.isExpired()) {
            val intent = Intent(activity, PremiumExpiredActivity::class.java)
            intent.putExtra("KEY_SCREEN", fromScreen)
            startActivity(intent)
            return
        }

        val isVn = SharedPrefsUtil.getInstance().isVietnam
        when {
            isVn -> {
                val intent = Intent(activity, PremiumActivity::class.java)
                intent.putExtra("KEY_SCREEN", fromScreen)
                startActivity(intent)
            }

            "premium_default_v2" == SharedPrefsUtil.getInstance().getPremiumDefaultType() -> {
                // Reached only outside Vietnam, so a Japan user whose default type is
                // "premium_default_v2" gets this screen, not the Japan one.
                val intent = Intent(activity, PremiumDefaultV2Activity::class.java)
                intent.putExtra("KEY_SCREEN", fromScreen)
                startActivity(intent)
            }

            SharedPrefsUtil.getInstance().isJapan(activity) -> {
                val intent = Intent(activity, PremiumDefaultJapanActivity::class.java)
                intent.putExtra("KEY_SCREEN", fromScreen)
                startActivity(intent)
            }

            else -> {
                val intent = Intent(activity, PremiumEventVideoActivity::class.java)
                intent.putExtra("KEY_SCREEN", fromScreen)
                startActivity(intent)
            }
        }
    }

    fun openPromoScreen(fromScreen: String?) {
        // Uses the same expired and Vietnam priority as openPremiumScreen, then the Xmas flag,
        // then the sale event. Every branch except Vietnam also calls MediaHelper.restoreActivity
        // after starting the screen.
        if (activity == null) return

        // Check expired
        if (!PremiumChecker.isPremium() && PremiumChecker.isExpired()) {
            val intent = Intent(activity, PremiumExpiredActivity::class.java)
            intent.putExtra("KEY_SCREEN", fromScreen)
            startActivity(intent)
            MediaHelper.restoreActivity(activity)
            return
        }

        val isVn = SharedPrefsUtil.getInstance().isVietnam
        when {
            isVn -> {
                val intent = Intent(activity, PremiumActivity::class.java)
                intent.putExtra("KEY_SCREEN", fromScreen)
                startActivity(intent)
            }

            SharedPrefsUtil.getInstance().isEnableXmas -> {
                val intent = Intent(activity, PremiumSaleXmasActivity::class.java)
                intent.putExtra("KEY_SCREEN", fromScreen)
                startActivity(intent)
                MediaHelper.restoreActivity(activity)
            }

            else -> {
                val intent = Intent(activity, SalePremiumEventActivity::class.java)
                intent.putExtra("KEY_SCREEN", fromScreen)
                startActivity(intent)
                MediaHelper.restoreActivity(activity)
            }
        }
    }
    /**
     * requireActivity throws if the fragment is detached. The countdown's onStart shows the
     * loading dialog, and onFinish starts its delayed auto-dismiss.
     */
    fun requestRewardedAd(screen: String, callback: AdCallback) {
        if (rewardHelper == null) {
            rewardHelper = AdSession(lifecycle)
        }
        rewardHelper?.showAd(requireActivity(), screen, callback, object : CountdownTimer(2000L) {
            override fun onStart() {
                showLoadingDialog()
            }

            override fun onFinish() {
                dismissLoadingDialog()
            }

        })
    }

    fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogFragment.newInstance()
        }
        val fm = activity?.supportFragmentManager
        // The isAdded check stops a second add while the dialog is showing; show also guards by
        // tag.
        if (fm != null && loadingDialog?.isAdded != true) loadingDialog?.show(fm, "dialog loading")
    }

    fun dismissLoadingDialog() {
        if (loadingDialog != null) {
            // Nothing closes immediately; dismiss attempts follow 3, 5 and 7 seconds after this
            // call.
            loadingDialog?.startAutoDismiss()
        }
    }

    fun showRewardedAd(screenName: String, callback: OnCompleteCallback?) {
        if (activity == null) return
        if (interstitialHelper == null) {
            interstitialHelper = ScreenAdController(lifecycle)
        }
        // Both flags are reset on each call; they are fields, so overlapping flows share them.
        rewardGranted = false
        adCompleted = false
        AnalyticsEvents.trackReward(screenName)

        val dialog = RewardAdsDialog.create(object : RewardAdsDialog.RewardListener{
            override fun onWatch() {
                // Set before the ad starts so that closing the choice dialog is not counted as a
                // skip.
                adCompleted = true
                interstitialHelper?.showRewardedAd(activity, screenName, object : AdCallback2 {
                    override fun onAdsDismiss() {
                        // An ad dismissed without a reward calls neither onComplete nor onSkip.
                        if (rewardGranted) {
                            callback?.onComplete()
                        }
                    }

                    override fun onAdsRewarded() {
                        rewardGranted = true
                    }

                    override fun onAdsShowFail(error: IKAdError) {
                        // Counts failures on the shared session manager. Failures one to four show
                        // a toast; from the fifth on, isBlocked is set false and no toast is
                        // shown.
                        CastSessionManager.getInstance().sessionCounter++
                        if (CastSessionManager.getInstance().sessionCounter >= 5) {
                            CastSessionManager.getInstance().isBlocked = false
                        } else {
                            // If the activity is null, no toast is posted.
                            activity?.runOnUiThread { showToastOnUi(this@PremiumGateFragment2) }
                        }
                    }
                })
            }

            override fun onCancel() {
                adCompleted = true
                // The screen name gets a "reward_" prefix, so "home" becomes "reward_home".
                openPromoScreen("reward_$screenName")
            }

        })

        // onSkip runs only when the dialog closes with neither watch nor cancel chosen.
        dialog.setOnDismissCallback {
            if (!adCompleted) {
                callback?.onSkip()
            }
        }
        dialog.showDialog(activity?.supportFragmentManager)
    }

    /**
     * The text comes from this fragment's resources, shown with the given fragment's activity as
     * context.
     */
    private fun showToastOnUi(fragment: PremiumGateFragment2) {
        Toast.makeText(
            fragment.activity, getString(R.string.jy),
            Toast.LENGTH_LONG
        ).show()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the shared loading flag before the subclass hooks run.
        CastSessionManager.getInstance().isLoading = true
        initViews()
        initData()
        bindListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling both helpers lets the null checks create fresh ones the next time an ad is
        // requested after the view is recreated.
        rewardHelper?.destroy()
        rewardHelper = null
        interstitialHelper?.release()
        interstitialHelper = null
    }
}
