/*
 * Runs a sale paywall that picks product IDs, loads their prices, starts purchases and decides how
 * the screen closes. initScreen registers a BillingListener on the shared BillingHelper and starts
 * billing. It then calls setupPrices from onBillingInitialized and again after a short wait, so
 * price loading can run twice. setupPrices replaces the product ID fields from defaults and the
 * "iap_main" test list, then queries prices through the nested PriceCallback classes, which share
 * PriceHolder boxes and write into the binding. Card clicks and the sale dialogs set
 * selectedProduct and call handlePurchaseClick. Back presses reach finishScreen through an
 * interstitial ad, while a successful purchase calls it directly; flags on the CastSessionManager
 * singleton carry state beyond this screen.
 */
package com.seltarix.cast68.screen.tab.premium

import android.content.Intent
import android.content.pm.PackageInfo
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
import app.media.AdCallback
import app.shared.core.AnalyticsUtils as Analytics
import app.shared.core.BaseActivity
import app.media.AnalyticsEvents
import app.media.setOnSingleClickListener as setOnSafeClick
import app.media.PremiumChecker
import app.media.FirstSaleDialog
import app.media.AppConstants
import app.media.PriceCallback
import app.media.JobHolder
import app.media.PurchaseCallback
import app.media.BillingHelper
import app.media.CastSessionManager
import app.media.MediaHelper
import app.media.IkSdkController
import app.media.BillingListener
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.mivolia.ads.manager.utils.UtilsAds
import com.casttv.castforchromecast.screencast.R
import com.connectsdk.core.Util
import com.seltarix.cast68.databinding.ActivityPremiumThursdaySaleNewBinding
import com.seltarix.cast68.model.MessageEvent
import com.seltarix.cast68.screen.MainTestingActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Mutable box whose value the price callbacks fill and updatePlanLabels reads later; setupPrices
 * starts each one at the empty string.
 */
private typealias PriceHolder = JobHolder<String>

class SalePremiumThursdayNewActivity : BaseActivity() {
    private var billingHandler: BillingListener? = null
    var binding: ActivityPremiumThursdaySaleNewBinding? = null
    // Set only by onPurchaseSuccess; finishScreen reads it together with billingSucceeded to tell
    // a started purchase flow from a completed one.
    var purchased: Boolean = false
    // isPurchaseBlocked returns the inverse of this flag, and every purchase branch in
    // handlePurchaseClick returns early when it is false.
    var canPurchase: Boolean = true
    // Set by the onBillingSuccess of any PurchaseCallback passed in handlePurchaseClick, which is
    // separate from the listener's onPurchaseSuccess that sets purchased.
    private var billingSucceeded = false
    private var showCloseButton = false
    // Guards the user_pay_error event, so billing errors raised before onBillingInitialized are
    // not logged as payment errors.
    private var billingInitialized = false
    // Set true by a pos1 entry whose format contains "none" and never cleared, so it survives
    // repeated setupPrices calls; WeekPriceListener uses it to pick the price text format.
    var hasNoneFormat = false
    private var fromMainScreen = false
    // Set when onBillingError finds a non-empty eventSaleDialog, even if no dialog is then shown;
    // it makes back presses skip the back dialog and picks the lifetime_first event name.
    private var showedFirstOffer = false
    private var daysSinceInstall: Long = 1
    // Product chosen by the last card or dialog action, empty until then; handlePurchaseClick
    // matches it against the four ID fields.
    private var selectedProduct = ""
    val remoteAdsManager: BillingHelper = BillingHelper.instance
    private var sourceType = ""
    private var screenKey: String? = ""
    // Cleared the first time the back dialog is shown, so a later back press goes straight to the
    // ad.
    private var canShowBackDialog = true
    // These starting IDs apply only until setupPrices runs, which replaces all four with sale IDs
    // or test list values.
    var weekProductId: String = "week_pack_change_year_new"
    var monthProductId: String = "month_pack"
    var lifetimeProductId: String = "all_pack"
    var flashSaleProductId: String = "purchase_key_flash_sale"
    // Replaced by the pos1 entry's format; with this starting value isPlanTrial returns false.
    private var currentPlanFormat: String = "yearly_trial"
    // Flash sale price from the latest query in setupPrices; showPlanDialog displays it, and it
    // stays empty until that callback fires.
    private var currentPrice: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.clear()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_thursday_sale_new)
        // initScreen needs the binding set on the line above, so it must run after setContentView.
        Util.runOnUI { initScreen() }
        // Process-wide flag that stays true until onDestroy, so other code can check whether this
        // screen currently exists.
        isVisible = true
    }

    override fun onDestroy() {
        // Pairs with setListener in initScreen on the same shared BillingHelper instance.
        BillingHelper.instance.clearListener()
        isVisible = false
        super.onDestroy()
    }

    private fun showToast(messageId: Int) {
        // Any exception from the toast is swallowed so it cannot interrupt initScreen.
        try {
            Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show()
        } catch (_: Exception) {
        }
    }

    fun isPurchaseBlocked(): Boolean {
        return !canPurchase
    }

    fun currentSourceType(): String {
        return sourceType
    }

    // True only for the two weekly formats; the default "yearly_trial" and any other format count
    // as no trial, which decides the price and summary text formats in the nested listeners.
    fun isPlanTrial(): Boolean {
        return when (currentPlanFormat) {
            "week_trial", "weekly_none_trial" -> true
            else -> false
        }
    }

    // Both the dismiss path and the show-failure path call finishScreen, so the screen closes
    // whether or not the ad appears; the "no_pay" placement is prepared at the end of initScreen.
    private fun showAdThenContinue() {
        IkSdkController.showInterstitialAd(
            this,
            "no_pay",
            object : AdCallback {
                override fun onAdsDismiss() {
                    finishScreen()
                }

                override fun onAdsShowFail(error: IKAdError) {
                    finishScreen()
                }
            })
    }

    private fun finishScreen() {
        // billingSucceeded without purchased means a purchase flow reported success but
        // onPurchaseSuccess never arrived, which is logged as a cancel.
        if (billingSucceeded && !purchased) {
            Analytics.logEvent(this, "user_pay_cancel")
        }

        // Both branches record this screen as the last one before leaving. From the main screen,
        // MainTestingActivity is started and MediaHelper.restoreActivity is also called.
        if (fromMainScreen) {
            SharedPrefsUtil.getInstance().setLastScreen("screen_premium_sale_thursday_new")
            this.startActivity(Intent(this, MainTestingActivity::class.java))
            finish()
            MediaHelper.restoreActivity(this)
        } else {
            SharedPrefsUtil.getInstance().setLastScreen("screen_premium_sale_thursday_new")
            finish()
            MediaHelper.restoreActivity(this)
        }
    }

    private fun initScreen() {
        // Decides whether finishScreen opens MainTestingActivity before closing.
        fromMainScreen = intent.getBooleanExtra(AppConstants.EXTRA_OPEN_MAIN, false)
        screenKey = intent.getStringExtra("KEY_SCREEN")
        try {
            // An absent extra becomes the text "null" here, so sourceType is left blank only when
            // the extra is itself a blank string.
            sourceType = intent.getStringExtra(AppConstants.EXTRA_ACTION).toString()
            if (sourceType == AppConstants.ACTION_FIRST) {
                AnalyticsEvents.trackNotification(AppConstants.ACTION_FIRST, "click")
            } else if (sourceType == AppConstants.ACTION_SECOND) {
                AnalyticsEvents.trackNotification(AppConstants.ACTION_SECOND, "click")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Analytics.logEvent(this, "t5_payment_create")
        Analytics.logEvent(this, "open_premium_total")
        Analytics.logScreen(this, "screen_premium_sale_thursday_new", false)
        AnalyticsEvents.trackPurchaseFlow(screenKey, "screen_premium_sale_thursday_new")
        // The back button appears only 1.5 seconds after start, and showCloseButton is set at the
        // same moment.
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.backButton?.visibility = View.VISIBLE
            showCloseButton = true
        }, 1500L)
        val currentTimeMillis: Long
        val packageInfo: PackageInfo?
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0)
            val firstInstallTime = packageInfo.firstInstallTime
            currentTimeMillis = System.currentTimeMillis() - firstInstallTime
            // Truncates to whole days; for example, 36 hours since install gives 1. If the package
            // lookup throws, the field keeps its starting value of 1.
            daysSinceInstall =
                TimeUnit.MILLISECONDS.toDays(currentTimeMillis)
        } catch (ignore: Exception) {
        }

        billingHandler = object : BillingListener {
            override fun onBillingError(error: IKBillingError) {
                if (billingInitialized) {
                    Analytics.logEvent(
                        this@SalePremiumThursdayNewActivity,
                        "user_pay_error"
                    )
                }
                // Both checks pass for any non-blank source, including the "null" text set in
                // initScreen. In that case the error only sets isMuted and returns, so neither
                // dialog event is logged and the plan dialog is never offered.
                val sourceTypeIsNotEmpty = currentSourceType().isNotBlank()
                if (sourceTypeIsNotEmpty && currentSourceType().isNotEmpty()) {
                    CastSessionManager.getInstance().isMuted = true
                    return
                }
                if (CastSessionManager.getInstance().isMuted) {
                    Analytics.logEvent(
                        this@SalePremiumThursdayNewActivity,
                        "show_dialog_sale_first_last"
                    )
                } else {
                    Analytics.logEvent(
                        this@SalePremiumThursdayNewActivity,
                        "show_dialog_sale_first"
                    )
                    // A non-empty eventSaleDialog marks the first offer shown, but the plan dialog
                    // opens only for the value "first" when the flash sale is not already
                    // selected. Example: "second" sets showedFirstOffer yet opens nothing.
                    val firstOfferSource = SharedPrefsUtil.getInstance().eventSaleDialog
                    if (!firstOfferSource.isNullOrEmpty()) {
                        showedFirstOffer = true
                        if (selectedProduct != flashSaleProductId) {
                            if (firstOfferSource == "first") {
                                showPlanDialog()
                            }
                        }
                    }
                }
            }

            override fun onBillingInitialized() {
                // Set before setupPrices so later errors count as user_pay_error; setupPrices may
                // also run from the coroutine below, and each run resets the IDs first.
                billingInitialized = true
                setupPrices()
            }

            override fun onPurchaseSuccess(productId: String, info: PurchaseInfo?) {
                // Set before finishScreen so that no user_pay_cancel is logged; finishScreen runs
                // before the analytics below, which still log within this same call.
                purchased = true
                EventBus.getDefault().post(MessageEvent("payment"))
                PremiumChecker.refreshPremium()
                finishScreen()
                try {
                    Analytics.logEvent(this@SalePremiumThursdayNewActivity, "purchase_all")
                    // Event names carry the product ID; for example, "month_pack_sale" gives
                    // payment_month_pack_sale and t5_payment_test_month_pack_sale.
                    Analytics.logEvent(
                        this@SalePremiumThursdayNewActivity,
                        "payment_$productId"
                    )
                    Analytics.logEvent(
                        this@SalePremiumThursdayNewActivity,
                        "t5_payment_test_$productId"
                    )

                    AnalyticsEvents.trackPurchaseResult(
                        "success",
                        productId,
                        screenKey,
                        "screen_premium_sale_thursday_new",
                        info?.purchaseData?.orderId
                    )
                    // A flash sale purchase is logged under one of two names depending on whether
                    // the first offer was marked shown.
                    if (productId == flashSaleProductId) {
                        if (showedFirstOffer) {
                            Analytics.logEvent(
                                this@SalePremiumThursdayNewActivity,
                                "lifetime_first"
                            )
                        } else {
                            Analytics.logEvent(
                                this@SalePremiumThursdayNewActivity,
                                "lifetime_first_close"
                            )
                        }
                    }
                } catch (_: Exception) {
                }

            }

            override fun onPurchaseHistoryRestored() {

            }
        }

        // The listener is set before init so callbacks raised while billing starts can reach this
        // screen.
        remoteAdsManager.setListener(billingHandler)
        BillingHelper.instance.init(getApplication())

        lifecycleScope.launch(Dispatchers.Main) {
            // Give billing up to two short waits to become ready before loading prices
            withContext(Dispatchers.Default) {
                if (BillingHelper.instance.isReady() == false) {
                    delay(500)
                }
                if (BillingHelper.instance.isReady() == false) {
                    delay(500)
                }
            }
            // Runs after at most about one second whether or not billing is ready, so a second
            // setupPrices call from onBillingInitialized may follow.
            setupPrices()
        }

        // Only warns; the screen still finishes loading without a connection.
        if (!UtilsAds.isConnectionAvailable(this)) {
            showToast(R.string.no_internet_connection)
        }
        binding?.backButton?.let {
            it.setOnSafeClick {
                // Routes through onBackPressed so the on-screen button and system back share the
                // back dialog logic.
                onBackPressed()
            }
        }

        run {
            binding?.termsView?.setOnClickListener {
                try {
                    val intent =
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://studio.example/terms/")
                        )
                    startActivity(intent)
                } catch (_: Exception) {
                }
            }
        }

        run {
            binding?.privacyView?.setOnClickListener {
                try {
                    val intent =
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://studio.example/privacy/")
                        )
                    startActivity(intent)
                } catch (_: Exception) {
                }
            }
        }

        run {
            binding?.weekCard?.let {
                it.setOnSafeClick {
                    // Each card only records an ID; handlePurchaseClick reads selectedProduct, so
                    // the ID used is whatever setupPrices last assigned.
                    selectedProduct = weekProductId
                    handlePurchaseClick(remoteAdsManager)
                }
            }
        }


        binding?.monthCard?.let {
            it.setOnSafeClick {
                selectedProduct = monthProductId
                handlePurchaseClick(remoteAdsManager)
            }
        }


        binding?.lifetimeCard?.let {
            it.setOnSafeClick {
                selectedProduct = lifetimeProductId
                handlePurchaseClick(remoteAdsManager)
            }
        }
        // The badge is shown only when the flag is stored as true; false or null leave its
        // visibility as it was.
        if (SharedPrefsUtil.getInstance().getFlag("KEY_TEST_UI_THURSDAY") == true) {
            binding?.badgeView?.setVisibility(View.VISIBLE)
        }

        // Prepared here so showAdThenContinue can show this placement when the user leaves.
        IkSdkController.prepareScreenAd("no_pay", null)
        animateGlow()
    }

    override fun onBackPressed() {
        // super is not called, so back presses never finish the activity directly; they always go
        // through showBackDialog.
        showBackDialog()
    }

    private fun showBackDialog() {
        // After one back dialog, or once the first offer is marked shown, back goes to the ad and
        // then finishScreen. Example: the first press shows the dialog, and a second press reaches
        // the ad.
        if (!canShowBackDialog || showedFirstOffer) {
            showAdThenContinue()
        } else {
            canShowBackDialog = false
            var sm = FirstSaleDialog(
                this
            )
            sm.setListener(object : FirstSaleDialog.Listener {
                override fun onConfirm() {
                    // Confirming buys the flash sale through the same path the cards use.
                    selectedProduct = flashSaleProductId
                    handlePurchaseClick(remoteAdsManager)
                }

                override fun onClose() {
                    showAdThenContinue()
                }
            })
            sm.show()
        }
    }

    private fun showPlanDialog() {
        // Unlike the back dialog, this one is not limited by canShowBackDialog; its message is
        // currentPrice, which is empty if the flash sale price has not loaded.
        var tm = FirstSaleDialog(this)
        tm.setType("first")
        tm.binding.messageText.text = currentPrice
        tm.setListener(object : FirstSaleDialog.Listener {
            override fun onConfirm() {
                selectedProduct = flashSaleProductId
                handlePurchaseClick(remoteAdsManager)
            }

            override fun onClose() {
                showAdThenContinue()
            }
        })
        tm.show()
    }

    fun animateGlow() {
        val anim: Animation =
            AnimationUtils.loadAnimation(this, R.anim.glow)
        binding?.glowView?.startAnimation(anim)
        // Restarting on each end loops the animation for as long as glowView exists; the listener
        // is attached after start but before the first end can occur.
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                if (binding?.glowView != null) {
                    binding?.glowView?.startAnimation(anim)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    /**
     * Every branch logs the click and sets isPaused before checking isPurchaseBlocked, so
     * blocked clicks are still recorded. Lifetime always uses buy, week and month always
     * subscribe, and the flash sale follows isStopped. A selectedProduct matching no
     * current ID does nothing.
     */
    private fun handlePurchaseClick(remoteAdsManager: BillingHelper) {
        AnalyticsEvents.trackPackageSelection(selectedProduct, screenKey)
        CastSessionManager.getInstance().isPaused = true
        if (selectedProduct == lifetimeProductId) {
            AnalyticsEvents.trackAction(
                "SalePremiumThursdayNewActivity",
                lifetimeProductId,
                "click"
            )
            if (isPurchaseBlocked()) return
            remoteAdsManager.buy(
                this,
                lifetimeProductId,
                object : PurchaseCallback {
                    override fun onBillingSuccess(productId: String) {
                        billingSucceeded = true
                    }

                    override fun onBillingFail(productId: String, error: IKBillingError) {}

                    override fun onBillingProcessing(productId: String) {}
                }
            )
        } else if (selectedProduct == flashSaleProductId) {
            AnalyticsEvents.trackAction(
                "SalePremiumThursdayNewActivity",
                flashSaleProductId,
                "click"
            )
            if (isPurchaseBlocked()) return

            // The same isStopped test picks the flash sale price query in setupPrices.
            if (CastSessionManager.getInstance().isStopped) {
                remoteAdsManager.purchase(
                    this,
                    flashSaleProductId,
                    object : PurchaseCallback {
                        override fun onBillingSuccess(productId: String) {
                            billingSucceeded = true
                        }

                        override fun onBillingFail(productId: String, error: IKBillingError) {}

                        override fun onBillingProcessing(productId: String) {}
                    })
            } else {
                remoteAdsManager.buy(
                    this,
                    flashSaleProductId,
                    object : PurchaseCallback {
                        override fun onBillingSuccess(productId: String) {
                            billingSucceeded = true
                        }

                        override fun onBillingFail(productId: String, error: IKBillingError) {}

                        override fun onBillingProcessing(productId: String) {}
                    })
            }
        } else if (selectedProduct == monthProductId) {
            AnalyticsEvents.trackAction(
                "SalePremiumThursdayNewActivity",
                monthProductId,
                "click"
            )
            if (isPurchaseBlocked()) return
            remoteAdsManager.purchase(
                this,
                monthProductId,
                object : PurchaseCallback {
                    override fun onBillingSuccess(productId: String) {
                        billingSucceeded = true
                    }

                    override fun onBillingFail(productId: String, error: IKBillingError) {}

                    override fun onBillingProcessing(productId: String) {}
                }
            )
        } else if (selectedProduct == weekProductId) {
            AnalyticsEvents.trackAction(
                "SalePremiumThursdayNewActivity",
                weekProductId,
                "click"
            )
            if (isPurchaseBlocked()) return
            remoteAdsManager.purchase(
                this,
                weekProductId,
                object : PurchaseCallback {
                    override fun onBillingSuccess(productId: String) {
                        billingSucceeded = true
                    }

                    override fun onBillingFail(productId: String, error: IKBillingError) {}

                    override fun onBillingProcessing(productId: String) {}
                })
        }
    }

    private fun setupPrices() {
        // Each call starts again from these sale IDs, so the starting field values are overwritten
        // and list values are reapplied on every run.
        weekProductId = "week_pack_sale"
        monthProductId = "month_pack_sale"
        // isTestIapLifetime chooses between two lifetime IDs and two flash sale IDs; the same
        // choice is repeated as the fallback further down.
        lifetimeProductId =
            if (SharedPrefsUtil.getInstance().isTestIapLifetime()) "lifetime_sale_499" else "all_pack_sale"
        flashSaleProductId =
            if (SharedPrefsUtil.getInstance().isTestIapLifetime()) "lifetime_supersale_399" else "purchase_key_flash_sale"
        try {
            // Entries are matched by param. A later entry with the same param overrides an earlier
            // one, and entries with null or unknown params are skipped.
            val objectIdList = SharedPrefsUtil.getInstance().getTestIapList("iap_main")
            if (objectIdList != null && objectIdList.size > 0) {
                // An exception stops the loop at that entry, but changes made by earlier entries
                // stay in place.
                try {
                    var i = 0
                    val size = objectIdList.size
                    while (i < size) {
                        if (objectIdList[i].param != null) {
                            when (objectIdList[i].param) {
                                "pos1" -> {
                                    if (objectIdList[i].format.contains("none")) {
                                        hasNoneFormat = true
                                    }
                                    // Title and button text are replaced only when the free-trial
                                    // title is non-empty; the week price callback queried further
                                    // down later overwrites mainPriceText.
                                    if (objectIdList[i].title_free_trial != null && objectIdList[i].title_free_trial.length > 0) {
                                        binding?.mainPriceText?.setText(
                                            objectIdList[i].title_free_trial
                                        )
                                        binding?.firstActionText?.setText(objectIdList[i].name_button)
                                    }
                                    // pos1 also sets the plan format that isPlanTrial reads.
                                    weekProductId = objectIdList[i].orderId
                                    currentPlanFormat = objectIdList[i].format
                                }

                                "pos2" -> {
                                    if (objectIdList[i].name_button != null && objectIdList[i].name_button.length > 0) {
                                        binding?.secondActionText?.setText(objectIdList[i].name_button)
                                    }
                                    monthProductId = objectIdList[i].orderId
                                }

                                "pos3" -> {
                                    if (objectIdList[i].name_button != null && objectIdList[i].name_button.length > 0) {
                                        binding?.thirdActionText?.setText(objectIdList[i].name_button)
                                    }
                                    lifetimeProductId = objectIdList[i].orderId
                                }

                                "pos4" -> {
                                    // pos4 replaces the flash sale ID and publishes it, together
                                    // with any non-empty button text, through CastSessionManager.
                                    flashSaleProductId = objectIdList[i].orderId
                                    if (objectIdList[i].format == "type_sub") {
                                        // isStopped is only set true here and lives in a
                                        // shared singleton. A later non-subscription pos4 entry
                                        // does not turn it back off.
                                        CastSessionManager.getInstance().isStopped = true
                                    }
                                    if (objectIdList[i].name_button != null && objectIdList[i].name_button.length > 0) {
                                        CastSessionManager.getInstance()
                                            .lastUrl = objectIdList[i].name_button
                                    }
                                    CastSessionManager.getInstance()
                                        .lastTitle = flashSaleProductId
                                }
                            }
                        }
                        i++
                    }
                } catch (_: Exception) {
                }
            }
        } catch (_: Exception) {
        }

        // An empty orderId from the list falls back to the same default; for example, pos2 with ""
        // gives month_pack_sale.
        if (weekProductId.isEmpty()) {
            weekProductId = "week_pack_sale"
        }
        if (monthProductId.isEmpty()) {
            monthProductId = "month_pack_sale"
        }
        if (lifetimeProductId.isEmpty()) {
            lifetimeProductId =
                if (SharedPrefsUtil.getInstance().isTestIapLifetime()) "lifetime_sale_499" else "all_pack_sale"
        }
        if (flashSaleProductId.isEmpty()) {
            flashSaleProductId =
                if (SharedPrefsUtil.getInstance().isTestIapLifetime()) "lifetime_supersale_399" else "purchase_key_flash_sale"
        }
        val instance = BillingHelper.instance
        // Set again after the fallbacks so lastTitle holds the final ID even when no pos4 entry
        // exists.
        CastSessionManager.getInstance().lastTitle = flashSaleProductId

        // Holders start empty, so updatePlanLabels shows "" for any price that has not yet
        // arrived.
        val priceMonth = PriceHolder()
        priceMonth.value = ""

        val priceYear = PriceHolder()
        priceYear.value = ""

        val priceLifetime = PriceHolder()
        priceLifetime.value = ""

        // Pairing as written here: the week product's price goes into priceYear and mainPriceText,
        // the month product's into priceMonth and the year price views, and the lifetime product's
        // into priceLifetime and the month price views.
        instance.querySubscriptionDetails(weekProductId, 0, WeekPriceListener(priceYear, this))
        instance.querySubscriptionDetails(monthProductId, 20, YearPriceListener(priceMonth, this))
        instance.queryInAppDetails(
            lifetimeProductId,
            20,
            MonthPriceListener(priceLifetime, this, priceMonth, priceYear)
        )

        binding?.let {
            runCatching {
                // OR adds strike-through without dropping other paint flags, so repeated
                // setupPrices calls leave the result unchanged; runCatching swallows any failure.
                it.yearSalePriceText.setPaintFlags(
                    it.yearSalePriceText.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
                )
                it.monthSalePriceText.setPaintFlags(
                    it.monthSalePriceText.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
                )
            }
        }

        // The flash sale price is queried the same way its purchase is started, and currentPrice
        // and lastSubtitle keep whichever price arrives last.
        if (CastSessionManager.getInstance().isStopped) {
            instance.querySubscriptionDetails(flashSaleProductId, 0, object : PriceCallback {
                override fun onPriceLoaded(price: String, salePrice: String) {
                    currentPrice = price
                    CastSessionManager.getInstance().lastSubtitle = currentPrice
                }
            })
        } else {
            instance.queryInAppDetails(flashSaleProductId, 0, object : PriceCallback {
                override fun onPriceLoaded(price: String, salePrice: String) {
                    currentPrice = price
                    CastSessionManager.getInstance().lastSubtitle = currentPrice
                }
            })
        }

    }

    companion object {
        var isVisible: Boolean = false
    }

// Fills the main price text from the week product's price, choosing one of four formats by
// isPlanTrial and hasNoneFormat. Example: no trial with hasNoneFormat uses price_none_format,
// while both true use price_trial_none_format.
private class WeekPriceListener(
    private val priceHolder: PriceHolder,
    private val activity: SalePremiumThursdayNewActivity
) : PriceCallback {
    override fun onPriceLoaded(price: String, salePrice: String) {
        priceHolder.value = price
        val trial = activity.isPlanTrial()
        if (trial) {
            if (activity.hasNoneFormat) {
                activity.binding?.mainPriceText?.setText(
                    String.format(
                        activity.getString(R.string.price_trial_none_format),
                        priceHolder.value
                    )
                )
            } else {
                activity.binding?.mainPriceText?.setText(
                    String.format(
                        activity.getString(R.string.price_trial_format),
                        priceHolder.value
                    )
                )
            }
        } else {
            if (activity.hasNoneFormat) {
                activity.binding?.mainPriceText?.setText(
                    String.format(
                        activity.getString(R.string.price_none_format),
                        priceHolder.value
                    )
                )
            } else {
                activity.binding?.mainPriceText?.setText(
                    String.format(
                        activity.getString(R.string.price_format),
                        priceHolder.value
                    )
                )
            }
        }
    }
}

// Keeps the month product's price in its holder for the summary and shows the price and sale price
// in the year price views.
private class YearPriceListener(
    private val priceHolder: PriceHolder,
    private val activity: SalePremiumThursdayNewActivity
) : PriceCallback {
    override fun onPriceLoaded(price: String, salePrice: String) {
        priceHolder.value = price
        activity.binding?.yearPriceText?.setText(price)
        activity.binding?.yearSalePriceText?.setText(salePrice)
    }
}

// Shows the lifetime product's price and sale price in the month views, then fills the summary
// from all three holders after a delay.
private class MonthPriceListener(
    private val lifetimePrice: PriceHolder,
    private val activity: SalePremiumThursdayNewActivity,
    private val monthPrice: PriceHolder,
    private val yearPrice: PriceHolder
) : PriceCallback {
    override fun onPriceLoaded(price: String, salePrice: String) {
        lifetimePrice.value = price
        activity.binding?.monthPriceText?.setText(price)
        activity.binding?.monthSalePriceText?.setText(salePrice)
        // Handler() binds to the calling thread's Looper, so this callback must run on a thread
        // that has one. The 500 ms wait gives the other two queries time to fill their holders;
        // any still empty appear as "".
        Handler().postDelayed({
            updatePlanLabels(
                activity,
                monthPrice,
                yearPrice,
                lifetimePrice
            )
        }, 500L)
    }

    companion object {
        /**
         * Both formats take the month, year and lifetime holders in that order, which as filled in
         * setupPrices hold the month product, week product and lifetime product prices;
         * isPlanTrial picks the trial format.
         */
        private fun updatePlanLabels(
            activity: SalePremiumThursdayNewActivity,
            priceMonth: PriceHolder,
            priceYear: PriceHolder,
            priceLifeTime: PriceHolder
        ) {
            val trial = activity.isPlanTrial()
            if (trial) {
                activity.binding?.summaryText?.setText(
                    String.format(
                        activity.getString(R.string.plan_summary_trial_format),
                        priceMonth.value,
                        priceYear.value,
                        priceLifeTime.value
                    )
                )
            } else {
                activity.binding?.summaryText?.setText(
                    String.format(
                        activity.getString(R.string.plan_summary_format),
                        priceMonth.value,
                        priceYear.value,
                        priceLifeTime.value
                    )
                )
            }
        }
    }
}
}
