/*
 * Shows a sale offer with three products, loads their store prices and starts purchases.
 * setupScreen registers the billing listener, initializes billing, waits briefly for readiness and
 * calls loadProducts, which also runs when billing reports initialization. loadProducts resolves
 * product ids and hands shared price holders to three listeners that write into the binding. A tap
 * sets selectedProduct and calls purchaseSelected; a purchase success posts an event, refreshes
 * premium state and closes the screen.
 */
package com.seltarix.cast68.screen.tab.premium

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.media.AnalyticsEvents
import app.media.AppConstants
import app.shared.core.AnalyticsUtils as TrackingHelper
import app.shared.core.BaseActivity
import app.media.BillingHelper
import app.media.BillingListener
import app.media.CastSessionManager
import app.media.IkSdkController
import app.media.MediaHelper
import app.media.PremiumChecker
import app.media.PurchaseListener
import app.media.onClick
import com.mivolia.ads.manager.utils.UtilsAds
import com.casttv.castforchromecast.screencast.R
import com.connectsdk.core.Util
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.seltarix.cast68.databinding.ActivityPremiumHallowenBinding
import com.seltarix.cast68.model.MessageEvent
import com.seltarix.cast68.screen.MainTestingActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class SalePremiumHalloweenActivity : BaseActivity() {
    /**
     * Public so the price listener classes can write prices into it; all of them reach it through
     * safe calls.
     */
    var binding: ActivityPremiumHallowenBinding? = null
    /**
     * Set only by a purchase success; closeScreen logs a cancel when billing began but this is
     * still false.
     */
    private var purchased = false
    private var bannerShown = false
    /**
     * Becomes true once billing reports it is initialized; billing errors before that are not
     * logged.
     */
    private var billingReady = false
    private var productBilled = false
    /**
     * Set by loadProducts when the first position's format contains "none"; WeekPriceListener
     * reads it to pick its template.
     */
    var noneFormat = false
    private var openMainOnClose = false
    private var canPurchase: Boolean = true

    private var selectedProduct = ""
    private val billingManager = BillingHelper.instance
    private var intentSource = ""

    var screenKey: String? = ""
    /**
     * Default product ids; loadProducts may replace them from the stored configuration and puts a
     * default back when one ends up empty.
     */
    var weekPackId = "week_pack_sale"
    var monthPackId = "month_pack_sale"
    var allPackId = "all_pack_sale"
    /**
     * Holds the first position's format string, not a product id; isTrialPlan compares it to two
     * fixed values.
     */
    var trialPlanId = "yearly_trial"
    var fallbackId = ""

    /**
     * Registered with the billing helper in setupScreen and detached in onDestroy; its
     * initialization callback triggers a price load besides the one in setupScreen.
     */
    private val handlerPurchaseAll: BillingListener = object : BillingListener {
        override fun onBillingInitialized() {
            billingReady = true
            loadProducts()
        }

        override fun onPurchaseSuccess(productId: String, orderId: String?) {
            purchased = true
            EventBus.getDefault().post(MessageEvent("payment"))
            PremiumChecker.refreshPremium()
            // purchased is already true here, so closeScreen logs no cancel; the logging below
            // still runs after finish, and its failures are dropped.
            closeScreen()

            try {
                TrackingHelper.logEvent(this@SalePremiumHalloweenActivity, "purchase_all")
                TrackingHelper.logEvent(this@SalePremiumHalloweenActivity, "payment_$productId")
                AnalyticsEvents.trackPurchaseResult("success", productId, screenKey, "screen_premium_sale_halloween", orderId)
            } catch (e: Exception) {
            }
        }

        override fun onBillingError(error: IKBillingError) {
            if (billingReady) TrackingHelper.logEvent(this@SalePremiumHalloweenActivity, "user_pay_error")
        }

        override fun onPurchaseHistoryRestored() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.clear()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_hallowen)

        Util.runOnUI { setupScreen() }
        isActive = true
    }

    override fun onDestroy() {
        // Undoes the setListener call made in setupScreen and marks the screen inactive before the
        // superclass teardown.
        billingManager.clearListener()
        isActive = false
        super.onDestroy()
    }

    override fun onBackPressed() {
        closeScreen()
    }

    private fun setupScreen() {
        // May be null when the extra is absent; it is passed to analytics unchanged.
        screenKey = intent.getStringExtra("KEY_SCREEN")
        openMainOnClose = intent.getBooleanExtra(AppConstants.EXTRA_OPEN_MAIN, false)
        try {
            // A missing extra becomes the string "null" here rather than throwing.
            intentSource = intent.getStringExtra(AppConstants.EXTRA_ACTION).toString()
            if (intentSource == AppConstants.ACTION_FIRST) {
                AnalyticsEvents.trackNotification(AppConstants.ACTION_FIRST, "click")
            } else if (intentSource == AppConstants.ACTION_SECOND) {
                AnalyticsEvents.trackNotification(AppConstants.ACTION_SECOND, "click")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        TrackingHelper.logEvent(this, "open_premium_total")
        TrackingHelper.logScreen(this, "screen_premium_sale_halloween", false)
        AnalyticsEvents.trackPurchaseFlow(screenKey, "screen_premium_sale_halloween")

        // imageView, which closes the screen when tapped, is made visible only after 1500 ms.
        Handler(Looper.getMainLooper()).postDelayed({ showSaleBanner() }, 1500)

        billingManager.setListener(handlerPurchaseAll)
        BillingHelper.instance.init(application)

        // Reload the prices after waiting at most twice for them to be ready
        lifecycleScope.launch(Dispatchers.Main) {
            // Each check waits 500 ms only if billing is not ready, so the wait is 0, 500 or 1000
            // ms; loadProducts then runs on the main thread even if billing is still not ready.
            withContext(Dispatchers.Default) {
                if (BillingHelper.instance.isReady() == false) {
                    kotlinx.coroutines.delay(500)
                }
                if (BillingHelper.instance.isReady() == false) {
                    kotlinx.coroutines.delay(500)
                }
            }
            loadProducts()
        }

        if (!UtilsAds.isConnectionAvailable(this)) showToast(R.string.a05)

        binding?.imageView?.onClick { onBackPressed() }
        binding?.ninthTextView?.setOnClickListener { openTermsPage(it) }
        binding?.sixthTextView?.setOnClickListener { openSupportPage(it) }
        // Each tap stores the chosen id first because purchaseSelected dispatches on
        // selectedProduct.
        binding?.secondConstraintLayout?.onClick { selectedProduct = weekPackId; purchaseSelected(billingManager) }
        binding?.fourthLinearLayout?.onClick { selectedProduct = monthPackId; purchaseSelected(billingManager) }
        binding?.fifthLinearLayout?.onClick { selectedProduct = allPackId; purchaseSelected(billingManager) }

        IkSdkController.prepareScreenAd("no_pay", null)
        startPulseAnimation()
    }

    private fun showSaleBanner() {
        binding?.imageView?.visibility = View.VISIBLE
        bannerShown = true
    }

    private fun closeScreen() {
        // A cancel is counted only when a billing call reported success but no purchase success
        // followed.
        if (productBilled && !purchased) TrackingHelper.logEvent(this, "user_pay_cancel")

        // Both branches record this screen as last shown, finish and call restoreActivity; only
        // this branch first opens MainTestingActivity.
        if (openMainOnClose) {
            SharedPrefsUtil.getInstance().setLastScreen("screen_premium_sale_halloween")
            startActivity(Intent(this, MainTestingActivity::class.java))
            finish()
            MediaHelper.restoreActivity(this)
        } else {
            SharedPrefsUtil.getInstance().setLastScreen("screen_premium_sale_halloween")
            finish()
            MediaHelper.restoreActivity(this)
        }
    }

    private fun startPulseAnimation() {
        val pulse = AnimationUtils.loadAnimation(this, R.anim.a5)
        binding?.secondView?.startAnimation(pulse)
        pulse.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {}
            override fun onAnimationEnd(anim: Animation?) { binding?.secondView?.startAnimation(pulse) }
            override fun onAnimationRepeat(anim: Animation?) {}
        })
    }

    /**
     * Reads product ids from the stored "iap_main" list by position, fills gaps with defaults and
     * starts three price queries. It can run more than once, and each run creates fresh price
     * holders.
     */
    private fun loadProducts() {
        try {
            val iapList = SharedPrefsUtil.getInstance().getTestIapList("iap_main")
            if (iapList != null && iapList.isNotEmpty()) {
                for (i in iapList.indices) {
                    // pos1 supplies both the week id and the trial format; positions absent from
                    // the list leave earlier values, and an exception keeps whatever was set
                    // before it.
                    when (iapList[i].param) {
                        "pos1" -> {
                            if (iapList[i].format.contains("none")) noneFormat = true
                            weekPackId = iapList[i].orderId
                            trialPlanId = iapList[i].format
                        }
                        "pos2" -> monthPackId = iapList[i].orderId
                        "pos3" -> allPackId = iapList[i].orderId
                    }
                }
            }
        } catch (e: Exception) {
            // Ignore
        }

        if (weekPackId.isEmpty()) weekPackId = "week_pack_sale"
        if (monthPackId.isEmpty()) monthPackId = "month_pack_sale"
        // Example: if pos3 gives an empty orderId and isTestIapLifetime is true, allPackId becomes
        // "lifetime_sale_499"; a missing pos3 keeps the previous value instead.
        if (allPackId.isEmpty()) allPackId = if (SharedPrefsUtil.getInstance().isTestIapLifetime) "lifetime_sale_499" else "all_pack_sale"

        val mgr = BillingHelper.instance
        // The week holder goes to both WeekPriceListener and AllPriceListener, which later reads
        // it together with the month holder to build the combined line.
        val popPrice = Ref.ObjectRef<String>().apply { element = "" }
        val monthPrice = Ref.ObjectRef<String>().apply { element = "" }
        val allPrice = Ref.ObjectRef<String>().apply { element = "" }

        mgr.querySubscriptionDetails(weekPackId, 0, WeekPriceListener(popPrice, this))
        mgr.querySubscriptionDetails(monthPackId, 40, MonthPriceListener(monthPrice, this))
        mgr.queryInAppDetails(allPackId, 40, AllPriceListener(allPrice, this, monthPrice, popPrice))

        binding?.run {
            // Strikes through two price views; any failure here is swallowed.
            runCatching {
                secondTextView.apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
                thirdTextView.apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
            }
        }
    }


    private fun openTermsPage(view: View) {
        try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example/terms/"))) } catch (ignored: Exception) {}
    }

    private fun openSupportPage(view: View) {
        try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example/cast/"))) } catch (ignored: Exception) {}
    }

    private fun isPurchaseBlocked(): Boolean = !canPurchase

    /**
     * Takes the first branch whose id equals selectedProduct, in the order all, month, week.
     * Example: if pos2 and pos3 both gave id "x", tapping the month row takes the all-pack branch
     * and calls buy.
     */
    private fun purchaseSelected(billingManager: BillingHelper) {
        AnalyticsEvents.trackPackageSelection(selectedProduct, screenKey)
        // Cast pausing is set before the block check and is not reset here, even when no purchase
        // starts.
        CastSessionManager.instance.isPaused = true
        when (selectedProduct) {
            allPackId -> {
                AnalyticsEvents.trackAction("SalePremiumHalloweenActivity", allPackId, "click")
                if (isPurchaseBlocked()) return
                billingManager.buy(this@SalePremiumHalloweenActivity, allPackId, object : PurchaseListener {
                    override fun onBillingSuccess(productId: String) { productBilled = true }
                    override fun onBillingFail(productId: String, error: IKBillingError) {}
                    override fun onBillingProcessing(productId: String) {}
                })
            }
            monthPackId -> {
                AnalyticsEvents.trackAction("SalePremiumHalloweenActivity", monthPackId, "click")
                if (isPurchaseBlocked()) return
                billingManager.purchase(this@SalePremiumHalloweenActivity, monthPackId, object : PurchaseListener {
                    override fun onBillingSuccess(productId: String) { productBilled = true }
                    override fun onBillingFail(productId: String, error: IKBillingError) {}
                    override fun onBillingProcessing(productId: String) {}
                })
            }
            weekPackId -> {
                AnalyticsEvents.trackAction("SalePremiumHalloweenActivity", weekPackId, "click")
                if (isPurchaseBlocked()) return
                billingManager.purchase(this@SalePremiumHalloweenActivity, weekPackId, object : PurchaseListener {
                    override fun onBillingSuccess(productId: String) { productBilled = true }
                    override fun onBillingFail(productId: String, error: IKBillingError) {}
                    override fun onBillingProcessing(productId: String) {}
                })
            }
        }
    }

    /**
     * Only the two exact format strings count; the default "yearly_trial" does not, so trial
     * templates need pos1 to supply one of them.
     */
    fun isTrialPlan(): Boolean = trialPlanId == "week_trial" || trialPlanId == "weekly_none_trial"

    fun showToast(message: Int) {
        try { Toast.makeText(this@SalePremiumHalloweenActivity, message, Toast.LENGTH_SHORT).show() } catch (ignored: Exception) {}
    }

    companion object {
        /**
         * True from the end of onCreate until onDestroy; readable from other classes without an
         * instance.
         */
        @JvmField var isActive: Boolean = false
    }
}
