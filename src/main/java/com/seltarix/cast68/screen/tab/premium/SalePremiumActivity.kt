/*
 * Shows a premium sale screen that reads product ids and button labels from a stored priority
 * list, queries their prices through the shared BillingHelper singleton, and starts a purchase for
 * whichever package the user taps. Billing results come back through one BillingListener
 * registered in setupScreen. A success posts an event, refreshes premium state and closes the
 * screen; an error may open a first-sale dialog. Back presses and the close image both go through
 * showExitOffer, which offers a flash-sale dialog once and otherwise shows an interstitial before
 * closeScreen. loadIapConfig can run twice, on billing initialization and after the startup wait,
 * and it passes several values to CastSessionManager fields for use elsewhere.
 */
package com.seltarix.cast68.screen.tab.premium

import android.content.Intent
import android.graphics.Paint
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
import app.shared.core.BaseActivity
import app.media.BillingHelper
import app.media.BillingListener
import app.media.CastSessionManager
import app.media.FirstSaleDialog
import app.media.IkSdkController
import app.media.MediaHelper
import app.media.PremiumChecker
import app.media.PriceCallback
import app.media.PurchaseListener
import app.shared.core.AnalyticsUtils as TrackingUtils
import app.media.setOnSingleClickListener
import com.casttv.castforchromecast.screencast.R
import com.connectsdk.core.Util
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.seltarix.cast68.databinding.ActivitySalePremiumBinding
import com.seltarix.cast68.model.MessageEvent
import com.seltarix.cast68.model.ObjectIDTest
import com.seltarix.cast68.screen.MainTestingActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class SalePremiumActivity : BaseActivity() {
    /**
     * Nullable, so every view access below uses safe calls and does nothing if binding is absent.
     */
    var binding: ActivitySalePremiumBinding? = null
    var closeButtonShown = false
    var billingHandler: BillingListener? = null
    /**
     * Becomes true only once billing reports initialization, and gates the "user_pay_error" event
     * in onBillingError.
     */
    var billingInitialized = false
    /**
     * Set by each click handler just before purchaseSelected, which matches it against the current
     * product ids by equality.
     */
    var selectedProduct = ""
    val billingManager = BillingHelper.instance
    var purchased = false
    /**
     * Default product ids. loadIapConfig may overwrite them and restores these same defaults if
     * the config leaves one empty.
     */
    var weeklyProductId = "week_pack_change_year_new"
    var monthlyProductId = "month_pack"
    var lifetimeProductId = "all_pack"
    var screenSource: String? = ""
    var returnToMain = false
    var dialogShown = false
    /**
     * Set only by the per-purchase success callbacks for the lifetime, monthly and weekly
     * packages. closeScreen combines it with purchased to decide whether to log a cancel.
     */
    var purchaseAttempted = false
    /**
     * Lets the exit offer appear at most once per activity instance; showExitOffer clears it when
     * the offer is shown.
     */
    var exitDialogPending = true
    var hasNoneFormat = false
    var purchaseAllowed = true
    /**
     * Taken from the pos1 entry's format. isTrialProduct reads it to choose the price wording.
     */
    var trialFormat = "yearly_trial"
    var flashSaleProductId = "purchase_key_flash_sale"
    var flashSalePrice = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.clear()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sale_premium)
        // Screen setup is handed to Util.runOnUI rather than called inline; only the layout is
        // inflated directly.
        Util.runOnUI(Runnable { setupScreen() })
        // Shared flag that stays true from creation until onDestroy, readable through the
        // companion object.
        isVisible = true
    }

    override fun onDestroy() {
        // Detaches the listener set in setupScreen so billing callbacks stop targeting this
        // activity once it is destroyed.
        BillingHelper.instance.clearListener()
        isVisible = false
        super.onDestroy()
    }

    fun setupScreen() {
        screenSource = getIntent().getStringExtra("KEY_SCREEN")
        returnToMain = getIntent().getBooleanExtra(AppConstants.EXTRA_OPEN_MAIN, false)
        TrackingUtils.logEvent(this, "open_premium_total")
        TrackingUtils.logScreen(this, "screen_sale_premium", false)
        AnalyticsEvents.trackPurchaseFlow(screenSource, "screen_sale_premium")
        // The close image is made visible 1500 ms after setup by revealCloseButton.
        Handler(Looper.getMainLooper()).postDelayed(Runnable { revealCloseButton() }, 1500L)
        billingHandler = object : BillingListener {
            override fun onBillingInitialized() {
                billingInitialized = true
                loadIapConfig()
            }

            override fun onPurchaseSuccess(productId: String, orderId: String?) {
                // Marked before closeScreen runs, so closeScreen does not log a cancel for a
                // completed purchase.
                purchased = true
                EventBus.getDefault().post(MessageEvent("payment"))
                PremiumChecker.instance.refreshPremium()
                purchased = true
                closeScreen()
                try {
                    TrackingUtils.logEvent(this@SalePremiumActivity, "purchase_all")
                    TrackingUtils.logEvent(this@SalePremiumActivity, "payment_$productId")
                    AnalyticsEvents.trackPurchaseResult(
                        "success",
                        productId,
                        screenSource,
                        "screen_sale_premium",
                        orderId
                    )
                    // Flash-sale analytics tell apart purchases made after showFirstSaleDialog got
                    // past its muted check (dialogShown true) from those made through the exit
                    // offer.
                    if (productId == flashSaleProductId) {
                        if (dialogShown) {
                            TrackingUtils.logEvent(this@SalePremiumActivity, "lifetime_first")
                        } else {
                            TrackingUtils.logEvent(this@SalePremiumActivity, "lifetime_first_close")
                        }
                    }
                } catch (ignored: Exception) {
                }
            }

            override fun onPurchaseHistoryRestored() {
            }

            // The error event is logged only after initialization. Any failed product other than
            // the flash sale leads to the first-sale dialog, so a failed flash-sale purchase does
            // not reopen its own offer.
            override fun onBillingError(error: IKBillingError) {
                if (billingInitialized) {
                    TrackingUtils.logEvent(this@SalePremiumActivity, "user_pay_error")
                }
                if (selectedProduct != flashSaleProductId) {
                    showFirstSaleDialog()
                }
            }
        }
        // The listener is set before init is called, so it is already in place when initialization
        // reports back.
        billingManager.setListener(billingHandler)
        val manager = BillingHelper.instance
        manager.init(getApplication())
        // loadIapConfig runs after the waits whether or not billing is ready. For example, if
        // billing is still not ready at 0 ms and at 500 ms, prices are requested after about 1000
        // ms anyway.
        lifecycleScope.launch(Dispatchers.Main) {
            // Give billing up to two short waits to become ready before loading prices
            withContext(Dispatchers.Default) {
                if (BillingHelper.instance.isReady() == false) {
                    delay(500L)
                }
                if (BillingHelper.instance.isReady() == false) {
                    delay(500L)
                }
            }
            loadIapConfig()
        }
        // The close image goes through onBackPressed, so it gets the same exit offer as the system
        // back action.
        binding?.logoImage?.setOnSingleClickListener { onBackPressed() }
        binding?.footnoteText?.setOnClickListener { v: View? -> openTerms(v) }
        binding?.buyText?.setOnClickListener { v: View? -> openPrivacyPolicy(v) }
        // Each package area reads its product id when clicked, not when registered, so ids
        // replaced by loadIapConfig apply to later taps.
        binding?.bannerLayout?.setOnSingleClickListener {
            selectedProduct = weeklyProductId
            purchaseSelected(billingManager)
        }
        binding?.buttonLayout?.setOnSingleClickListener {
            selectedProduct = monthlyProductId
            purchaseSelected(billingManager)
        }
        binding?.footerLayout?.setOnSingleClickListener {
            selectedProduct = lifetimeProductId
            purchaseSelected(billingManager)
        }
        val format: String = "no_pay"
        val eventPrefix: String = "no_pay"
        // Prepares the "no_pay" ad format, the same format showAdAndExit later shows.
        IkSdkController.prepareScreenAd(format, null)
    }

    fun showFirstSaleDialog() {
        // When the cast session is muted, the dialog is skipped and only a separate event is
        // logged.
        if (CastSessionManager.instance.isMuted) {
            TrackingUtils.logEvent(this, "show_dialog_sale_first_last")
            return
        }
        // Set before the position check. If the stored position is not "first", no dialog opens,
        // but showExitOffer will still skip its offer and go straight to the ad.
        dialogShown = true
        TrackingUtils.logEvent(this, "show_dialog_sale_first")
        val position = SharedPrefsUtil.getInstance().eventSaleDialog
        if (position != null && position == "first") {
            val dialog = FirstSaleDialog(this)
            dialog.setType("first")
            dialog.setListener(object : FirstSaleDialog.Listener {
                override fun onConfirm() {
                    selectedProduct = flashSaleProductId
                    purchaseSelected(billingManager)
                }

                override fun onClose() {
                    showAdAndExit()
                }
            })
            dialog.show()
        }
    }

    /**
     * Does not call super, so the activity only finishes through closeScreen.
     */
    override fun onBackPressed() {
        showExitOffer()
    }

    fun showExitOffer() {
        // For example, the first back press with no earlier sale dialog shows the offer. A second
        // press, or any press after showFirstSaleDialog ran, shows the ad and exits.
        if (exitDialogPending && !dialogShown) {
            exitDialogPending = false
            val dialog = FirstSaleDialog(this)
            dialog.setListener(object : FirstSaleDialog.Listener {
                override fun onConfirm() {
                    selectedProduct = flashSaleProductId
                    purchaseSelected(billingManager)
                }

                override fun onClose() {
                    showAdAndExit()
                }
            })
            dialog.show()
            return
        }
        showAdAndExit()
    }

    fun showAdAndExit() {
        val format: String = "no_pay"
        val eventPrefix: String = "no_pay"
        // Both a dismissed ad and a failed show lead to closeScreen.
        IkSdkController.showInterstitialAd(this, format, object : AdCallback {
            override fun onAdsDismiss() {
                closeScreen()
            }

            override fun onAdsShowFail(error: IKAdError) {
                closeScreen()
            }
        })
    }

    /**
     * Each list entry's param picks a slot. pos1 to pos3 set a button label and product id, and
     * pos4 configures the flash sale. Unknown params are ignored, and a later entry with the same
     * param overwrites an earlier one. An exception stops the loop silently but keeps whatever was
     * assigned before it.
     */
    fun loadIapConfig() {
        try {
            val priorityList: MutableList<ObjectIDTest>? =
                SharedPrefsUtil.getInstance().getTestIapList("iap_main")
            if (priorityList != null && priorityList.size > 0) {
                var i = 0
                val len = priorityList.size
                while (i < len) {
                    val position = priorityList.get(i).param
                    if (position != null) {
                        when (position) {
                            "pos1" -> {
                                if (priorityList[i].format.contains("none")) {
                                    // Only ever set to true here, so once any pos1 format contains
                                    // "none" the no-format strings stay in use for the rest of the
                                    // activity's life.
                                    hasNoneFormat = true
                                }
                                binding?.hintText?.setText(priorityList[i].name_button)
                                weeklyProductId = priorityList[i].orderId
                                trialFormat = priorityList[i].format
                            }

                            "pos2" -> {
                                binding?.legalText?.setText(priorityList[i].name_button)
                                monthlyProductId = priorityList[i].orderId
                            }

                            "pos3" -> {
                                binding?.extraText?.setText(priorityList[i].name_button)
                                lifetimeProductId = priorityList[i].orderId
                            }

                            "pos4" -> {
                                flashSaleProductId = priorityList[i].orderId
                                // A pos4 format of "type_sub" marks the flash sale as a
                                // subscription through isStopped. That flag later selects a
                                // subscription or in-app price query and purchase or buy; it is
                                // never set back to false in this file.
                                if (priorityList[i].format != null && priorityList[i].format == "type_sub") {
                                    CastSessionManager.instance.isStopped = true
                                }
                                // The pos4 button name is passed on through
                                // CastSessionManager.lastUrl.
                                CastSessionManager.instance.lastUrl = priorityList[i].name_button
                            }
                        }
                    }
                    i++
                }
            }
        } catch (ignored: Exception) {
        }
        // An id emptied by the config falls back to its default. For example, a pos2 entry with an
        // empty orderId first sets monthlyProductId to "" and is then reset to "month_pack".
        if (weeklyProductId.isEmpty()) {
            weeklyProductId = "week_pack_change_year_new"
        }
        if (monthlyProductId.isEmpty()) {
            monthlyProductId = "month_pack"
        }
        if (lifetimeProductId.isEmpty()) {
            lifetimeProductId = "all_pack"
        }
        if (flashSaleProductId.isEmpty()) {
            flashSaleProductId = "purchase_key_flash_sale"
        }
        val manager = BillingHelper.instance
        // The resolved flash-sale id is published before prices load so CastSessionManager holds it even
        // if no price callback fires.
        CastSessionManager.instance.lastTitle = flashSaleProductId
        // The callbacks capture these locals by reference. updateLifetimeLabel reads them 500 ms
        // after the lifetime price arrives, so a month or year price that is still missing by then
        // is formatted as an empty string.
        var priceMonth = ""
        var priceYear = ""
        var priceLifeTime = ""
        manager.querySubscriptionDetails(weeklyProductId, 0, object : PriceCallback {
            override fun onPriceLoaded(price: String, salePrice: String) {
                priceYear = price
                // Four string choices: trial or regular wording, each with or without the "none"
                // variant.
                val formatId = if (isTrialProduct) {
                    if (hasNoneFormat) R.string.sale_trial_price_none else R.string.sale_trial_price
                } else {
                    if (hasNoneFormat) R.string.sale_price_none else R.string.sale_price
                }
                binding?.featureText?.setText(String.format(getString(formatId), priceYear))
            }
        })
        manager.querySubscriptionDetails(monthlyProductId, 0, object : PriceCallback {
            override fun onPriceLoaded(price: String, salePrice: String) {
                priceMonth = price
                binding?.laterText?.setText(price)
            }
        })
        manager.queryInAppDetails(lifetimeProductId, 0, object : PriceCallback {
            override fun onPriceLoaded(price: String, salePrice: String) {
                priceLifeTime = price
                binding?.oldPriceText?.setText(price)
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    updateLifetimeLabel(
                        priceMonth,
                        priceYear,
                        priceLifeTime
                    )
                }, 500L)
            }
        })
        // These reference prices are shown struck through. The flag is OR-ed onto the existing
        // paint flags, so other flags already set are kept.
        manager.querySubscriptionDetails("subs_yearly_high", 0, object : PriceCallback {
            override fun onPriceLoaded(price: String, salePrice: String) {
                binding?.priceText?.setText(price)
                binding?.priceText?.setPaintFlags(binding?.priceText?.getPaintFlags()!! or Paint.STRIKE_THRU_TEXT_FLAG)
            }
        })
        manager.querySubscriptionDetails("month_high_pack_sale", 0, object : PriceCallback {
            override fun onPriceLoaded(price: String, salePrice: String) {
                binding?.subtitleText?.setText(price)
                binding?.subtitleText?.setPaintFlags(binding?.subtitleText?.getPaintFlags()!! or Paint.STRIKE_THRU_TEXT_FLAG)
            }
        })
        // The flash-sale price query uses the same subscription or in-app choice that
        // purchaseSelected uses for buying it.
        if (CastSessionManager.instance.isStopped) {
            manager.querySubscriptionDetails(flashSaleProductId, 0, object : PriceCallback {
                override fun onPriceLoaded(price: String, salePrice: String) {
                    flashSalePrice = price
                    CastSessionManager.instance.lastSubtitle = flashSalePrice
                }
            })
        } else {
            manager.queryInAppDetails(flashSaleProductId, 0, object : PriceCallback {
                override fun onPriceLoaded(price: String, salePrice: String) {
                    flashSalePrice = price
                    CastSessionManager.instance.lastSubtitle = flashSalePrice
                }
            })
        }
    }

    /**
     * Only these two formats count as trial, so the default "yearly_trial" gives the non-trial
     * wording.
     */
    val isTrialProduct: Boolean
        get() = trialFormat == "week_trial" || trialFormat == "weekly_none_trial"

    private fun updateLifetimeLabel(
        priceMonth: String,
        priceYear: String,
        priceLifeTime: String
    ) {
        val formatId: Int
        // For example, when pos1 gives format "week_trial", the summary uses sale_summary_trial
        // with the month, year and lifetime prices in that order.
        formatId = if (isTrialProduct) {
            R.string.sale_summary_trial
        } else {
            R.string.sale_summary
        }
        binding?.discountText?.setText(
            String.format(
                getString(formatId),
                priceMonth,
                priceYear,
                priceLifeTime
            )
        )
    }

    fun revealCloseButton() {
        binding?.logoImage?.setVisibility(View.VISIBLE)
        closeButtonShown = true
    }

    /**
     * Dispatches by equality in a fixed order: lifetime, then flash sale, then monthly, then
     * weekly. If two ids are equal, the earlier branch wins. An id that matches none still records
     * the selection and sets isPaused, but starts no purchase.
     */
    fun purchaseSelected(billingManager: BillingHelper) {
        AnalyticsEvents.trackPackageSelection(selectedProduct, screenSource)
        CastSessionManager.instance.isPaused = true
        if (selectedProduct == lifetimeProductId) {
            AnalyticsEvents.trackAction(
                "SalePremiumActivity",
                lifetimeProductId,
                "click"
            )
            if (isPurchaseBlocked) {
                return
            }
            // Lifetime prices are queried with queryInAppDetails and bought with buy. Monthly and
            // weekly prices are queried as subscriptions and bought with purchase, and the flash
            // sale follows the same pairing through isStopped.
            billingManager.buy(
                this,
                lifetimeProductId,
                object : PurchaseListener {
                    // The per-call listener only records the attempt. Completion handling happens
                    // in the BillingListener's onPurchaseSuccess.
                    override fun onBillingSuccess(productId: String) {
                        purchaseAttempted = true
                    }

                    override fun onBillingFail(productId: String, error: IKBillingError) {
                    }

                    override fun onBillingProcessing(productId: String) {
                    }
                }
            )
        } else if (selectedProduct == flashSaleProductId) {
            AnalyticsEvents.trackAction(
                "SalePremiumActivity",
                flashSaleProductId,
                "click"
            )
            if (isPurchaseBlocked) {
                return
            }
            if (CastSessionManager.instance.isStopped) {
                billingManager.purchase(
                    this,
                    flashSaleProductId,
                    object : PurchaseListener {
                        override fun onBillingSuccess(productId: String) {
                        }

                        override fun onBillingFail(productId: String, error: IKBillingError) {
                        }

                        override fun onBillingProcessing(productId: String) {
                        }
                    }
                )
            } else {
                billingManager.buy(
                    this,
                    flashSaleProductId,
                    object : PurchaseListener {
                        override fun onBillingSuccess(productId: String) {
                        }

                        override fun onBillingFail(productId: String, error: IKBillingError) {
                        }

                        override fun onBillingProcessing(productId: String) {
                        }
                    }
                )
            }
        } else if (selectedProduct == monthlyProductId) {
            AnalyticsEvents.trackAction(
                "SalePremiumActivity",
                monthlyProductId,
                "click"
            )
            if (isPurchaseBlocked) {
                return
            }
            billingManager.purchase(
                this,
                monthlyProductId,
                object : PurchaseListener {
                    override fun onBillingSuccess(productId: String) {
                        purchaseAttempted = true
                    }

                    override fun onBillingFail(productId: String, error: IKBillingError) {
                    }

                    override fun onBillingProcessing(productId: String) {
                    }
                }
            )
        } else if (selectedProduct == weeklyProductId) {
            AnalyticsEvents.trackAction(
                "SalePremiumActivity",
                weeklyProductId,
                "click"
            )
            if (isPurchaseBlocked) {
                return
            }
            billingManager.purchase(
                this,
                weeklyProductId,
                object : PurchaseListener {
                    override fun onBillingSuccess(productId: String) {
                        purchaseAttempted = true
                    }

                    override fun onBillingFail(productId: String, error: IKBillingError) {
                    }

                    override fun onBillingProcessing(productId: String) {
                    }
                }
            )
        }
    }

    /**
     * The inverse of purchaseAllowed, which starts as true.
     */
    private val isPurchaseBlocked: Boolean
        get() = !purchaseAllowed

    fun closeScreen() {
        // Logs a cancel only when a purchase flow was started but no purchase succeeded.
        if (purchaseAttempted && !purchased) {
            TrackingUtils.logEvent(this, "user_pay_cancel")
        }
        // Both branches record this screen as the last one, finish and call restoreActivity. Only
        // the returnToMain branch starts MainTestingActivity first.
        if (returnToMain) {
            SharedPrefsUtil.getInstance().setLastScreen("screen_sale_premium")
            startActivity(Intent(this, MainTestingActivity::class.java))
            finish()
            MediaHelper.restoreActivity(this)
        } else {
            SharedPrefsUtil.getInstance().setLastScreen("screen_sale_premium")
            finish()
            MediaHelper.restoreActivity(this)
        }
    }

    fun openTerms(view: View?) {
        val intent = Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/terms/"))
        // If no app can handle the view intent, the exception is swallowed and nothing opens.
        try {
            startActivity(intent)
        } catch (ignored: Exception) {
        }
    }

    fun openPrivacyPolicy(view: View?) {
        val intent = Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/policy/"))
        try {
            startActivity(intent)
        } catch (ignored: Exception) {
        }
    }

    companion object {
        @JvmField
        var isVisible: Boolean = false
    }
}
