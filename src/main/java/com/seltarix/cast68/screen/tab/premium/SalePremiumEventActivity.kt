/*
 * Shows a sale paywall with a looping background video, blinking views and price labels for
 * several products, and starts a purchase when a package area is tapped. initUi wires the clicks,
 * starts billing and calls loadPrices, which resolves product ids from a stored test list and
 * fills labels through asynchronous price callbacks. Purchase outcomes arrive on billingListener:
 * success posts a payment event, refreshes premium state and leaves the screen, while errors may
 * offer the flash product in a dialog. Leaving by back press shows a one-time flash offer dialog,
 * then an interstitial ad whose dismissal or failure calls exitScreen.
 */
package com.seltarix.cast68.screen.tab.premium

import com.dortalor.android.sdk.billing.IKBilling
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.content.Intent
import android.graphics.Paint
import android.media.MediaPlayer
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
import app.media.AnalyticsEvents
import app.media.AppConstants
import app.media.BasePremiumActivity
import app.media.BillingHelper
import app.media.BillingListener
import app.media.CastSessionManager
import app.media.FirstSaleDialog
import app.media.MediaHelper
import app.media.PremiumChecker
import app.media.PriceListener
import app.media.PurchaseListener
import app.core.common.CampaignType as ScreenMode
import app.media.setOnSingleClickListener as setOnSafeClick

import com.casttv.castforchromecast.screencast.R
import com.connectsdk.core.Util
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.seltarix.cast68.databinding.ActivityPremiumEventSaleBinding
import com.seltarix.cast68.model.MessageEvent
import com.seltarix.cast68.screen.MainActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SalePremiumEventActivity : Hilt_SalePremiumEventActivity() {
    /**
     * Set by Hilt as part of onCreate; because it is lateinit, reading it before then throws.
     */
    @Inject
    lateinit var ikBilling: IKBilling


    /**
     * Internal so TrialPriceListener can write buttonText; it is assigned in onCreate before
     * initUi runs and read with safe calls.
     */
    internal var binding: ActivityPremiumEventSaleBinding? = null
    private var purchasedOk = false
    private var closeReady = false
    private var initOk = false
    private var purchaseOk = false
    /**
     * True when the pos1 entry's format contains "none"; TrialPriceListener then picks the
     * no-trial button texts.
     */
    internal var isTrialNone = false

    private var openMain = false
    /**
     * Set when onBillingError finds a non-empty eventSaleDialog preference; after that a back
     * press skips the exit dialog and goes straight to the ad.
     */
    private var restorePrompted = false
    /**
     * Checked at the top of each purchase branch; while false, taps start no purchase.
     */
    private var screenAllowed = true

    /**
     * Product id of the last tapped package or accepted dialog offer; purchaseSelected dispatches
     * on it and onBillingError compares it with flashProduct.
     */
    private var selectedProduct = ""
    private var videoUri = ""
    /**
     * Read from the KEY_SCREEN extra in initUi and passed to analytics; it is null when the extra
     * is missing.
     */
    private var screenKey: String? = ""
    /**
     * Source extra from the launching intent; when it is non-blank, billing errors skip the
     * retention dialog.
     */
    var intentSource = ""
        private set
    /**
     * Cleared the first time showExitDialog shows its dialog, so that offer appears at most once
     * per activity instance.
     */
    private var firstClickEventSale = true
    /**
     * Default product ids; loadPrices resets them and may replace them from the stored iap_main
     * list.
     */
    private var weekProduct = "week_pack_sale"
    private var monthProduct = "month_pack_sale"
    private var allAccessProduct = "all_pack_sale"
    private var flashProduct = "purchase_key_flash_sale"
    /**
     * Format copied from the pos1 entry; hasWeekTrial compares it with two week values, so this
     * default makes it return false.
     */
    private var trialType = "yearly_trial"
    /**
     * Flash product price from the latest flash price query, also copied to
     * CastSessionManager.lastSubtitle.
     */
    var introPrice = ""

    companion object {
        @JvmField
        var isPremiumEventSaleScreenActive = false
    }

    private fun showCloseButton() {
        // bannerImage serves as the close control (its click calls onBackPressed) and becomes
        // visible 1500 ms after initUi starts.
        binding?.bannerImage?.visibility = View.VISIBLE
        closeReady = true
    }

    private fun openTermsPage(it: View) {
        // runCatching swallows the exception thrown when no app can open the link, so the tap then
        // does nothing.
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.TERMS_URL)))
        }
    }

    private fun openPrivacyPage(it: View) {
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.PRIVACY_URL)))
        }
    }

    private fun initViewsDelayed() {
        initUi()
    }

    private fun loopVideo(mp: MediaPlayer) {
        // Used as the completion listener: restarting the VideoView on completion makes the
        // background clip loop.
        binding?.backgroundVideo?.start()
    }

    private val billingListener = object : BillingListener {
        override fun onPurchaseHistoryRestored() {}

        // Billing ready: prices load here and also from the coroutine in initUi, so loadPrices can
        // run twice and relies on resetting its ids first.
        override fun onBillingInitialized() {
            initOk = true
            loadPrices()
        }

        override fun onPurchaseSuccess(productId: String, token: String?) {
            // Handles success for any product bought here: posts a payment MessageEvent, asks
            // PremiumChecker to refresh, leaves via exitScreen, then logs the result with the
            // purchase token.
            purchasedOk = true
            EventBus.getDefault().post(MessageEvent("payment"))
            PremiumChecker.instance.refreshPremium()
            purchasedOk = true
            exitScreen()
            AnalyticsEvents.trackPurchaseResult(
                "success",
                productId,
                screenKey,
                "screen_sale_premium_event",
                token
            )
        }

        override fun onBillingError(error: IKBillingError) {
            // Opened from a notification source: skip the retention dialog
            if (intentSource.isNotBlank() && intentSource.isNotEmpty()) {
                // Sets the shared isMuted flag; nothing else in this handler runs for such
                // launches.
                CastSessionManager.instance.isMuted = true
                return
            }

            // Any non-empty eventSaleDialog value marks restorePrompted, but only "first" shows
            // the flash offer, and not when the failed product was already the flash one, so a
            // failed flash purchase does not bring the offer back.
            val dialog = SharedPrefsUtil.instance.eventSaleDialog
            if (dialog != null && dialog.isNotEmpty()) {
                restorePrompted = true
                if (selectedProduct != flashProduct && dialog == "first") {
                    showFirstDialog()
                }
            }
        }
    }

    /**
     * Retention dialog of type "first" shown after a billing error: confirm switches the selection
     * to flashProduct and buys it, close shows the no_pay ad and then exits.
     */
    private fun showFirstDialog() {
        val dialog = FirstSaleDialog(this)
        dialog.setType("first")
        dialog.setListener(object : FirstSaleDialog.Listener {
            override fun onConfirm() {
                selectedProduct = flashProduct
                purchaseSelected()
            }

            override fun onClose() {
                showNoPayAd()
            }
        })
        dialog.show()
    }

    /**
     * Back-press handler: the first press shows the flash offer dialog once; later presses, or any
     * press after a billing error has set restorePrompted, go to the ad and exit.
     */
    private fun showExitDialog() {
        if (!firstClickEventSale || restorePrompted) {
            showNoPayAd()
            return
        }
        firstClickEventSale = false

        // Same listener wiring as showFirstDialog, but no type is set on this dialog.
        val dialog = FirstSaleDialog(this)
        dialog.setListener(object : FirstSaleDialog.Listener {
            override fun onConfirm() {
                selectedProduct = flashProduct
                purchaseSelected()
            }

            override fun onClose() {
                showNoPayAd()
            }
        })
        dialog.show()
    }

    /**
     * Resolves the product ids and requests every displayed price. Ids start from defaults
     * (lifetime variants when isTestIapLifetime is on), then each iap_main entry overrides one
     * slot by its param, pos1 to pos4; entries with any other param are ignored.
     */
    private fun loadPrices() {
        weekProduct = "week_pack_sale"
        monthProduct = "month_pack_sale"
        allAccessProduct = if (SharedPrefsUtil.instance.isTestIapLifetime) "lifetime_sale_499" else "all_pack_sale"
        flashProduct = if (SharedPrefsUtil.instance.isTestIapLifetime) "lifetime_supersale_399" else "purchase_key_flash_sale"
        // An exception while reading or applying the list is swallowed, leaving the defaults plus
        // whatever entries were applied before the failure.
        try {
            val list = SharedPrefsUtil.instance.getTestIapList("iap_main")
            if (!list.isNullOrEmpty()) {
                for (item in list) {
                    when (item.param) {
                        "pos1" -> {
                            // pos1 configures the week product: a format containing "none" marks
                            // no trial and hides closeText, and the same format becomes trialType
                            // for hasWeekTrial.
                            if (item.format.contains("none")) {
                                isTrialNone = true
                                binding?.closeText?.visibility = View.GONE
                            } else {
                                binding?.closeText?.visibility = View.VISIBLE
                            }
                            if (!item.title_free_trial.isNullOrEmpty()) {
                                binding?.closeText?.setText(item.title_free_trial)
                                binding?.timerText?.setText(item.name_button)
                            }
                            weekProduct = item.orderId
                            trialType = item.format
                        }

                        "pos2" -> {
                            if (!item.name_button.isNullOrEmpty()) {
                                binding?.termsText?.setText(item.name_button)
                            }
                            monthProduct = item.orderId
                        }

                        "pos3" -> {
                            if (!item.name_button.isNullOrEmpty()) {
                                binding?.noteText?.setText(item.name_button)
                            }
                            allAccessProduct = item.orderId
                        }

                        "pos4" -> {
                            flashProduct = item.orderId
                            // pos4 configures the flash product; format "type_sub" sets the shared
                            // isStopped flag, which makes the flash price query and purchase below
                            // use the subscription calls instead of the in-app ones.
                            if (item.format == "type_sub") {
                                CastSessionManager.instance.isStopped = true
                            }
                            if (!item.name_button.isNullOrEmpty()) {
                                // The pos4 button name is stored in the shared lastUrl field.
                                CastSessionManager.instance.lastUrl = item.name_button
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {}

        // An entry with an empty orderId blanks its id, so each id falls back to its default here;
        // for example a pos2 entry with orderId "" ends as month_pack_sale.
        if (weekProduct.isEmpty()) weekProduct = "week_pack_sale"
        if (monthProduct.isEmpty()) monthProduct = "month_pack_sale"
        if (allAccessProduct.isEmpty()) allAccessProduct = if (SharedPrefsUtil.instance.isTestIapLifetime) "lifetime_sale_499" else "all_pack_sale"
        if (flashProduct.isEmpty()) {
            flashProduct =
                if (SharedPrefsUtil.instance.isTestIapLifetime) "lifetime_supersale_399" else "purchase_key_flash_sale"
        }

        // Publishes the final flash product id on the shared CastSessionManager.
        CastSessionManager.instance.lastTitle = flashProduct
        // Ref holders let separate callbacks share prices: TrialPriceListener stores the
        // weekProduct price in annualPriceHolder, and monthlyPriceHolder is handed to
        // MonthPriceListener.
        val monthlyPriceHolder = Ref.ObjectRef<String>().apply { element = "" }
        val annualPriceHolder = Ref.ObjectRef<String>().apply { element = "" }

        BillingHelper.instance.querySubscriptionDetails(
            weekProduct,
            0,
            TrialPriceListener(annualPriceHolder, this@SalePremiumEventActivity)
        )
        BillingHelper.instance.querySubscriptionDetails(
            monthProduct,
            0,
            MonthPriceListener(monthlyPriceHolder, this@SalePremiumEventActivity)
        )
        BillingHelper.instance.queryInAppDetails(
            allAccessProduct,
            0,
            object : PriceListener {
                override fun onPriceLoaded(price: String, salePrice: String) {
                    binding?.oldPriceText?.text = price
                    // Waits 500 ms before composing saleText so the other two price callbacks can
                    // fill the holders; a holder not yet filled is formatted as an empty string.
                    // Both templates take the monthly holder, the annual holder and this price,
                    // and hasWeekTrial is read when the delayed block runs.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (hasWeekTrial()) {
                            binding?.saleText?.text = String.format(
                                getString(R.string.a81),
                                monthlyPriceHolder.element,
                                annualPriceHolder.element,
                                price
                            )
                        } else {
                            binding?.saleText?.text = String.format(
                                getString(R.string.a83),
                                monthlyPriceHolder.element,
                                annualPriceHolder.element,
                                price
                            )
                        }
                    }, 500)
                }
            })
        BillingHelper.instance.querySubscriptionDetails(
            "subs_yearly_high",
            0,
            object : PriceListener {
                override fun onPriceLoaded(price: String, salePrice: String) {
                    binding?.priceText?.text = price
                    // ORs in the strike-through flag so the reference price is crossed out while
                    // the other paint flags stay unchanged.
                    binding?.priceText?.paintFlags =
                        binding?.priceText?.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG
                }
            })
        BillingHelper.instance.querySubscriptionDetails(
            "month_high_pack_sale",
            0,
            object : PriceListener {
                override fun onPriceLoaded(price: String, salePrice: String) {
                    binding?.subtitleText?.text = price
                    binding?.subtitleText?.paintFlags =
                        binding?.subtitleText?.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG
                }
            })

        // The flash price is read as a subscription when pos4 marked it type_sub, otherwise as an
        // in-app item; purchaseSelected makes the same split.
        if (CastSessionManager.instance.isStopped) {
            BillingHelper.instance.querySubscriptionDetails(
                flashProduct,
                0,
                object : PriceListener {
                    override fun onPriceLoaded(price: String, salePrice: String) {
                        introPrice = price
                        CastSessionManager.instance.lastSubtitle = introPrice
                    }
                })
        } else {
            BillingHelper.instance.queryInAppDetails(
                flashProduct,
                0,
                object : PriceListener {
                    override fun onPriceLoaded(price: String, salePrice: String) {
                        introPrice = price
                        CastSessionManager.instance.lastSubtitle = introPrice
                    }
                })
        }
    }

    private fun setupVideoUri() {
        // Xmas mode, or an enabled screen-mirroring campaign, selects video_sub; every other case
        // plays video_main.
        videoUri = when {
            SharedPrefsUtil.instance.isEnableXmas -> "android.resource://$packageName/${R.raw.video_sub}"
            SharedPrefsUtil.instance.isEnableCampaign &&
                    SharedPrefsUtil.instance.campaignType == ScreenMode.SCREEN_MIRRORING.name -> "android.resource://$packageName/${R.raw.video_sub}"
            else -> "android.resource://$packageName/${R.raw.video_main}"
        }
    }

    private fun initUi() {
        screenKey = intent.getStringExtra("KEY_SCREEN")
        // When EXTRA_OPEN_MAIN is true, exitScreen starts MainActivity before finishing.
        openMain = intent.getBooleanExtra(AppConstants.EXTRA_OPEN_MAIN, false)
        try {
            // Only the two known sources are logged as notification clicks; any other value is
            // kept in intentSource without tracking.
            intentSource = intent.getStringExtra(AppConstants.EXTRA_SOURCE).toString()
            if (intentSource == AppConstants.SOURCE_ONE) {
                AnalyticsEvents.trackNotification(AppConstants.SOURCE_ONE, "click")
            } else if (intentSource == AppConstants.SOURCE_TWO) {
                AnalyticsEvents.trackNotification(AppConstants.SOURCE_TWO, "click")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AnalyticsEvents.trackScreenActive("screen_sale_premium_event", false)
        AnalyticsEvents.trackPurchaseFlow(screenKey, "screen_sale_premium_event")

        Handler(Looper.getMainLooper()).postDelayed({
            showCloseButton()
        }, 1500)

        // The listener is attached right after init; the coroutine below loads prices whether or
        // not onBillingInitialized fires.
        BillingHelper.instance.init(this)
        BillingHelper.instance.setListener(billingListener)

        // Give billing up to two short waits to become ready before querying prices
        lifecycleScope.launch(Dispatchers.Main) {
            // Polling runs on Dispatchers.Default for at most 1000 ms in total, and loadPrices
            // then runs on Main even if billing is still not ready.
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

        // The close control reuses the back-press path, so it also shows the exit dialog first.
        binding?.bannerImage?.setOnSafeClick { onBackPressed() }
        binding?.countdownText?.setOnClickListener { openTermsPage(it) }
        binding?.discountText?.setOnClickListener { openPrivacyPage(it) }
        // Each tap sets selectedProduct before purchaseSelected so it reaches the right branch;
        // the flash product has no tap target here and is reached only through the dialogs.
        binding?.footerLayout?.setOnSafeClick {
            selectedProduct = weekProduct
            purchaseSelected()
        }
        binding?.topLayout?.setOnSafeClick {
            selectedProduct = monthProduct
            purchaseSelected()
        }
        binding?.middleLayout?.setOnSafeClick {
            selectedProduct = allAccessProduct
            purchaseSelected()
        }

        showInterstitialAd("no_pay")
        playVideo()
        startBlinkAnimations()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.clear()
        binding = DataBindingUtil.setContentView(this, R.layout.aj)
        setupVideoUri()
        // initUi runs through Util.runOnUI rather than inline, after the layout and video URI are
        // in place.
        Util.runOnUI { initViewsDelayed() }
        isPremiumEventSaleScreenActive = true
    }

    override fun onDestroy() {
        // Removes the listener set in initUi before the activity goes away.
        BillingHelper.instance.clearListener()
        isPremiumEventSaleScreenActive = false
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pauses only a video that is playing; onResume restarts it from the beginning because
        // playVideo sets the URI again.
        if (binding?.backgroundVideo != null) {
            if (binding?.backgroundVideo?.isPlaying == true) {
                binding?.backgroundVideo?.pause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (binding?.backgroundVideo != null) {
            playVideo()
        }
    }

    private fun exitScreen() {
        // Both branches count the exit as a cancel in preferences, including the exit that follows
        // a successful purchase.
        if (openMain) {
            SharedPrefsUtil.instance.incrementCancelPremiumCount("screen_sale_premium_event")
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            MediaHelper.restoreActivity(this)
        } else {
            SharedPrefsUtil.instance.incrementCancelPremiumCount("screen_sale_premium_event")
            finish()
            MediaHelper.dismissActivity(this)
        }
    }

    private fun playVideo() {
        // Setting the URI again on each call makes playback restart from the start; the completion
        // listener keeps it looping.
        binding?.backgroundVideo?.setVideoURI(Uri.parse(videoUri))
        binding?.backgroundVideo?.setOnCompletionListener { mp -> loopVideo(mp) }
        binding?.backgroundVideo?.start()
    }

    /**
     * Each animation restarts itself from onAnimationEnd, so the divider and card keep blinking
     * while the binding still holds their views.
     */
    private fun startBlinkAnimations() {
        val dividerAnimation = AnimationUtils.loadAnimation(this, R.anim.ag)
        val cardAnimation = AnimationUtils.loadAnimation(this, R.anim.ap)
        binding?.dividerView?.startAnimation(dividerAnimation)
        binding?.cardView?.startAnimation(cardAnimation)
        dividerAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (binding?.dividerView != null) {
                    binding?.dividerView?.startAnimation(dividerAnimation)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        cardAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (binding?.cardView != null) {
                    binding?.cardView?.startAnimation(cardAnimation)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    private fun showNoPayAd() {
        // exitScreen runs only after the ad is dismissed or fails to show, so leaving by this path
        // always goes through the ad attempt.
        showInterstitialAdWithCallback("no_pay", object : AdCallback {
            override fun onAdsShowFail(error: IKAdError) {
                exitScreen()
            }

            override fun onAdsDismiss() {
                exitScreen()
            }
        })
    }

    /**
     * Checks branches in the order all-access, flash, month, week, so if two slots share one id
     * the earlier branch wins, and an id that matches none starts nothing. isPaused is set before
     * the screenAllowed check.
     */
    private fun purchaseSelected() {
        AnalyticsEvents.trackPackageSelection(selectedProduct, screenKey)
        CastSessionManager.instance.isPaused = true

        val selected = selectedProduct
        when {
            selected == allAccessProduct -> {
                if (!screenAllowed) return
                // One-time items go through buy() and subscriptions through purchase(); these
                // per-call listeners only record purchaseOk, while navigation and analytics after
                // success live in billingListener.onPurchaseSuccess.
                BillingHelper.instance.buy(this, allAccessProduct, object : PurchaseListener {
                    override fun onBillingSuccess(productId: String) {
                        purchaseOk = true
                    }

                    override fun onBillingError(productId: String, error: IKBillingError) {}
                    override fun onBillingCancel(productId: String) {}
                })
            }

            selected == flashProduct -> {
                if (!screenAllowed) return
                // Same isStopped split as the flash price query in loadPrices.
                if (CastSessionManager.instance.isStopped) {
                    BillingHelper.instance.purchase(
                        this,
                        flashProduct,
                        SubFlashSaleBillingListener()
                    )
                } else {
                    BillingHelper.instance.buy(this, flashProduct, FlashSaleBillingListener())
                }
            }

            selected == monthProduct -> {
                if (!screenAllowed) return
                BillingHelper.instance.purchase(this, monthProduct, object : PurchaseListener {
                    override fun onBillingSuccess(productId: String) {
                        purchaseOk = true
                    }

                    override fun onBillingError(productId: String, error: IKBillingError) {}
                    override fun onBillingCancel(productId: String) {}
                })
            }

            selected == weekProduct -> {
                if (!screenAllowed) return
                BillingHelper.instance.purchase(this, weekProduct, object : PurchaseListener {
                    override fun onBillingSuccess(productId: String) {
                        purchaseOk = true
                    }

                    override fun onBillingError(productId: String, error: IKBillingError) {}
                    override fun onBillingCancel(productId: String) {}
                })
            }
        }
    }

    override fun onBackPressed() {
        showExitDialog()
    }

    fun hasWeekTrial(): Boolean {
        // True only for the two week trial formats; the default "yearly_trial" gives false.
        return trialType == "week_trial" || trialType == "weekly_none_trial"
    }
}
