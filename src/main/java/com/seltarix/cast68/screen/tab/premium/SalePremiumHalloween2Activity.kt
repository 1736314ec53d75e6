/*
 * Sale paywall screen that sells one product, either a one-time lifetime purchase or a
 * subscription, chosen from a stored product list. onCreate binds the layout and posts initViews,
 * which logs analytics, registers a BillingListener, starts billing and then loads prices; the
 * price listeners write the formatted price back into the binding. A tap on the buy layout goes
 * through handlePurchase to the billing helper, and a successful purchase posts a payment event
 * and closes the screen through finishScreen, which back presses also use.
 */
package com.seltarix.cast68.screen.tab.premium

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.media.AnalyticsEvents
import app.shared.core.AnalyticsUtils
import app.shared.core.BaseActivity
import app.media.BillingHelper
import app.media.BillingListener
import app.media.CastSessionManager
import app.media.AppConstants as Constants
import app.media.IkSdkController
import app.media.MediaHelper
import app.media.PremiumChecker
import app.media.PurchaseListener
import app.media.setOnSingleClickListener as setSafeClickListener
import com.mivolia.ads.manager.utils.UtilsAds
import com.casttv.castforchromecast.screencast.R
import com.connectsdk.core.Util
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.seltarix.cast68.databinding.ActivityPremiumHallowen2Binding
import com.seltarix.cast68.model.MessageEvent
import com.seltarix.cast68.screen.MainTestingActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class SalePremiumHalloween2Activity : BaseActivity() {
    /**
     * Public and nullable because both price listeners write into it; every access goes through
     * safe calls.
     */
    var binding: ActivityPremiumHallowen2Binding? = null
    /**
     * Set only by onPurchaseSuccess, before finishScreen runs, so that a completed purchase is not
     * also logged as a cancel.
     */
    private var isPaySuss = false
    private var isShow = false
    private var isBillingInit = false
    /**
     * Set by either PurchaseListener on onBillingSuccess and never reset; finishScreen pairs it
     * with isPaySuss.
     */
    private var payChange = false
    /**
     * Set to true by loadPrices when the matched format contains "none" and never set back;
     * SalePriceLoadListener reads it to pick its format string.
     */
    var noTrial = false
    private var isSaleCloseOpenMain = false
    /**
     * Copied from productId on each buy tap, so the equality check in handlePurchase holds for
     * taps from secondConstraintLayout.
     */
    private var idTrialProduct = ""
    private val billing = BillingHelper.instance
    private var action = ""
    private var screenSource: String? = ""

    /**
     * Defaults used until loadPrices finds a "pos_hlw" entry; productType decides the in-app or
     * subscription path.
     */
    var productId = "lifetime_sale_event"
    var productType = "lifetime"
    private var billingHandler: BillingListener? = null

    private fun initViews() {
        screenSource = intent.getStringExtra("KEY_SCREEN")
        isSaleCloseOpenMain = intent.getBooleanExtra(Constants.EXTRA_OPEN_MAIN, false)

        try {
            // A missing extra gives null, and toString turns it into "null", which matches neither
            // action constant.
            action = intent.getStringExtra(Constants.EXTRA_ACTION).toString()
            if (action == Constants.ACTION_SECOND) {
                AnalyticsEvents.trackNotification(Constants.ACTION_SECOND, "click")
            } else if (action == Constants.ACTION_FIRST) {
                AnalyticsEvents.trackNotification(Constants.ACTION_FIRST, "click")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        AnalyticsUtils.logEvent(this, "open_premium_total")

        AnalyticsUtils.logScreen(this, "screen_premium_sale_halloween2", false)
        AnalyticsEvents.trackPurchaseFlow(screenSource, "screen_premium_sale_halloween2")


        // The close icon stays hidden for the first 1500 ms and is then shown by revealIcon.
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
            revealIcon()
        }, 1500)


        val handler = object : BillingListener {
            override fun onBillingInitialized() {
                // Error logging in onBillingError only starts once this flag is true.
                isBillingInit = true
                loadPrices()
            }

            override fun onPurchaseSuccess(productId: String, orderId: String?) {
                // Must be set before finishScreen, which reads it to decide whether to log
                // user_pay_cancel.
                isPaySuss = true
                EventBus.getDefault().post(MessageEvent("payment"))
                PremiumChecker.refreshPremium()
                finishScreen()
                // Any exception from the analytics calls is swallowed, so the screen has already
                // closed either way.
                try {
                    AnalyticsUtils.logEvent(this@SalePremiumHalloween2Activity, "purchase")
                    AnalyticsUtils.logEvent(this@SalePremiumHalloween2Activity, "purchase_all")
                    AnalyticsUtils.logEvent(this@SalePremiumHalloween2Activity, "payment_$productId")
                    AnalyticsEvents.trackPurchaseResult(
                        "success",
                        productId,
                        screenSource,
                        "screen_premium_sale_halloween2",
                        orderId
                    )
                } catch (_: Exception) {
                }
            }

            override fun onPurchaseHistoryRestored() {
            }

            override fun onBillingError(error: IKBillingError) {
                if (isBillingInit) {
                    AnalyticsUtils.logEvent(this@SalePremiumHalloween2Activity, "user_pay_error")
                }
            }
        }
        billingHandler = handler
        billing.setListener(handler)

        // init runs after setListener so that onBillingInitialized reaches the handler registered
        // above.
        BillingHelper.instance.init(application)

        // Waits at most two 500 ms delays (1000 ms) for readiness and then loads prices whether or
        // not billing is ready; onBillingInitialized may also call loadPrices, and each call sends
        // a fresh query.
        lifecycleScope.launch(Dispatchers.Main) {
            // Give billing a short time to become ready before loading prices
            withContext(Dispatchers.Default) {
                if (BillingHelper.instance.isReady() == false) {
                    delay(500)
                }
                if (BillingHelper.instance.isReady() == false) {
                    delay(500)
                }
            }
            loadPrices()
        }

        // Only warns with a toast when there is no connection; the screen still continues to set
        // up.
        if (!UtilsAds.isConnectionAvailable(this)) showToast(R.string.a05)

        binding?.imageView?.setSafeClickListener {
            onBackPressed()
        }
        binding?.sixthTextView?.setOnClickListener {
            openTermsLink(it)
        }

        binding?.fourthTextView?.setOnClickListener {
            openHomeLink(it)
        }

        // Each tap sets idTrialProduct to the current productId and starts a purchase for it.
        binding?.secondConstraintLayout?.setSafeClickListener {
            idTrialProduct = productId
            handlePurchase(billing)
        }

        IkSdkController.prepareScreenAd("no_pay", null)
        animateSecondView()
    }

    /**
     * Chooses the product from the stored "iap_main" list and queries its price, sending lifetime
     * products to the in-app query and all other types to the subscription query; the listener
     * then fills fifthTextView.
     */
    private fun loadPrices() {

        try {
            var listData = SharedPrefsUtil.getInstance().getTestIapList("iap_main")
            if (listData != null && listData.isNotEmpty()) {
                for (i in listData.indices) {
                    val productData = listData[i]
                    // The loop does not break, so if several entries have param "pos_hlw" the last
                    // one sets productId and productType.
                    if (productData.param == "pos_hlw") {
                        if (productData.format.contains("none")) {
                            noTrial = true
                        }
                        productId = productData.orderId
                        productType = productData.format
                    }
                }
            }
        } catch (_: Exception) {
        }
        // Covers a matched entry with an empty orderId by falling back to the default product.
        if (productId.isEmpty()) {
            productId = "lifetime_sale_event"
        }
        val billingManager = BillingHelper.instance
        // A new holder is made for each call and shared only with that call's listener.
        val priceHolder = Ref.ObjectRef<String>()
        priceHolder.element = ""
        // Only the exact type "lifetime" takes the in-app path; for example "week_trial" or
        // "yearly_none_trial" goes to querySubscriptionDetails.
        if (productType == "lifetime") {
            binding?.secondTextView?.setText(getString(R.string.jx))
            billingManager.queryInAppDetails(
                productId,
                0,
                PriceLoadListener(priceHolder, this)
            )
        } else {
            binding?.secondTextView?.setText(getString(R.string.u4))
            billingManager.querySubscriptionDetails(
                productId,
                0,
                SalePriceLoadListener(priceHolder, this)
            )
        }
    }

    /**
     * Closes the screen on back presses and after a purchase, saving this screen as the last one;
     * when EXTRA_OPEN_MAIN was true it first starts MainTestingActivity.
     */
    fun finishScreen() {
        // Logs a cancel only when a billing flow reported success but no purchase success
        // followed.
        if (payChange && !isPaySuss) {
            AnalyticsUtils.logEvent(this, "user_pay_cancel")
        }
        if (isSaleCloseOpenMain) {
            SharedPrefsUtil.getInstance()
                .setLastScreen("screen_premium_sale_halloween2")
            startActivity(Intent(this, MainTestingActivity::class.java))
            finish()
            MediaHelper.restoreActivity(this)
        } else {
            SharedPrefsUtil.getInstance()
                .setLastScreen("screen_premium_sale_halloween2")
            finish()
            MediaHelper.restoreActivity(this)
        }
    }

    /**
     * Starts the slide animation on secondView and restarts it from onAnimationEnd, so it loops
     * for as long as the activity runs.
     */
    private fun animateSecondView() {
        val slideUp =
            AnimationUtils.loadAnimation(this, R.anim.a5)
        binding?.secondView?.startAnimation(slideUp)
        slideUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                binding?.secondView?.startAnimation(slideUp)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is cleared after super.onCreate, so nothing from a previous instance is
        // restored into this screen's own setup.
        savedInstanceState?.clear()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_hallowen2)
        // startInit is handed to Util.runOnUI instead of being called directly, after the binding
        // has been set.
        Util.runOnUI {
            startInit()
        }
        // Companion flag shared by all instances: true from onCreate until onDestroy.
        isCreated = true
    }

    private fun startInit() {
        initViews()
    }

    override fun onBackPressed() {
        finishScreen()
    }

    override fun onDestroy() {
        // Removes the billing listener so that later billing callbacks no longer reach this
        // destroyed activity.
        BillingHelper.instance.clearListener()
        isCreated = false
        super.onDestroy()
    }

    companion object {
        var isCreated: Boolean = false
    }

    /**
     * Starts the billing flow for productId: buy for lifetime products and purchase for every
     * other type, with both listeners only recording onBillingSuccess through payChange.
     */
    private fun handlePurchase(billing: BillingHelper) {
        AnalyticsEvents.trackPackageSelection(idTrialProduct, screenSource)
        // isPaused on the cast session manager is set to true before the billing flow opens.
        CastSessionManager.instance.isPaused = true
        if (idTrialProduct == productId) {
            AnalyticsEvents.trackAction(
                "SalePremiumThursdayNewActivity",
                productId,
                "click"
            )
            if (isDisabled()) {
                return
            }
            if (productType == "lifetime") {
                billing.buy(this@SalePremiumHalloween2Activity, productId,
                    object : PurchaseListener {
                        override fun onBillingProcessing(productId: String) {

                        }

                        override fun onBillingSuccess(productId: String) {
                            payChange = true
                        }

                        override fun onBillingFail(productId: String, error: IKBillingError) {

                        }
                    })
            } else {
                billing.purchase(this@SalePremiumHalloween2Activity, productId,
                    object : PurchaseListener {
                        override fun onBillingProcessing(productId: String) {

                        }

                        override fun onBillingSuccess(productId: String) {
                            payChange = true
                        }

                        override fun onBillingFail(productId: String, error: IKBillingError) {

                        }

                    })
            }
        }
    }

    private var enabled = true

    private fun isDisabled() = !enabled

    /**
     * Runs 1500 ms after initViews and makes the close icon visible.
     */
    private fun revealIcon() {
        binding?.imageView?.visibility = View.VISIBLE
        isShow = true
    }

    /**
     * Any exception from startActivity is swallowed, so a tap with no app able to open the link
     * does nothing.
     */
    private fun openTermsLink(view: View) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://vendor.example/terms/")
                )
            )
        } catch (_: Exception) {
        }
    }

    private fun openHomeLink(view: View) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://vendor.example/home/")
                )
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Only "week_trial" and "weekly_none_trial" return true; every other type, the yearly ones
     * included, returns false.
     */
    fun isTrialProduct(): Boolean {
        return when (productType) {
            "week_trial", "weekly_none_trial",
                -> true

            "yearly_trial", "yearly_none_trial",
                -> false

            else -> false
        }
    }

    /**
     * Exceptions from creating or showing the toast are swallowed.
     */
    private fun showToast(messageResId: Int) {
        try {
            Toast.makeText(this, messageResId, Toast.LENGTH_SHORT).show()
        } catch (_: Exception) {
        }
    }
}
