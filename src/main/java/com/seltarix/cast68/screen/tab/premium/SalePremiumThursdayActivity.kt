/*
 * Shows a sale screen that reads product ids and button texts from a stored list, fetches their
 * prices from the billing helper, and starts a purchase when a pack is tapped. onCreate runs
 * setupScreen, which registers a billing listener and starts billing setup. Both that listener's
 * initialization callback and a short coroutine wait call loadProductsFromPrefs, so prices can be
 * queried and labels rewritten more than once. Pack taps set selectedProduct and call
 * handlePurchase, while back presses go through showExitDialog, an interstitial ad and
 * closeScreen. Flags kept in the shared CastSessionManager (isStopped, isMuted, isPaused) carry
 * state beyond this activity.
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

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import app.media.AdCallback
import app.shared.core.AnalyticsUtils as AnalyticsHelper
import app.shared.core.BaseActivity
import app.media.setOnSingleClickListener as setOnSafeClick
import app.media.AnalyticsEvents
import app.media.AppConstants
import app.media.PriceListener
import app.media.PurchaseCallback
import app.media.PremiumChecker
import app.media.BillingHelper
import app.media.BillingListener
import app.media.CastSessionManager
import app.media.FirstSaleDialog
import app.media.IkSdkController
import app.media.MediaHelper

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.casttv.castforchromecast.screencast.R
import com.connectsdk.core.Util
import com.seltarix.cast68.databinding.ActivityPremiumThursdaySaleBinding
import com.seltarix.cast68.model.MessageEvent
import com.seltarix.cast68.model.ObjectIDTest
import com.seltarix.cast68.screen.MainTestingActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

/**
 * Purchase results arrive through the listener set on billingManager in setupScreen. onDestroy
 * clears that listener and resets the static isActive flag that onCreate sets.
 */
class SalePremiumThursdayActivity : BaseActivity() {
    private var binding: ActivityPremiumThursdaySaleBinding? = null
    /**
     * Set on purchase success; closeScreen reads it so that a completed purchase is not logged as
     * a cancel.
     */
    private var purchased = false
    /**
     * Becomes true in showLogo, 1500 ms after setupScreen runs.
     */
    private var delayElapsed = false
    /**
     * Exposed through isFromPush; when it is true, onBillingError only sets isMuted and returns,
     * so no sale dialog appears.
     */
    private var fromPush = false
    /**
     * Set when billing reports it is initialized; "user_pay_error" is logged only after that
     * point.
     */
    private var billingReady = false
    /**
     * Set only by the onBillingSuccess callbacks of the week, month and all packs, never by the
     * flash-sale purchase. closeScreen uses it with purchased to detect a cancelled payment.
     */
    private var purchaseStarted = false
    /**
     * True when the pos1 entry's format contains "none"; it hides the trial text and picks between
     * the string templates in WeekPriceListener.
     */
    private var noneFormat = false
    private var backToMain = false
    /**
     * Set in onBillingError when a sale-dialog event is stored. Once true, showExitDialog skips
     * its dialog and the flash-sale success event name changes.
     */
    private var lifetimeFirst = false
    /**
     * isPurchaseBlocked is its negation; each branch of handlePurchase logs the click and then
     * returns early when this is false.
     */
    private var purchaseEnabled = true
    /**
     * The id of the last tapped pack or dialog offer; handlePurchase matches it against the pack
     * id fields, and onBillingError compares it with flashSaleId.
     */
    private var selectedProduct = ""
    /**
     * Taken from the KEY_SCREEN extra and passed to every purchase analytics call. It is nullable
     * because the extra may be absent.
     */
    private var screenKey: String? = ""

    /**
     * One-shot switch: the first eligible back press shows the dialog, and every later one goes
     * straight to the exit ad.
     */
    private var canShowExitDialog = true

    /**
     * These defaults are replaced by pos1 to pos4 entries in loadProductsFromPrefs, and an empty
     * replacement is set back to a fixed id afterwards.
     */
    private var weekPackId = "week_pack_sale"
    private var monthPackId = "month_pack_sale"
    private var allPackId = "all_pack_sale"
    private var flashSaleId = "purchase_key_flash_sale"
    /**
     * Overwritten with the pos1 entry's format; checkTrialType compares it with the weekly trial
     * names.
     */
    private var trialProductId = "yearly_trial"
    /**
     * Stays empty until the flash-sale price query answers, so showRetryDialog can show an empty
     * message if it opens first.
     */
    private var flashSalePrice = ""

    /**
     * Kept in a field so the same object can be handed to billingManager.setListener.
     */
    private var billingHandler: BillingListener? = null

    /**
     * Example: on the first back press with lifetimeFirst false the dialog opens, and confirming
     * starts the flash-sale purchase while leaving the screen open. A second back press, or
     * closing the dialog, shows the exit ad, which then closes the screen.
     */
    private fun showExitDialog() {
        if (canShowExitDialog && !lifetimeFirst) {
            canShowExitDialog = false
            val dialog = FirstSaleDialog(this)
            dialog.setListener(object : FirstSaleDialog.Listener {
                override fun onConfirm() {
                    selectedProduct = flashSaleId
                    handlePurchase(billingManager)
                }

                override fun onClose() {
                    showExitAd()
                }
            })
            dialog.show()
        } else {
            showExitAd()
        }
    }

    /**
     * Unlike showExitDialog, this is not limited by canShowExitDialog, so it can appear after
     * every qualifying billing error. Confirm starts the flash-sale purchase; close leads to the
     * exit ad.
     */
    private fun showRetryDialog() {
        val dialog = FirstSaleDialog(this)
        dialog.setType("first")
        dialog.binding.messageText.text = flashSalePrice
        dialog.setListener(object : FirstSaleDialog.Listener {
            override fun onConfirm() {
                selectedProduct = flashSaleId
                handlePurchase(billingManager)
            }

            override fun onClose() {
                showExitAd()
            }
        })
        dialog.show()
    }

    /**
     * Each stored entry is routed by its param value (pos1 to pos4). Entries with other params are
     * ignored, and a later entry with the same param overrides an earlier one. Any exception ends
     * the loop silently, keeping whatever ids were already assigned. The price queries below then
     * use the final ids.
     */
    private fun loadProductsFromPrefs() {
        try {
            val iapList: List<ObjectIDTest>? = SharedPrefsUtil.getInstance().getTestIapList("iap_main")
            if (iapList != null && iapList.size > 0) {
                for (item in iapList) {
                    // Entries without a param are skipped, not treated as an error.
                    val param = item.param ?: continue
                    when (param) {
                        "pos1" -> {
                            if (item.format.contains("none")) {
                                noneFormat = true
                                binding?.freeTrialText?.visibility = View.GONE
                            } else {
                                binding?.freeTrialText?.visibility = View.VISIBLE
                            }
                            if (item.title_free_trial != null && item.title_free_trial.length > 0) {
                                binding?.freeTrialText?.text = item.title_free_trial
                                binding?.freeTrialButton?.text = item.name_button
                            }
                            // One pos1 entry supplies both the weekly product id and the trial
                            // format that checkTrialType later reads.
                            weekPackId = item.orderId
                            trialProductId = item.format
                        }
                        "pos2" -> {
                            if (item.name_button != null && item.name_button.length > 0) {
                                binding?.pos2Button?.text = item.name_button
                            }
                            monthPackId = item.orderId
                        }
                        "pos3" -> {
                            if (item.name_button != null && item.name_button.length > 0) {
                                binding?.pos3Button?.text = item.name_button
                            }
                            allPackId = item.orderId
                        }
                        "pos4" -> {
                            // The pos4 entry defines the flash-sale product offered by both
                            // dialogs.
                            flashSaleId = item.orderId
                            // isStopped is only ever set to true here; since it lives in the
                            // shared CastSessionManager, a true from an earlier load stays in force.
                            if (item.format != null && item.format == "type_sub") {
                                CastSessionManager.getInstance().isStopped = true
                            }
                            if (item.name_button != null && item.name_button.length > 0) {
                                CastSessionManager.getInstance().lastUrl = item.name_button
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

        // Applied after the loop, so an entry with an empty orderId falls back to a fixed id
        // instead of querying an empty one.
        if (weekPackId.isEmpty()) weekPackId = "week_pack_sale"
        if (monthPackId.isEmpty()) monthPackId = "month_pack_sale"
        if (allPackId.isEmpty()) allPackId = "all_pack"
        if (flashSaleId.isEmpty()) flashSaleId = "purchase_key_flash_sale"

        BillingHelper.instance.run {
            // Runs after the defaults above, so the shared manager receives the final flash-sale
            // id.
            CastSessionManager.getInstance().lastTitle = flashSaleId
            // Fresh holders are created on every load so that listeners can share results. The
            // weekly query writes into priceYear and the monthly query writes into priceMonth.
            // AllPackPriceListener reads both 500 ms after its own price arrives.
            val priceMonth = Ref.ObjectRef<String>()
            priceMonth.element = ""
            val priceYear = Ref.ObjectRef<String>()
            priceYear.element = ""
            val priceLife = Ref.ObjectRef<String>()
            priceLife.element = ""

            querySubscriptionDetails(weekPackId, 0, WeekPriceListener(priceYear, this@SalePremiumThursdayActivity))
            querySubscriptionDetails(monthPackId, 0, MonthPriceListener(priceMonth, this@SalePremiumThursdayActivity))
            queryInAppDetails(allPackId, 0, AllPackPriceListener(priceLife, this@SalePremiumThursdayActivity, priceMonth, priceYear))
            // These two ids are fixed rather than read from prefs. Their prices are struck
            // through, and OR-ing the flag keeps the other paint flags already set.
            querySubscriptionDetails("subs_yearly_high", 0, object : PriceListener {
                override fun onPriceLoaded(price: String, salePrice: String) {
                    binding?.yearPriceText?.text = price
                    binding?.yearPriceText?.paintFlags = binding?.yearPriceText!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            })
            querySubscriptionDetails("month_high_pack_sale", 0, object : PriceListener {
                override fun onPriceLoaded(price: String, salePrice: String) {
                    binding?.monthPriceText?.text = price
                    binding?.monthPriceText?.paintFlags = binding?.monthPriceText!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            })

            // The subscription or in-app query is chosen with the same isStopped flag that
            // handlePurchase uses to choose purchase or buy for this id.
            if (CastSessionManager.getInstance().isStopped) {
                querySubscriptionDetails(flashSaleId, 0, object : PriceListener {
                    override fun onPriceLoaded(price: String, salePrice: String) {
                        flashSalePrice = price
                        CastSessionManager.getInstance().lastSubtitle = flashSalePrice
                    }
                })
            } else {
                queryInAppDetails(flashSaleId, 0, object : PriceListener {
                    override fun onPriceLoaded(price: String, salePrice: String) {
                        flashSalePrice = price
                        CastSessionManager.getInstance().lastSubtitle = flashSalePrice
                    }
                })
            }
        }
    }

    /**
     * Runs after the binding is inflated, so the view lookups here find their views. It reads the
     * intent extras, logs screen analytics, starts billing, schedules the price load, wires the
     * taps and starts the glow loop.
     */
    private fun setupScreen() {
        screenKey = intent.getStringExtra("KEY_SCREEN")
        try {
            // Each extra that is true logs its own notification-click event.
            fromPush = intent.getBooleanExtra("TYPE_PUSH_NOTI", false)
            if (fromPush) AnalyticsEvents.trackNotification("noti", "click_noti_sale_all")
            fromPush = intent.getBooleanExtra("TYPE_PUSH_ALARM", false)
            if (fromPush) AnalyticsEvents.trackNotification("alarm", "click_noti_sale_all")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // When true, closeScreen opens MainTestingActivity before finishing.
        backToMain = intent.getBooleanExtra(AppConstants.EXTRA_OPEN_MAIN, false)

        AnalyticsHelper.logEvent(this, "open_premium_total")
        AnalyticsHelper.logScreen(this, "screen_premium_sale_thursday", false)
        AnalyticsEvents.trackPurchaseFlow(screenKey, "screen_premium_sale_thursday")

        // The close button is revealed only after 1500 ms. The posted task is not cancelled if the
        // activity goes away first.
        Handler(Looper.getMainLooper()).postDelayed({ showLogo() }, 1500)

        billingHandler = object : BillingListener {
            // This is the second path into loadProductsFromPrefs besides the coroutine below, so
            // labels may be set twice.
            override fun onBillingInitialized() {
                billingReady = true
                loadProductsFromPrefs()
            }

            // Premium state is refreshed and a "payment" event is posted before the screen closes.
            // Logging continues after closeScreen because finish does not stop this method. The
            // orderId stays null when purchaseInfo or its purchase data is missing.
            override fun onPurchaseSuccess(productId: String, purchaseInfo: PurchaseInfo?) {
                purchased = true
                PremiumChecker.refreshPremium()
                EventBus.getDefault().post(MessageEvent("payment"))

                purchased = true
                closeScreen()
                try {
                    AnalyticsHelper.logEvent(this@SalePremiumThursdayActivity, "purchase_all")
                    AnalyticsHelper.logEvent(this@SalePremiumThursdayActivity, "payment_$productId")
                    val orderId = if (purchaseInfo != null && purchaseInfo.purchaseData != null) purchaseInfo.purchaseData!!.orderId else null
                    AnalyticsEvents.trackPurchaseResult("success", productId, screenKey, "screen_premium_sale_thursday", orderId)
                    if (productId == flashSaleId) {
                        if (lifetimeFirst) {
                            AnalyticsHelper.logEvent(this@SalePremiumThursdayActivity, "lifetime_first")
                        } else {
                            AnalyticsHelper.logEvent(this@SalePremiumThursdayActivity, "lifetime_first_close")
                        }
                    }
                } catch (e: Exception) {
                }
            }

            // Example: the user taps the week pack, billing fails, and the stored event is
            // "first"; lifetimeFirst becomes true and the retry dialog offers the flash sale. If
            // the failed product was the flash sale itself, or isMuted was already set, no dialog
            // is shown.
            override fun onBillingError(error: IKBillingError) {
                if (billingReady) {
                    AnalyticsHelper.logEvent(this@SalePremiumThursdayActivity, "user_pay_error")
                }
                if (isFromPush) {
                    CastSessionManager.getInstance().isMuted = true
                    return
                }
                if (CastSessionManager.getInstance().isMuted) {
                    AnalyticsHelper.logEvent(this@SalePremiumThursdayActivity, "show_dialog_sale_first_last")
                } else {
                    AnalyticsHelper.logEvent(this@SalePremiumThursdayActivity, "show_dialog_sale_first")
                    val productId = SharedPrefsUtil.getInstance().eventSaleDialog
                    if (productId != null && productId.length > 0) {
                        lifetimeFirst = true
                        if (selectedProduct != flashSaleId && productId == "first") {
                            showRetryDialog()
                        }
                    }
                }
            }

            override fun onPurchaseHistoryRestored() {}
        }
        // The listener is attached before init so that the initialization callback reaches it.
        billingManager.setListener(billingHandler)
        BillingHelper.instance.init(this.application)

        // Gives billing up to two short waits to get ready before loading prices
        val scope: CoroutineScope = lifecycleScope
        // Waits for up to 1000 ms in total, and then loads prices whether or not billing is ready.
        // The load runs back on Main because it writes to views. lifecycleScope cancels the job if
        // the activity is destroyed.
        scope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) {
                if (BillingHelper.instance.isReady() == false) delay(500)
                if (BillingHelper.instance.isReady() == false) delay(500)
            }
            loadProductsFromPrefs()
        }

        // The close button goes through onBackPressed, so it follows the same exit-dialog and ad
        // path as the system back key.
        binding?.closeButton?.let { view -> view.setOnSafeClick { onBackPressed() } }
        binding?.termsView?.setOnClickListener { v -> openTermsPage(v) }
        binding?.aboutView?.setOnClickListener { v -> openAboutPage(v) }
        // Each tap stores the pack id before handlePurchase runs, because handlePurchase reads
        // selectedProduct rather than taking an argument.
        binding?.weekPackLayout?.let { view ->
            view.setOnSafeClick {
                selectedProduct = weekPackId
                handlePurchase(billingManager)
            }
        }
        binding?.monthPackLayout?.let { view ->
            view.setOnSafeClick {
                selectedProduct = monthPackId
                handlePurchase(billingManager)
            }
        }
        binding?.allPackLayout?.let { view ->
            view.setOnSafeClick {
                selectedProduct = allPackId
                handlePurchase(billingManager)
            }
        }

        // The month and all packs are made visible only when this flag is true; nothing here hides
        // them.
        if (SharedPrefsUtil.getInstance().getFlag("KEY_FULL_SALE_THURSDAY") == true) {
            binding?.monthPackLayout?.visibility = View.VISIBLE
            binding?.allPackLayout?.visibility = View.VISIBLE
        }

        // Prepares the "no_pay" placement that showExitAd later shows.
        IkSdkController.prepareScreenAd("no_pay", null)
        startAnimations()
    }

    /**
     * A cancel is logged only when a week, month or all-pack flow started but no success arrived.
     * Both branches record this screen as the last one and call restoreActivity after finish; only
     * backToMain also opens the main screen.
     */
    private fun closeScreen() {
        if (purchaseStarted && !purchased) {
            AnalyticsHelper.logEvent(this, "user_pay_cancel")
        }
        if (backToMain) {
            SharedPrefsUtil.getInstance().setLastScreen("screen_premium_sale_thursday")
            startActivity(Intent(this, MainTestingActivity::class.java))
            finish()
            MediaHelper.restoreActivity(this)
        } else {
            SharedPrefsUtil.getInstance().setLastScreen("screen_premium_sale_thursday")
            finish()
            MediaHelper.restoreActivity(this)
        }
    }

    /**
     * Each glow restarts its own animation when it ends, so both run in a loop for the life of the
     * screen.
     */
    private fun startAnimations() {
        val topAnim = AnimationUtils.loadAnimation(this, R.anim.a5)
        val bottomAnim = AnimationUtils.loadAnimation(this, R.anim.ad)
        binding?.topGlow?.startAnimation(topAnim)
        binding?.bottomGlow?.startAnimation(bottomAnim)
        topAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (binding?.topGlow != null) binding?.topGlow?.startAnimation(topAnim)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        bottomAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (binding?.bottomGlow != null) binding?.bottomGlow?.startAnimation(bottomAnim)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * The all pack uses buy, and the week and month packs use purchase. The flash sale uses
     * purchase when isStopped is true and buy otherwise, matching the subscription or in-app price
     * query made for it. If the selection matches no id, nothing beyond the tracking calls
     * happens.
     */
    private fun handlePurchase(billingManager: BillingHelper) {
        AnalyticsEvents.trackPackageSelection(selectedProduct, screenKey)
        // isPaused is set even when the purchase is blocked or the selected id matches no pack.
        CastSessionManager.getInstance().isPaused = true
        // Ids are matched in this order; if prefs give two packs the same id, the first matching
        // branch decides between buy and purchase.
        if (selectedProduct == allPackId) {
            AnalyticsEvents.trackAction("SalePremiumThursdayActivity", allPackId, "click")
            if (isPurchaseBlocked) return
            billingManager.buy(this, allPackId, object : PurchaseCallback {
                override fun onBillingSuccess(productId: String) {
                    purchaseStarted = true
                }

                override fun onBillingProcessing(productId: String) {}
                override fun onBillingFail(productId: String, error: IKBillingError) {}
            })
        } else if (selectedProduct == flashSaleId) {
            AnalyticsEvents.trackAction("SalePremiumThursdayActivity", flashSaleId, "click")
            if (isPurchaseBlocked) return
            if (CastSessionManager.getInstance().isStopped) {
                billingManager.purchase(this, flashSaleId, object : PurchaseCallback {
                    override fun onBillingSuccess(productId: String) {}
                    override fun onBillingProcessing(productId: String) {}
                    override fun onBillingFail(productId: String, error: IKBillingError) {}
                })
            } else {
                billingManager.buy(this, flashSaleId, object : PurchaseCallback {
                    override fun onBillingSuccess(productId: String) {}
                    override fun onBillingProcessing(productId: String) {}
                    override fun onBillingFail(productId: String, error: IKBillingError) {}
                })
            }
        } else if (selectedProduct == monthPackId) {
            AnalyticsEvents.trackAction("SalePremiumThursdayActivity", monthPackId, "click")
            if (isPurchaseBlocked) return
            billingManager.purchase(this, monthPackId, object : PurchaseCallback {
                override fun onBillingSuccess(productId: String) {
                    purchaseStarted = true
                }

                override fun onBillingProcessing(productId: String) {}
                override fun onBillingFail(productId: String, error: IKBillingError) {}
            })
        } else if (selectedProduct == weekPackId) {
            AnalyticsEvents.trackAction("SalePremiumThursdayActivity", weekPackId, "click")
            if (isPurchaseBlocked) return
            billingManager.purchase(this, weekPackId, object : PurchaseCallback {
                override fun onBillingSuccess(productId: String) {
                    purchaseStarted = true
                }

                override fun onBillingProcessing(productId: String) {}
                override fun onBillingFail(productId: String, error: IKBillingError) {}
            })
        }
    }

    /**
     * The saved bundle is cleared after super.onCreate, so the screen's own setup never reads
     * restored values. setupScreen is handed to Util.runOnUI only after the binding is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.clear()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_thursday_sale)
        Util.runOnUI { setupScreen() }
        isActive = true
    }

    /**
     * The billing listener is cleared before super.onDestroy, so later billing callbacks no longer
     * reach this destroyed screen.
     */
    override fun onDestroy() {
        BillingHelper.instance.clearListener()
        isActive = false
        super.onDestroy()
    }

    private val isPurchaseBlocked: Boolean get() = !purchaseEnabled
    /**
     * Public read-only view of fromPush.
     */
    val isFromPush: Boolean get() = fromPush

    // True only for the weekly trial formats
    private fun checkTrialType(): Boolean {
        return when (trialProductId) {
            "week_trial", "weekly_none_trial" -> true
            else -> false
        }
    }

    /**
     * The same singleton used for init and price queries. It is assigned when the activity object
     * is constructed, before onCreate runs.
     */
    private val billingManager: BillingHelper = BillingHelper.instance

    /**
     * Both the dismiss callback and the show-failure callback close the screen, so a missing ad
     * still ends it.
     */
    private fun showExitAd() {
        IkSdkController.showInterstitialAd(this, "no_pay", object : AdCallback {
            override fun onAdsDismiss() {
                closeScreen()
            }

            override fun onAdsShowFail(error: IKAdError) {
                closeScreen()
            }
        })
    }

    /**
     * super is not called; the screen ends only through closeScreen after the dialog or ad.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    private fun showLogo() {
        binding?.closeButton?.visibility = View.VISIBLE
        delayElapsed = true
    }

    /**
     * Errors from starting the view intent, such as having no app to open it, are swallowed.
     */
    private fun openTermsPage(view: View) {
        try {
            val url = "https://legal.example/terms/"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
        }
    }

    private fun openAboutPage(view: View) {
        try {
            val url = "https://legal.example/about/"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
        }
    }

    /**
     * Writes the weekly price into flashPriceText. It picks one of four templates: trial or not,
     * from checkTrialType, crossed with noneFormat. It holds a strong reference to the activity
     * until the billing helper drops it.
     */
    private class WeekPriceListener(private var priceHolder: Ref.ObjectRef<String>, private var activity: SalePremiumThursdayActivity) : PriceListener {
        override fun onPriceLoaded(price: String, salePrice: String) {
            priceHolder.element = price
            if (activity.checkTrialType()) {
                if (activity.noneFormat) {
                    activity.binding?.flashPriceText?.text = String.format(activity.getString(R.string.a1q), priceHolder.element)
                } else {
                    activity.binding?.flashPriceText?.text = String.format(activity.getString(R.string.uq), priceHolder.element)
                }
            } else {
                if (activity.noneFormat) {
                    activity.binding?.flashPriceText?.text = String.format(activity.getString(R.string.a1r), priceHolder.element)
                } else {
                    activity.binding?.flashPriceText?.text = String.format(activity.getString(R.string.ur), priceHolder.element)
                }
            }
        }
    }

    /**
     * Stores the monthly price for the all-pack label and shows it in weekPriceText.
     */
    private class MonthPriceListener(private var priceHolder: Ref.ObjectRef<String>, private var activity: SalePremiumThursdayActivity) : PriceListener {
        override fun onPriceLoaded(price: String, salePrice: String) {
            priceHolder.element = price
            activity.binding?.weekPriceText?.text = price
        }
    }

    /**
     * Shows the lifetime price at once, and builds the combined label 500 ms later. If the week or
     * month query has not answered by then, its slot is formatted as an empty string.
     */
    private class AllPackPriceListener(private var priceHolder: Ref.ObjectRef<String>, private var activity: SalePremiumThursdayActivity, private var priceMonthHolder: Ref.ObjectRef<String>, private var priceYearHolder: Ref.ObjectRef<String>) : PriceListener {
        override fun onPriceLoaded(price: String, salePrice: String) {
            priceHolder.element = price
            activity.binding?.allPackPriceText?.text = price
            Handler().postDelayed({ updateAllPackLabel(activity, priceMonthHolder, priceYearHolder, priceHolder) }, 500)
        }

        /**
         * The three holders are passed in the order month, year, life; the template is chosen by
         * checkTrialType.
         */
        private fun updateAllPackLabel(activity: SalePremiumThursdayActivity, priceMonth: Ref.ObjectRef<String>, priceYear: Ref.ObjectRef<String>, priceLife: Ref.ObjectRef<String>) {
            if (activity.checkTrialType()) {
                activity.binding?.allPackLabel?.text = String.format(activity.getString(R.string.a0g), priceMonth.element, priceYear.element, priceLife.element)
            } else {
                activity.binding?.allPackLabel?.text = String.format(activity.getString(R.string.a0i), priceMonth.element, priceYear.element, priceLife.element)
            }
        }
    }

    /**
     * isActive is true from onCreate until onDestroy and is shared by every instance of this
     * screen.
     */
    companion object {
        @JvmField
        var isActive = false
    }
}
