/*
 * Shows a paywall with three plans (a yearly subscription, a monthly subscription and a lifetime
 * in-app product), fills in their prices and starts the purchase for the chosen one. onCreate
 * inflates the binding and then, on the UI thread, calls setupViews followed by
 * bindClickListeners. setupViews registers a BillingListener, initialises BillingHelper and loads
 * prices, either when billing reports ready or after waiting at most about a second. selectPlan
 * writes planId and planIndex, the upgrade handlers copy that choice into selectedProduct, and
 * purchaseSelectedPlan sends it to BillingHelper. Leaving always goes through showNoPayAd, which
 * shows an interstitial before closeAndNavigate.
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
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.media.AdCallback
import app.media.AnalyticsEvents
import app.media.AppConstants
import app.media.BasePremiumActivity
import app.media.BillingHelper
import app.media.BillingListener
import app.media.MediaHelper
import app.media.PremiumChecker
import app.media.PriceCallback
import app.media.PurchaseCallback
import app.media.setOnSingleClickListener
import com.casttv.castforchromecast.screencast.R
import com.connectsdk.core.Util
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.seltarix.cast68.databinding.ActivityPremiumBinding
import com.seltarix.cast68.model.MessageEvent
import com.seltarix.cast68.screen.MainActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class PremiumActivity : Hilt_PremiumActivity() {
    @Inject
    lateinit var iKBilling: IKBilling

    /**
     * Set to true in onPurchaseSuccess once the billing listener reports a completed purchase.
     */
    var purchased = false
    var binding: ActivityPremiumBinding? = null
    var purchaseEnabled = true
    /**
     * Becomes true together with the close image being made visible, 1.5 seconds after setupViews
     * runs.
     */
    var closeButtonShown = false
    /**
     * Set to true only from onBillingInitialized. The fallback price load in setupViews does not
     * depend on it.
     */
    var billingReady = false
    /**
     * Set by each PurchaseCallback.onBillingSuccess, separately from the listener-driven purchased
     * flag.
     */
    var purchaseCompleted = false


    /**
     * Chooses between the trial and non-trial discount strings in loadPrices. Nothing shown here
     * assigns it, so it stays false unless set elsewhere.
     */
    var trialEligible = false

    var fromMainScreen = false

    var planId = ""

    var selectedProduct = ""

    /**
     * Starts at 2, but setupViews calls selectPlan(0), so the yearly plan is the one actually
     * preselected.
     */
    var planIndex = 2

    companion object {
        /**
         * Lives in the companion object, so it is one process-wide flag rather than per instance.
         * onCreate sets it and onDestroy clears it.
         */
        var isScreenActive = false
    }
    var productYearly = "subs_yearly_high"
    var productMonthly = "month_pack"
    var productLifetime = "all_pack"
    var trialId = "yearly_trial"
    var sourceFrom: String? = ""

    /**
     * Runs the three price queries independently, and each callback writes its own label. It can
     * run twice, once from onBillingInitialized and once from the fallback coroutine, and each run
     * queries again and rewrites the text.
     */
    fun loadPrices() {
        if (productYearly.isEmpty()) productYearly = "subs_yearly_high"
        if (productMonthly.isEmpty()) productMonthly = "month_pack"
        if (productLifetime.isEmpty()) productLifetime = "all_pack"
        // These locals are captured by the subscription callbacks and read later by the delayed
        // summary. If a subscription price has not arrived within the 500 ms delay, an empty
        // string goes into the summary text.
        var monthPrice = ""
        var yearPrice = ""
        BillingHelper.querySubscriptionDetails(
            productYearly,
            0,
            object : PriceCallback {
                override fun onPriceLoaded(price: String, salePrice: String) {
                    yearPrice = price
                    // With the default trialId "yearly_trial", isTrialPlan returns false, so this
                    // takes the a25 string unless trialEligible is true.
                    if (isTrialPlan()) {
                        if (trialEligible) {
                            binding?.discountText?.text = String.format(getString(R.string.aar), price)
                        } else {
                            binding?.discountText?.text = String.format(getString(R.string.a24), price)
                        }
                    } else {
                        if (trialEligible) {
                            binding?.discountText?.text = String.format(getString(R.string.aas), price)
                        } else {
                            binding?.discountText?.text = String.format(getString(R.string.a25), price)
                        }
                    }
                }
            },
        )
        BillingHelper.querySubscriptionDetails(
            productMonthly,
            0,
            object : PriceCallback {
                override fun onPriceLoaded(price: String, salePrice: String) {
                    monthPrice = price
                    binding?.periodText?.text = String.format(getString(R.string.aaq), price)
                }
            },
        )


        BillingHelper.queryInAppDetails(productLifetime, 0,
            object : PriceCallback {
                override fun onPriceLoaded(price: String, salePrice: String) {
                    binding?.featureText?.text = String.format(getString(R.string.xc), price)
                    // Give the subscription prices time to arrive before building the summary text
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (isTrialPlan()) {
                            binding?.subtitleText?.text = String.format(
                                getString(R.string.a81),
                                monthPrice,
                                yearPrice,
                                price,
                            )
                        } else {
                            binding?.subtitleText?.text = String.format(
                                getString(R.string.a83),
                                monthPrice,
                                yearPrice,
                                price,
                            )
                        }
                    }, 500)
                }
            },
        )
    }

    /**
     * Runs after setupViews, so its handlers for the upgrade button and close image are installed
     * after the ones setupViews sets on the same views. Reading planId here matches the planIndex
     * switch in setupViews, because selectPlan updates both.
     */
    fun bindClickListeners() {
        binding?.upgradeButton?.setOnClickListener {
            selectedProduct = planId
            purchaseSelectedPlan()
        }
        binding?.closeImage?.setOnClickListener {
            showNoPayAd()
        }
    }

    /**
     * Both branches count one cancellation under "screen_premium". The difference is only whether
     * MainActivity is started before this activity finishes.
     */
    fun closeAndNavigate() {
        if (fromMainScreen) {
            SharedPrefsUtil.getInstance().incrementCancelPremiumCount("screen_premium")
            this.startActivity(Intent(this, MainActivity::class.java))
            this.finish()
            MediaHelper.restoreActivity(this)
        } else {
            SharedPrefsUtil.getInstance().incrementCancelPremiumCount("screen_premium")
            this.finish()
            MediaHelper.dismissActivity(this)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is cleared after super.onCreate has already received it.
        savedInstanceState?.clear()
        binding = DataBindingUtil.setContentView(this, R.layout.ah)
        Util.runOnUI {
            setupViews()
            bindClickListeners()
        }
        isScreenActive = true
    }

    override fun onDestroy() {
        // Detaches the listener registered in setupViews before the instance flag is reset.
        BillingHelper.clearListener()
        isScreenActive = false
        super.onDestroy()
    }

    /**
     * First resets all three plan cards to the unselected colour, then highlights one. Index 0 is
     * the footer card (yearly), 1 is the header card (monthly) and 2 is the body card (lifetime).
     * Any other index leaves every card unselected and keeps the previous planId.
     */
    fun selectPlan(index: Int) {
        binding?.iconImage?.isSelected = false
        binding?.badgeImage?.isSelected = false
        binding?.bannerImage?.isSelected = false
        binding?.arrowImage?.visibility = View.GONE
        binding?.headerLayout?.setBackgroundColor(resources.getColor(R.color.dk))
        binding?.footerLayout?.setBackgroundColor(resources.getColor(R.color.dk))
        binding?.bodyLayout?.setBackgroundColor(resources.getColor(R.color.dk))
        when (index) {
            0 -> {
                planId = productYearly
                planIndex = 0
                binding?.bannerImage?.isSelected = true
                binding?.footerLayout?.setBackgroundResource(R.drawable.ie)
                binding?.arrowImage?.visibility = View.VISIBLE
            }
            1 -> {
                planId = productMonthly
                planIndex = 1
                binding?.iconImage?.isSelected = true
                binding?.headerLayout?.setBackgroundResource(R.drawable.ie)
            }
            2 -> {
                planId = productLifetime
                planIndex = 2
                binding?.badgeImage?.isSelected = true
                binding?.bodyLayout?.setBackgroundResource(R.drawable.ie)
            }
        }
    }

    fun setupViews() {
        AnalyticsEvents.trackScreenActive("screen_premium", false)

        sourceFrom = intent.getStringExtra("KEY_SCREEN")

        AnalyticsEvents.trackPurchaseFlow(sourceFrom, "screen_premium")
        // When true, closing opens MainActivity instead of just finishing.
        fromMainScreen = intent.getBooleanExtra(AppConstants.EXTRA_OPEN_MAIN, false)

        Handler(Looper.getMainLooper()).postDelayed(
            {
                binding?.closeImage?.setVisibility(View.VISIBLE)
                closeButtonShown = true
            },
            1500,
        )

        var listener =  object : BillingListener {
                override fun onBillingInitialized() {
                    billingReady = true
                    loadPrices()
                }

                // closeAndNavigate finishes the activity, but the method keeps executing, so the
                // analytics call below still runs.
                override fun onPurchaseSuccess(productId: String, purchaseToken: String?) {
                    purchased = true
                    EventBus.getDefault().post(MessageEvent("payment"))
                    PremiumChecker.onPurchased()
                    closeAndNavigate()

                    AnalyticsEvents.trackPurchaseResult("success", productId, sourceFrom, "screen_premium", purchaseToken)
                }

                override fun onPurchaseHistoryRestored() {

                }

                override fun onBillingError(error: IKBillingError) {
                }
            }

        BillingHelper.setListener(listener)
        BillingHelper.init(this)

        // Each isReady check waits 500 ms only if billing is still not ready, so the wait is at
        // most about one second. loadPrices then runs whether or not billing became ready.
        lifecycleScope.launch(Dispatchers.Main) {
            // Wait up to two short intervals for billing to become ready before loading prices
            withContext(Dispatchers.Default) {
                if (BillingHelper.isReady() == false) {
                    delay(500L)
                }

                if (BillingHelper.isReady() == false) {
                    delay(500L)
                }
            }

            loadPrices()
        }

        binding?.closeImage?.setOnSingleClickListener {
            onBackPressed()
        }
        binding?.buttonText?.setOnClickListener {
            // runCatching keeps the screen alive if no app can handle the view intent and
            // startActivity throws.
            runCatching {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.TERMS_URL)))
            }
        }
        binding?.priceText?.setOnClickListener {
            runCatching {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.PRIVACY_URL)))
            }
        }
        selectPlan(0)

        binding?.footerLayout?.setOnSingleClickListener {
            selectPlan(0)
        }
        binding?.headerLayout?.setOnSingleClickListener {
            selectPlan(1)
        }
        binding?.bodyLayout?.setOnSingleClickListener {
            selectPlan(2)
        }
        binding?.upgradeButton?.setOnSingleClickListener {
            when (planIndex) {
                0 -> selectedProduct = productYearly
                1 -> selectedProduct = productMonthly
                2 -> selectedProduct = productLifetime
            }
            purchaseSelectedPlan()
        }

        // Shows the no_pay interstitial once during setup with no callback, so nothing follows its
        // dismissal.
        showInterstitialAd("no_pay")
    }

    /**
     * Closing waits for the interstitial. Both dismissal and a failed show lead to
     * closeAndNavigate, so the screen always closes either way.
     */
    fun showNoPayAd() {
        showInterstitialAd(
            "no_pay",
            object : AdCallback {
                override fun onAdsDismiss() {
                    closeAndNavigate()
                }

                override fun onAdsShowFail(error: IKAdError) {
                    closeAndNavigate()
                }
            },
        )
    }

    /**
     * Records the selection first. The lifetime product goes through buy, while both subscriptions
     * go through purchase. A selectedProduct that matches none of the three IDs only logs the
     * analytics event.
     */
    fun purchaseSelectedPlan() {
        AnalyticsEvents.trackPackageSelection(selectedProduct, sourceFrom)
        if (selectedProduct == productLifetime) {

            // Each branch checks purchaseEnabled just before starting billing, so a disabled
            // screen still logs the selection but starts no purchase.
            if (isPurchaseBlocked()) return
            BillingHelper.buy(
                this,
                productLifetime,
                object : PurchaseCallback {
                    override fun onBillingSuccess(productId: String) {
                        purchaseCompleted = true
                    }

                    override fun onBillingError(productId: String, error: IKBillingError) {
                    }

                    override fun onBillingProcessing(productId: String) {
                    }
                },
            )
        } else if (selectedProduct == productMonthly) {

            if (isPurchaseBlocked()) return
            BillingHelper.purchase(
                this,
                productMonthly,
                object : PurchaseCallback {
                    override fun onBillingSuccess(productId: String) {
                        purchaseCompleted = true
                    }

                    override fun onBillingError(productId: String, error: IKBillingError) {
                    }

                    override fun onBillingProcessing(productId: String) {
                    }
                },
            )
        } else if (selectedProduct == productYearly) {
            if (isPurchaseBlocked()) return
            BillingHelper.purchase(
                this,
                productYearly,
                object : PurchaseCallback {
                    override fun onBillingSuccess(productId: String) {
                        purchaseCompleted = true
                    }

                    override fun onBillingError(productId: String, error: IKBillingError) {
                    }

                    override fun onBillingProcessing(productId: String) {
                    }
                },
            )
        }
    }


    fun isPurchaseBlocked(): Boolean {
        return !purchaseEnabled
    }

    /**
     * Only "week_trial" and "weekly_none_trial" count as trial plans. Any other ID, including the
     * default "yearly_trial", returns false.
     */
    fun isTrialPlan(): Boolean {
        return when (trialId) {
            "week_trial", "weekly_none_trial" -> true
            else -> false
        }
    }

    /**
     * Back is redirected to the same ad-then-close path as the close image, instead of the default
     * finish.
     */
    override fun onBackPressed() {
        showNoPayAd()
    }
}
