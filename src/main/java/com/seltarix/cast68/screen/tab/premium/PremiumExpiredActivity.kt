/*
 * Shows a paywall for an expired premium offer with two plans: a subscription plan bought from one
 * tapped area and a one-time plan from another. Setup reads the launch extras and registers a
 * purchase listener with BillingHelper. It then loads plan IDs and button labels from a stored IAP
 * list and queries both prices into two text views. A successful purchase reported through the
 * listener and a back press both go through navigateBack, which picks the next screen from the
 * launch extras and the stored campaign type. The listener is cleared in onDestroy, and a
 * companion flag is true between onCreate and onDestroy.
 */
package com.seltarix.cast68.screen.tab.premium

import com.dortalor.android.sdk.billing.IKBilling
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.media.AnalyticsEvents
import app.media.AppConstants
import app.media.BasePremiumActivity
import app.media.BillingHelper
import app.media.CastSessionManager
import app.media.MediaHelper
import app.media.PremiumChecker
import app.media.PriceCallback
import app.media.PurchaseCallback
import app.media.PurchaseListener
import app.core.common.CampaignType as ScreenMode
import app.media.ShortcutHelper
import app.media.ViewExtensions
import com.casttv.castforchromecast.screencast.R
import com.connectsdk.core.Util
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.seltarix.cast68.databinding.ActivityPremiumExpiredBinding
import com.seltarix.cast68.model.MessageEvent
import com.seltarix.cast68.screen.MainActivity
import com.seltarix.cast68.screen.tab.screen_mirror.ScreenMirroringActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class PremiumExpiredActivity : Hilt_PremiumExpiredActivity() {
    @Inject
    lateinit var iKBilling: IKBilling

    /**
     * Null until onCreate sets the content view; every view access uses ?., so updates made while
     * it is null do nothing.
     */
    private var binding: ActivityPremiumExpiredBinding? = null
    private var purchased = false
    private var iconShown = false
    /**
     * Both flags are filled from launch extras in setupScreen and read by navigateBack to decide
     * between opening another screen and just finishing.
     */
    private var fromShortcut = false
    private var fromFeature = false
    private var billingInitialized = false
    private var billingSuccess = false
    private var canPurchase = true
    /**
     * Holds the KEY_SCREEN extra, or null if it is absent, and is passed as the entry point to
     * every analytics call here.
     */
    private var screenSource: String? = ""
    /**
     * Set to one of the two plan IDs just before purchaseSelectedPlan, which compares it against
     * them to choose the billing call.
     */
    private var selectedProduct = ""

    /**
     * Default plan IDs used until loadPrices finds an override; loadPrices also resets to these
     * values if an ID ends up empty.
     */
    private var weeklyPlanId = "sub_week_expired"
    private var lifetimePlanId = "lifetime_expired"
    private var purchaseType = "type_pur"
    private var subscriptionType = "type_sub"

    /**
     * Entry pos_expired_1 configures the one-time plan and pos_expired_2 the subscription plan;
     * blank fields keep the current values. Afterwards both prices are requested. Called from
     * onBillingInitialized and again after the startup wait, so prices can be requested more than
     * once.
     */
    private fun loadPrices() {
        try {

            val billingList = SharedPrefsUtil.instance.getTestIapList("iap_main")

            if (billingList != null && billingList.size > 0) {

                for (i in 0 until billingList.size) {
                    val param = billingList[i].param
                    if ("pos_expired_1" == param) {
                        val format = billingList[i].format
                        if (format.isNotBlank()) {
                            purchaseType = format
                        }

                        val orderId = billingList[i].orderId
                        if (orderId.isNotBlank()) {
                            lifetimePlanId = orderId
                        }

                        // Both entries write their label into featureText, so when both are
                        // present the later one in the list wins, and a later one-time price
                        // callback replaces it.
                        val nameButton = billingList[i].name_button
                        if (nameButton.isNotBlank()) {
                            binding?.featureText?.text = getPlanTitle(nameButton)
                        }
                    } else if ("pos_expired_2" == param) {
                        val format = billingList[i].format
                        if (format.isNotBlank()) {
                            subscriptionType = format
                        }

                        val orderId = billingList[i].orderId
                        if (orderId.isNotBlank()) {
                            weeklyPlanId = orderId
                        }

                        val nameButton = billingList[i].name_button
                        if (nameButton.isNotBlank()) {
                            binding?.featureText?.text = getPlanTitle(nameButton)
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
        // Any exception while reading the list is swallowed, so pricing still runs with whatever
        // IDs were set before it was thrown.
        if (weeklyPlanId.isEmpty()) {
            weeklyPlanId = "sub_week_expired"
        }
        if (lifetimePlanId.isEmpty()) {
            lifetimePlanId = "lifetime_expired"
        }

        // The subscription price goes to noteText and the one-time price to featureText; salePrice
        // is ignored in both callbacks.
        BillingHelper.instance.querySubscriptionDetails(
            weeklyPlanId,
            0,
            object : PriceCallback {
                override fun onPriceLoaded(price: String, salePrice: String) {
                    binding?.noteText?.setText(price)
                }
            })

        BillingHelper.instance.queryInAppDetails(
            lifetimePlanId,
            0,
            object : PriceCallback {
                override fun onPriceLoaded(price: String, salePrice: String) {
                    binding?.featureText?.setText(price)
                }
            })
    }

    /**
     * Maps a format word to a string resource; any unrecognized word, such as quarterly, gets the
     * same text as monthly.
     */
    private fun getPlanTitle(format: String): String {
        return when (format) {
            "weekly" -> getString(R.string.aai)
            "yearly" -> getString(R.string.aat)
            "lifetime" -> getString(R.string.s8)
            "monthly" -> getString(R.string.u8)
            else -> getString(R.string.u8)
        }
    }

    /**
     * Runs once from onCreate after binding is set. It reads extras, logs analytics, wires billing
     * and click handlers, and starts the looping animations.
     */
    private fun setupScreen() {
        AnalyticsEvents.trackScreenActive("screen_premium_expired", false)
        fromShortcut = this.intent
            .getBooleanExtra(ShortcutHelper.SHORTCUT_EXTRA, false)
        fromFeature = this.intent
            .getBooleanExtra(AppConstants.EXTRA_FROM_FEATURE, false)
        screenSource = this.intent.getStringExtra("KEY_SCREEN")
        if (fromShortcut) {
            AnalyticsEvents.trackShortcut("gift")
        }
        AnalyticsEvents.trackPurchaseFlow(
            screenSource,
            "screen_premium_expired"
        )
        // The close icon becomes visible 1.5 seconds after setup; until then it keeps the layout's
        // initial visibility.
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.iconImage?.visibility = View.VISIBLE
            iconShown = true
        }, 1500L)
        val listener: PurchaseListener = object : PurchaseListener {
            override fun onBillingInitialized() {
                billingInitialized = true
                loadPrices()
            }

            override fun onBillingError(error: IKBillingError) {
            }

            // Posts a payment event, updates premium state and leaves the screen, then logs the
            // result with productId and orderId.
            override fun onPurchaseSuccess(productId: String, orderId: String) {
                purchased = true
                EventBus.getDefault().post(MessageEvent("payment"))
                PremiumChecker.onPurchaseComplete()
                purchased = true
                navigateBack()
                AnalyticsEvents.trackPurchaseResult(
                    "success",
                    productId,
                    screenSource,
                    "screen_premium_expired",
                    orderId
                )
            }

            override fun onPurchaseHistoryRestored() {
            }
        }
        // init runs before setListener, and the listener stays registered until onDestroy clears
        // it.
        BillingHelper.instance.init(this)
        BillingHelper.instance.setListener(listener)
        lifecycleScope.launch(Dispatchers.Main) {
            // Wait up to two short intervals for billing to become ready before loading prices
            withContext(Dispatchers.Default) {
                if (BillingHelper.instance.isReady() == false) {
                    delay(500L)
                }
                if (BillingHelper.instance.isReady() == false) {
                    delay(500L)
                }
            }
            // Runs after at most about one second whether or not billing became ready; if
            // onBillingInitialized fires, it calls loadPrices too.
            loadPrices()
        }
        // The close icon goes through onBackPressed and so ends in navigateBack.
        binding?.iconImage?.let {
            ViewExtensions.setOnClick(it) {
                this.onBackPressed()
            }
        }
        binding?.termsText?.setOnClickListener {
            runCatching {
                startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(AppConstants.TERMS_URL)
                    )
                )
            }
        }
        binding?.subtitleText?.setOnClickListener {
            runCatching {
                startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(AppConstants.POLICY_URL)
                    )
                )
            }
        }
        // overlayLayout buys the subscription plan and rootLayout the one-time plan. Each reads
        // the plan ID at tap time, so overrides apply once loadPrices has run.
        binding?.overlayLayout?.let {
            ViewExtensions.setOnClick(it) {
                selectedProduct = weeklyPlanId
                purchaseSelectedPlan()
            }
        }

        binding?.rootLayout?.let {
            ViewExtensions.setOnClick(it) {
                selectedProduct = lifetimePlanId
                purchaseSelectedPlan()
            }
        }
        startEntranceAnimations()
    }

    /**
     * If launched from a feature or shortcut, opens ScreenMirroringActivity when the stored
     * campaign type is screen mirroring. Otherwise it counts a cancel and opens MainActivity. With
     * neither flag, it counts a cancel, sets result code 6 only if still not premium, and
     * finishes. Also reached after a successful purchase, so those branches count a cancel then as
     * well.
     */
    private fun navigateBack() {
        if (fromFeature || fromShortcut) {
            // Compares the stored string with the enum constant's name, so the stored value must
            // match that name exactly.
            if (SharedPrefsUtil.instance.campaignType == ScreenMode.SCREEN_MIRRORING.name) {
                startActivity(Intent(this, ScreenMirroringActivity::class.java).putExtra("KEY_SCREEN", "KEY_PREMIUM"))
                MediaHelper.restoreActivity(this)
                finish()
                return
            }
            SharedPrefsUtil.instance.incrementCancelPremiumCount("screen_premium_expired")
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            MediaHelper.restoreActivity(this)
        } else {
            SharedPrefsUtil.instance.incrementCancelPremiumCount("screen_premium_expired")
            if (!PremiumChecker.isPremium()) {
                setResult(6)
            }
            finish()
            MediaHelper.dismissActivity(this)
        }
    }

    /**
     * Each animation restarts itself in onAnimationEnd, so both views keep animating for as long
     * as the activity shows them.
     */
    private fun startEntranceAnimations() {
        val dividerAnim = AnimationUtils.loadAnimation(this, R.anim.ag)
        val headerAnim = AnimationUtils.loadAnimation(this, R.anim.ap)
        binding?.dividerView?.startAnimation(dividerAnim)
        binding?.headerLayout?.startAnimation(headerAnim)
        dividerAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                binding?.dividerView?.startAnimation(dividerAnim)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        headerAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                binding?.headerLayout?.startAnimation(headerAnim)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    /**
     * The one-time plan is bought through buy and the subscription through purchase. If both IDs
     * are equal, the one-time branch wins; if neither matches, nothing is bought. These callbacks
     * only record billingSuccess, while navigation after success comes from the listener's
     * onPurchaseSuccess.
     */
    private fun purchaseSelectedPlan() {
        AnalyticsEvents.trackPackageSelection(selectedProduct, screenSource)
        // Set before the blocked check, so it is set even when no purchase starts.
        CastSessionManager.instance.isPaused = true
        if (selectedProduct == lifetimePlanId) {
            if (isPurchaseBlocked()) {
                return
            }
            BillingHelper.instance
                .buy(this, lifetimePlanId, object : PurchaseCallback {
                    override fun onBillingSuccess(productId: String) {
                        billingSuccess = true
                    }

                    override fun onBillingError(
                        productId: String,
                        error: IKBillingError
                    ) {
                    }

                    override fun onBillingCancelled(productId: String) {
                    }
                })
        } else if (selectedProduct == weeklyPlanId) {
            if (isPurchaseBlocked()) {
                return
            }
            BillingHelper.instance
                .purchase(this, weeklyPlanId, object : PurchaseCallback {
                    override fun onBillingSuccess(productId: String) {
                        billingSuccess = true
                    }

                    override fun onBillingError(
                        productId: String,
                        error: IKBillingError
                    ) {
                    }

                    override fun onBillingCancelled(productId: String) {
                    }
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.clear()
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.al
        )
        // setupScreen is posted through Util.runOnUI after the binding exists, because it reads
        // views through binding.
        Util.runOnUI {
            setupScreen()
        }
        // Paired with the reset in onDestroy so other code can tell whether this screen is alive.
        isVisible = true
    }

    override fun onDestroy() {
        BillingHelper.instance.clearListener()
        isVisible = false
        super.onDestroy()
    }

    /**
     * True only when canPurchase is false; both purchase branches check it before calling
     * BillingHelper.
     */
    private fun isPurchaseBlocked(): Boolean {
        return !canPurchase
    }

    /**
     * Replaces the default back behavior with navigateBack, which decides whether to finish or
     * open another screen.
     */
    override fun onBackPressed() {
        navigateBack()
    }

    companion object {
        /**
         * One flag shared by all instances, set true in onCreate and false in onDestroy.
         */
        @JvmField
        var isVisible = false
    }
}
