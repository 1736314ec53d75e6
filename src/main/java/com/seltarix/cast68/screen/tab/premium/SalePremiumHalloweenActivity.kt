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
import ax.bx.cx.BaseActivity
import ax.bx.cx.BillingListener
import ax.bx.cx.ClickLogger
import ax.bx.cx.AdsState
import ax.bx.cx.ActivityNavigator
import ax.bx.cx.PurchaseTracker
import ax.bx.cx.RemoteAdsManager
import ax.bx.cx.SDKBillingHandler
import ax.bx.cx.ScreenKeys
import ax.bx.cx.TrackingHelper
import ax.bx.cx.onClick
import com.meltato.android.sdk.AdsSdk
import com.meltato.android.sdk.billing.dto.PurchaseInfo
import com.meltato.android.sdk.utils.UtilsAds
import com.casttv.castforchromecast.screencast.R
import com.connectsdk.core.Util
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
    var binding: ActivityPremiumHallowenBinding? = null
    private var purchased = false
    private var bannerShown = false
    private var billingReady = false
    private var productBilled = false
    var noneFormat = false
    private var openMainOnClose = false
    private var canPurchase: Boolean = true

    private var selectedProduct = ""
    private val billingManager = RemoteAdsManager.getInstance()
    private var intentSource = ""

    var screenKey: String? = ""
    var weekPackId = "week_pack_sale"
    var monthPackId = "month_pack_sale"
    var allPackId = "all_pack_sale"
    var trialPlanId = "yearly_trial"
    var fallbackId = ""

    private val handlerPurchaseAll: SDKBillingHandler = object : SDKBillingHandler {
        override fun onBillingInitialized() {
            billingReady = true
            loadProducts()
        }

        override fun onProductPurchased(productId: String, info: PurchaseInfo?) {
            // purchased must be set before closeScreen(), or closeScreen would log this successful
            // purchase as "user_pay_cancel".
            purchased = true
            EventBus.getDefault().post(MessageEvent("payment"))
            PurchaseTracker.onPurchased()
            closeScreen()

            // Tracking failures are swallowed because the screen is already closing and the
            // purchase has been posted.
            try {
                TrackingHelper.logEvent(this@SalePremiumHalloweenActivity, "purchase_all")
                TrackingHelper.logEvent(this@SalePremiumHalloweenActivity, "payment_$productId")
                TrackingHelper.logPurchaseSuccess(this@SalePremiumHalloweenActivity, "success", productId, screenKey, "screen_premium_sale_halloween", info?.purchaseData?.orderId)
            } catch (e: Exception) {
            }
        }

        override fun onBillingError(errorCode: Int, throwable: Throwable?) {
            // Errors that arrive before onBillingInitialized are not logged.
            if (billingReady) TrackingHelper.logEvent(this@SalePremiumHalloweenActivity, "user_pay_error")
        }

        override fun onPurchaseHistoryRestored() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is cleared only after super.onCreate has already restored from it.
        savedInstanceState?.clear()
        binding = DataBindingUtil.setContentView(this, R.layout.ao)

        // Setup is posted through Util.runOnUI, so the view is bound before any click listener or
        // price text is set.
        Util.runOnUI { setupScreen() }
        // isActive stays true from here until onDestroy, whatever setupScreen does.
        isActive = true
    }

    override fun onDestroy() {
        // The handler is removed here so the billing manager keeps no callback into a destroyed
        // activity.
        billingManager.removeBillingHandler(handlerPurchaseAll)
        isActive = false
        super.onDestroy()
    }

    override fun onBackPressed() {
        closeScreen()
    }

    private fun setupScreen() {
        screenKey = intent.getStringExtra("KEY_SCREEN")
        openMainOnClose = intent.getBooleanExtra(ScreenKeys.KEY_IS_OPEN_MAIN, false)
        try {
            // A missing extra becomes the string "null", never a null value, so the comparisons
            // below simply fail to match.
            intentSource = intent.getStringExtra(ScreenKeys.KEY_INTENT_SOURCE).toString()
            if (intentSource == ScreenKeys.VALUE_EXIT) {
                TrackingHelper.logEventWithValue(this@SalePremiumHalloweenActivity, ScreenKeys.VALUE_EXIT, "click")
            } else if (intentSource == ScreenKeys.VALUE_DOWNLOAD_ARCHIVE) {
                TrackingHelper.logEventWithValue(this@SalePremiumHalloweenActivity, ScreenKeys.VALUE_DOWNLOAD_ARCHIVE, "click")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        TrackingHelper.logEvent(this, "open_premium_total")
        TrackingHelper.logScreenOpen(this, "screen_premium_sale_halloween", false)
        TrackingHelper.logScreenSource(this, screenKey, "screen_premium_sale_halloween")

        // The close icon is made visible 1500 ms after setup.
        Handler(Looper.getMainLooper()).postDelayed({ showSaleBanner() }, 1500)

        // The handler is added before initialize() is called, and its onBillingInitialized also
        // calls loadProducts().
        billingManager.addBillingHandler(handlerPurchaseAll)
        RemoteAdsManager.getInstance().initialize(application)

        // Reload the prices after waiting at most twice for them to be ready
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) {
                if (RemoteAdsManager.getInstance().isPriceLoaded() == false) {
                    kotlinx.coroutines.delay(500)
                }
                if (RemoteAdsManager.getInstance().isPriceLoaded() == false) {
                    kotlinx.coroutines.delay(500)
                }
            }
            // This runs whether or not prices are loaded after about 1000 ms. Along with
            // onBillingInitialized, loadProducts can run more than once, so it must stay
            // repeatable.
            loadProducts()
        }

        if (!UtilsAds.isInternetAvailable(this)) showToast(R.string.a05)

        binding?.imageView?.onClick { onBackPressed() }
        binding?.ninthTextView?.setOnClickListener { openTermsPage(it) }
        binding?.sixthTextView?.setOnClickListener { openSupportPage(it) }
        // selectedProduct must be set before purchaseSelected, which dispatches on it.
        binding?.secondConstraintLayout?.onClick { selectedProduct = weekPackId; purchaseSelected(billingManager) }
        binding?.fourthLinearLayout?.onClick { selectedProduct = monthPackId; purchaseSelected(billingManager) }
        binding?.fifthLinearLayout?.onClick { selectedProduct = allPackId; purchaseSelected(billingManager) }

        AdsSdk.getInstance().setUserPayState(this, "no_pay", "no_pay")
        startPulseAnimation()
    }

    private fun showSaleBanner() {
        binding?.imageView?.visibility = View.VISIBLE
        bannerShown = true
    }

    private fun closeScreen() {
        // productBilled is set only by a billing listener's onBillingSuccess. A started flow that
        // ends here without a purchase counts as a cancel.
        if (productBilled && !purchased) TrackingHelper.logEvent(this, "user_pay_cancel")

        // The screen flag is cleared on both paths before finishing.
        if (openMainOnClose) {
            SharedPrefsUtil.getInstance().clearScreenFlag("screen_premium_sale_halloween")
            startActivity(Intent(this, MainTestingActivity::class.java))
            finish()
            ActivityNavigator.navigateToMain(this)
        } else {
            SharedPrefsUtil.getInstance().clearScreenFlag("screen_premium_sale_halloween")
            finish()
            ActivityNavigator.navigateBack(this)
        }
    }

    private fun startPulseAnimation() {
        val pulse = AnimationUtils.loadAnimation(this, R.anim.a5)
        binding?.secondView?.startAnimation(pulse)
        // The listener restarts the same animation on every end, so the pulse loops for as long as
        // the view exists.
        pulse.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {}
            override fun onAnimationEnd(anim: Animation?) { binding?.secondView?.startAnimation(pulse) }
            override fun onAnimationRepeat(anim: Animation?) {}
        })
    }

    private fun loadProducts() {
        try {
            // If the list is missing, empty or throws, the ids from the previous call or the field
            // defaults are kept. Only rows "pos1" to "pos3" are read.
            val iapList = SharedPrefsUtil.getInstance().getIapList("iap_main")
            if (iapList != null && iapList.isNotEmpty()) {
                for (i in iapList.indices) {
                    when (iapList[i].param) {
                        "pos1" -> {
                            // noneFormat is only ever set to true here, never reset by a later
                            // call.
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

        // An empty id from the list falls back to the built-in one.
        if (weekPackId.isEmpty()) weekPackId = "week_pack_sale"
        if (monthPackId.isEmpty()) monthPackId = "month_pack_sale"
        if (allPackId.isEmpty()) allPackId = if (SharedPrefsUtil.getInstance().testIapLifetime) "lifetime_sale_499" else "all_pack_sale"

        val mgr = RemoteAdsManager.getInstance()
        // These holders are shared between the three listeners, so AllPriceListener can read the
        // prices the other two write. A price not yet delivered shows as an empty string.
        val popPrice = Ref.ObjectRef<String>().apply { element = "" }
        val monthPrice = Ref.ObjectRef<String>().apply { element = "" }
        val allPrice = Ref.ObjectRef<String>().apply { element = "" }

        mgr.loadPrice(weekPackId, 0, WeekPriceListener(popPrice, this))
        mgr.loadPrice(monthPackId, 40, MonthPriceListener(monthPrice, this))
        mgr.loadPriceWithDiscount(allPackId, 40, AllPriceListener(allPrice, this, monthPrice, popPrice))

        binding?.run {
            runCatching {
                // OR keeps the existing paint flags, so repeat calls are harmless. These are the
                // views that receive salePrice.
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

    private fun purchaseSelected(billingManager: RemoteAdsManager) {
        TrackingHelper.logPurchaseClick(this, selectedProduct, screenKey)
        AdsState.getInstance().isPremiumSaleShown = true
        // Branches are checked in the order all, month, week. If two ids are equal, the first
        // match wins. An id matching none does nothing.
        when (selectedProduct) {
            allPackId -> {
                ClickLogger.logClick(applicationContext, "SalePremiumHalloweenActivity", "SalePremiumHalloweenActivity", allPackId, "click")
                // The click is logged even when the purchase is blocked.
                if (isPurchaseBlocked()) return
                // Only the all pack goes through purchaseLifetime; the week and month packs use
                // purchase.
                billingManager.purchaseLifetime(this@SalePremiumHalloweenActivity, allPackId, object : BillingListener {
                    override fun onBillingSuccess(productId: String) { productBilled = true }
                    override fun onBillingFail(productId: String, errorCode: Int) {}
                    override fun onProductIsBilling(productId: String) {}
                })
            }
            monthPackId -> {
                ClickLogger.logClick(applicationContext, "SalePremiumHalloweenActivity", "SalePremiumHalloweenActivity", monthPackId, "click")
                if (isPurchaseBlocked()) return
                billingManager.purchase(this@SalePremiumHalloweenActivity, monthPackId, object : BillingListener {
                    override fun onBillingSuccess(productId: String) { productBilled = true }
                    override fun onBillingFail(productId: String, errorCode: Int) {}
                    override fun onProductIsBilling(productId: String) {}
                })
            }
            weekPackId -> {
                ClickLogger.logClick(applicationContext, "SalePremiumHalloweenActivity", "SalePremiumHalloweenActivity", weekPackId, "click")
                if (isPurchaseBlocked()) return
                billingManager.purchase(this@SalePremiumHalloweenActivity, weekPackId, object : BillingListener {
                    override fun onBillingSuccess(productId: String) { productBilled = true }
                    override fun onBillingFail(productId: String, errorCode: Int) {}
                    override fun onProductIsBilling(productId: String) {}
                })
            }
        }
    }

    /**
     * This depends on the format of the "pos1" row copied in loadProducts. Before that it holds
     * "yearly_trial", which is not a trial here.
     */
    fun isTrialPlan(): Boolean = trialPlanId == "week_trial" || trialPlanId == "weekly_none_trial"

    fun showToast(message: Int) {
        try { Toast.makeText(this@SalePremiumHalloweenActivity, message, Toast.LENGTH_SHORT).show() } catch (ignored: Exception) {}
    }

    companion object {
        /**
         * This is shared by all instances, so a second instance's onDestroy clears it for the
         * first.
         */
        @JvmField var isActive: Boolean = false
    }
}
