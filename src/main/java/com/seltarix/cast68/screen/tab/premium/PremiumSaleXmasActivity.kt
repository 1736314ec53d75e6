/*
 * Shows a time-limited sale paywall: it records analytics, registers billing callbacks, loads
 * product ids from a stored list with hard-coded fallbacks, requests prices and runs a countdown
 * to the end of the current day. Three tap areas pick the week, month or all-pack product and
 * start a purchase. A billing error can open a dialog that offers a separate flash product. Price
 * callbacks write into shared Ref holders, and the combined all-pack text is built 500 ms after
 * the all-pack price arrives, using whatever the other two callbacks have stored by then. Closing
 * always increments a cancel counter, then either opens MainActivity or just finishes.
 */
package com.seltarix.cast68.screen.tab.premium

import com.dortalor.android.sdk.billing.IKBilling
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.media.AnalyticsEvents
import app.media.AppConstants
import app.media.BasePremiumActivity
import app.media.BillingHelper
import app.media.BillingListener
import app.media.CastSessionManager
import app.media.FirstSaleDialog
import app.media.MediaHelper
import app.media.PremiumChecker
import app.media.PriceCallback
import app.media.PurchaseCallback
import app.media.ViewExtensions
import app.media.hide
import app.media.setOnSingleClickListener as setSafeClickListener
import app.media.setOnSingleClickListener as setSingleClickListener
import app.media.show
import com.casttv.castforchromecast.screencast.R
import com.connectsdk.core.Util
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.utils.IKUtils
import com.seltarix.cast68.databinding.ActivityPremiumSaleXmasBinding
import com.seltarix.cast68.model.MessageEvent
import com.seltarix.cast68.screen.MainActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class PremiumSaleXmasActivity : Hilt_PremiumSaleXmasActivity() {
    @Inject
    lateinit var iKBilling: IKBilling

    /**
     * Set in onCreate and read by the nested timer and price callback classes through their
     * activity reference, so every UI write goes through safe calls.
     */
    private var binding: ActivityPremiumSaleXmasBinding? = null

    private var purchased = false
    private var giftShown = false
    private var promptShown = false
    private var billingReady = false
    private var purchaseDone = false
    /**
     * Set by loadProducts before the price queries are issued, so PriceUpdateCallback already sees
     * it when choosing between saleText and timerText.
     */
    private var noFreeTrial = false
    private var fromMain = false
    private var purchaseEnabled = true

    /**
     * Written by the tap handlers and the flash dialog just before startPurchase, which compares
     * it against the current ids; onBillingError also checks it so the flash dialog is not
     * reopened for a failed flash purchase.
     */
    private var selectedProduct = ""
    private var selectedPrice = ""
    private var deepLinkAction = ""
    private var source: String? = ""
    /**
     * Defaults that loadProducts may replace with order ids from the stored list, and that it
     * restores if a replacement is empty.
     */
    private var weekProductId = "week_pack_sale"
    private var monthProductId = "month_pack_sale"
    private var allProductId = "all_pack_sale"
    /**
     * Holds the pos1 format string; isWeeklyTrial maps it to the weekly or yearly wording.
     */
    private var trialKey = "yearly_trial"
    private var flashProductId = "purchase_key_flash_sale"
    /**
     * Lets the exit dialog appear at most once; after that, a back press closes the screen
     * directly.
     */
    private var showExitPrompt = true

    companion object {
        var isActive: Boolean = false
    }

    /* ---------------- Cycle ---------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.clear()
        binding = DataBindingUtil.setContentView(this, R.layout.ap)

        // Setup and the countdown run after the binding is assigned, so the views they touch
        // already exist.
        Util.runOnUI {
            setupScreen()
            startCountdown()
        }

        // Stays true from here until onDestroy.
        isActive = true
    }


    override fun onDestroy() {
        // Detaches the billing listener, which captures this activity, so later billing events no
        // longer reach a destroyed screen.
        BillingHelper.clearListener()
        isActive = false
        super.onDestroy()
    }

    /**
     * Does not call super, so the default finish never happens; every exit goes through
     * handleBackPress and closeScreen.
     */
    override fun onBackPressed() {
        handleBackPress()
    }

    /* ---------------- Setup ---------------- */

    private fun setupScreen() {
        source = intent.getStringExtra("KEY_SCREEN")
        fromMain = intent.getBooleanExtra(AppConstants.EXTRA_FROM_MAIN, false)

        try {
            // The string template turns a missing extra into the text "null", which matches
            // neither action, so nothing is tracked in that case.
            deepLinkAction = "${intent.getStringExtra(AppConstants.EXTRA_ACTION)}"
            when (deepLinkAction) {
                AppConstants.ACTION_FIRST -> AnalyticsEvents.trackNotification(AppConstants.ACTION_FIRST, "click")
                AppConstants.ACTION_SECOND -> AnalyticsEvents.trackNotification(AppConstants.ACTION_SECOND, "click")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AnalyticsEvents.trackScreenActive("screen_premium_sale_xmas", false)
        AnalyticsEvents.trackPurchaseFlow(source, "screen_premium_sale_xmas")

        // The gift image appears after 1.5 s; tapping it acts like a back press.
        Handler(Looper.getMainLooper()).postDelayed({ showGiftImage() }, 1500L)

        val billingListener = object : BillingListener {
            // loadProducts can run both here and from the coroutine below; each run rereads the
            // list and requests every price again.
            override fun onBillingInitialized() {
                billingReady = true
                loadProducts()
            }

            override fun onBillingError(error: IKBillingError) {
                // Skipped when the failing attempt was the flash product, so an error on the flash
                // offer does not reopen the dialog that offered it.
                if (selectedProduct != flashProductId) showFirstSaleDialog()
            }

            // finish inside closeScreen does not stop this method, so the result is still tracked
            // after the screen begins closing.
            override fun onPurchaseSuccess(productId: String, receipt: String?) {
                purchased = true
                EventBus.getDefault().post(MessageEvent("payment"))
                PremiumChecker.refreshPremiumStatus()
                closeScreen()
                AnalyticsEvents.trackPurchaseResult(
                    "success",
                    productId,
                    source,
                    "screen_premium_sale_xmas",
                    receipt
                )
            }

            override fun onPurchaseHistoryRestored() {}
        }

        BillingHelper.init(this)
        BillingHelper.setListener(billingListener)

        // Give billing up to two short waits to become ready before loading products
        lifecycleScope.launch(Dispatchers.Main) {
            // The waits run on Default, then loadProducts resumes on Main; it is called whether or
            // not billing is ready after up to 1000 ms.
            withContext(Dispatchers.Default) {
                if (BillingHelper.isReady() == false) delay(500)
                if (BillingHelper.isReady() == false) delay(500)
            }
            loadProducts()
        }

        // Only a toast is shown; setup continues offline.
        if (!IKUtils.isConnectionAvailable()) showToast(R.string.a7o)

        binding?.run {
            giftImage?.setSafeClickListener { onBackPressed() }
            closeText?.setOnClickListener { openFirstUrl() }
            discountText?.setOnClickListener { openSecondUrl() }
            rootLayout?.let { ViewExtensions.decorate(it) }
            // Each handler sets selectedProduct at tap time, so it uses the ids from the most
            // recent loadProducts run.
            rootLayout?.setSingleClickListener { selectedProduct = weekProductId; startPurchase() }
            footerLayout?.setSingleClickListener { selectedProduct = monthProductId; startPurchase() }
            headerLayout?.setSingleClickListener { selectedProduct = allProductId; startPurchase() }
        }
    }

    /* ---------------- UI ---------------- */

    private fun showGiftImage() {
        binding?.giftImage?.visibility = View.VISIBLE
        giftShown = true
    }

    private fun openFirstUrl() {
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.URL_FIRST)))
        }
    }

    private fun openSecondUrl() {
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.URL_SECOND)))
        }
    }

    private fun handleBackPress() {
        // The dialog is skipped if showFirstSaleDialog has already set promptShown; its confirm
        // does nothing and its close ends the screen.
        if (showExitPrompt && !promptShown) {
            showExitPrompt = false
            val d = FirstSaleDialog(this, "screen_premium_sale_xmas")
            d.setListener(object : FirstSaleDialog.Listener {
                override fun onConfirm() {}
                override fun onClose() { closeScreen() }
            })
            d.show()
        } else {
            closeScreen()
        }
    }

    private fun showFirstSaleDialog() {
        // Returns before promptShown is set, so in this case the back-press dialog can still
        // appear.
        if (CastSessionManager.getInstance().isMuted) return
        // Set before the type check, so the back-press dialog is suppressed even when no dialog is
        // shown here.
        promptShown = true
        val type = SharedPrefsUtil.getInstance().eventSaleDialog
        if (type == "first") {
            val ds = FirstSaleDialog(this)
            ds.setType("first")
            ds.setListener(object : FirstSaleDialog.Listener {
                override fun onConfirm() {
                    // Confirming switches the selection to the flash product and buys it right
                    // away.
                    selectedProduct = flashProductId
                    startPurchase()
                }
                override fun onClose() { closeScreen() }
            })
            ds.show()
        }
    }

    /* ---------------- Countdown ---------------- */

    private fun startCountdown() {
        // Counts down to 23:59:59 today; milliseconds are not set on end, so they match the moment
        // of the getInstance call. At 22:00:00 the difference is about 7,199,000 ms.
        val now = Calendar.getInstance()
        val end = Calendar.getInstance()
        end.set(Calendar.HOUR_OF_DAY, 23)
        end.set(Calendar.MINUTE, 59)
        end.set(Calendar.SECOND, 59)
        val diff = end.timeInMillis - now.timeInMillis
        // Ticks once per second until the end of the day.
        CountdownTimer(diff, this).start()
    }

    /**
     * A nested class, not an inner one, so it reaches the binding through the activity passed in.
     */
    class CountdownTimer(millis: Long, private val activity: PremiumSaleXmasActivity) : CountDownTimer(millis, 1000) {
        override fun onTick(ms: Long) {
            // Days are always 0 because the span is under one day. Example: ms = 7,199,000 gives h
            // = 1, m = 59, s = 59, shown as "01", "59", "59".
            val d = TimeUnit.MILLISECONDS.toDays(ms)
            val h = TimeUnit.MILLISECONDS.toHours(ms - TimeUnit.DAYS.toMillis(d))
            val m = TimeUnit.MILLISECONDS.toMinutes(ms - TimeUnit.DAYS.toMillis(d) - TimeUnit.HOURS.toMillis(h))
            val s = TimeUnit.MILLISECONDS.toSeconds(
                ms - TimeUnit.DAYS.toMillis(d) - TimeUnit.HOURS.toMillis(h) - TimeUnit.MINUTES.toMillis(m)
            )
            // Hours, minutes and seconds go to subtitleText, oldPriceText and termsText
            // respectively.
            activity.binding?.subtitleText?.text = String.format("%02d", h)
            activity.binding?.oldPriceText?.text = String.format("%02d", m)
            activity.binding?.termsText?.text = String.format("%02d", s)
        }

        override fun onFinish() {}
    }

    /* ---------------- Products ---------------- */

    private fun loadProducts() {
        try {
            // Each entry whose param is pos1 to pos4 fills one product slot; other params are
            // ignored.
            val list = SharedPrefsUtil.getInstance()
                .getTestIapList("iap_main")

            if (!list.isNullOrEmpty()) {
                for (i in list.indices) {
                    val param = list[i].param
                    if (param != null) {
                        when (param) {
                            "pos1" -> {
                                val format = list[i].format
                                // A format such as "weekly_none_trial" contains "none", so the
                                // no-trial layout and text are used.
                                if (format.contains("none")) {
                                    noFreeTrial = true
                                    binding?.timerText?.visibility = View.GONE
                                    binding?.periodText?.text = getString(R.string.aa4)
                                } else {
                                    binding?.timerText?.visibility = View.VISIBLE
                                    binding?.periodText?.text = getString(R.string.a1_)
                                }

                                // Titles from the list replace the texts set just above when they
                                // are present.
                                val titleTrial = list[i].title_free_trial
                                if (!titleTrial.isNullOrEmpty()) binding?.timerText?.text = titleTrial

                                val nameBtn = list[i].name_button
                                if (!nameBtn.isNullOrEmpty()) binding?.periodText?.text = nameBtn

                                weekProductId = list[i].orderId
                                // The pos1 format becomes the key that isWeeklyTrial reads.
                                trialKey = format
                            }
                            "pos2" -> monthProductId = list[i].orderId
                            "pos3" -> allProductId = list[i].orderId
                            "pos4" -> {
                                flashProductId = list[i].orderId
                                if (list[i].format == "type_sub") {
                                    // A "type_sub" format marks the flash product as a
                                    // subscription; this flag later chooses both the price query
                                    // and the purchase call.
                                    CastSessionManager.getInstance().isStopped = true
                                }
                                CastSessionManager.getInstance().lastUrl = list[i].name_button
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

        // Runs even if parsing threw above; ids assigned before the exception remain, and empty
        // ones fall back to defaults.
        if (weekProductId.isEmpty()) weekProductId = "week_pack_sale"
        if (monthProductId.isEmpty()) monthProductId = "month_pack_sale"
        if (allProductId.isEmpty()) {
            // The all-pack fallback depends on the stored lifetime test flag.
            allProductId = if (SharedPrefsUtil.getInstance().isTestIapLifetime)
                "lifetime_sale_499"
            else
                "all_pack_sale"
        }
        if (flashProductId.isEmpty()) flashProductId = "purchase_key_flash_sale"
        // The flash id, and later its price, are stored on the session manager.
        CastSessionManager.getInstance().lastTitle = flashProductId

        // Shared holders start empty, so showAllPackPrice shows empty text for any price that has
        // not arrived in time.
        val monthPriceObj = Ref.ObjectRef<String>()
        monthPriceObj.element = ""
        val yearPriceObj = Ref.ObjectRef<String>()
        yearPriceObj.element = ""

        // The week product's price is written into yearPriceObj.
        BillingHelper.querySubscriptionDetails(
            weekProductId,
            0,
            PriceUpdateCallback(yearPriceObj, this)
        )

        BillingHelper.querySubscriptionDetails(
            monthProductId,
            40,
            SalePriceCallback(monthPriceObj, this)
        )

        // The all-pack product is queried as an in-app item, matching the buy call used for it in
        // startPurchase.
        BillingHelper.queryInAppDetails(
            allProductId,
            40,
            object : PriceCallback {
                override fun onPriceLoaded(price: String, salePrice: String) {
                    binding?.noteText?.text = price
                    binding?.countdownText?.text = salePrice
                    // runCatching covers the !! on paintFlags when countdownText is absent.
                    runCatching {
                        binding?.countdownText?.paintFlags =
                            binding?.countdownText?.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    // The 500 ms delay gives the week and month queries time to fill their holders
                    // before the combined text is built.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { showAllPackPrice(monthPriceObj, yearPriceObj, price) },
                        500L
                    )
                }
            }
        )

        // Same flag as in startPurchase: subscription query when set, in-app query otherwise.
        if (CastSessionManager.getInstance().isStopped) {
            BillingHelper.querySubscriptionDetails(
                flashProductId,
                0,
                object : PriceCallback {
                    override fun onPriceLoaded(price: String, salePrice: String) {
                        selectedPrice = price
                        CastSessionManager.getInstance().lastSubtitle = selectedPrice
                    }
                }
            )
        } else {
            BillingHelper.queryInAppDetails(
                flashProductId,
                0,
                object : PriceCallback {
                    override fun onPriceLoaded(price: String, salePrice: String) {
                        selectedPrice = price
                        CastSessionManager.getInstance().lastSubtitle = selectedPrice
                    }
                }
            )
        }
    }

    /**
     * Template arguments are the month price, the week price held in yearObj, and the all-pack
     * price.
     */
    private fun showAllPackPrice(monthObj: Ref.ObjectRef<String>, yearObj: Ref.ObjectRef<String>, price: String) {
        if (isWeeklyTrial()) {
            binding?.priceText?.text = String.format(getString(R.string.a81), monthObj.element, yearObj.element, price)
        } else {
            binding?.priceText?.text = String.format(getString(R.string.a83), monthObj.element, yearObj.element, price)
        }
    }

    /**
     * Fills the trial or sale line from the week price. Four cases come from isWeeklyTrial and
     * noFreeTrial, e.g. "weekly_none_trial" with noFreeTrial set shows saleText using the xe
     * template.
     */
    class PriceUpdateCallback(
        private val yearPriceObj: Ref.ObjectRef<String>,
        private val activity: PremiumSaleXmasActivity
    ) : PriceCallback {
        override fun onPriceLoaded(price: String, salePrice: String) {
            yearPriceObj.element = price
            activity.binding?.run {
                if (activity.isWeeklyTrial()) {
                    if (activity.noFreeTrial) {
                        timerText?.hide()
                        saleText?.show()
                        saleText?.text = String.format(activity.getString(R.string.xe), yearPriceObj.element)
                    } else {
                        timerText?.show()
                        saleText?.hide()
                        // The inner template formats the price first, and the result is wrapped by
                        // the pa template.
                        timerText?.text = String.format(
                            activity.getString(R.string.pa),
                            String.format(activity.getString(R.string.aar), yearPriceObj.element)
                        )
                    }
                } else {
                    if (activity.noFreeTrial) {
                        timerText?.hide()
                        saleText?.show()
                        saleText?.text = String.format(activity.getString(R.string.xf), yearPriceObj.element)
                    } else {
                        timerText?.show()
                        saleText?.hide()
                        timerText?.text = String.format(
                            activity.getString(R.string.pa),
                            String.format(activity.getString(R.string.aas), yearPriceObj.element)
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the month price and its struck-through sale price, and stores the price for the
     * combined all-pack text.
     */
    class SalePriceCallback(
        private val monthPriceObj: Ref.ObjectRef<String>,
        private val activity: PremiumSaleXmasActivity
    ) : PriceCallback {
        override fun onPriceLoaded(price: String, salePrice: String) {
            monthPriceObj.element = price
            activity.binding?.featureText?.text = price
            activity.binding?.buttonText?.text = salePrice
            runCatching {
                activity.binding?.buttonText?.paintFlags = activity.binding?.buttonText?.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

    /* ---------------- Purchase ---------------- */

    private fun startPurchase() {
        // Analytics and isPaused happen before the product check, so they also run when
        // selectedProduct matches no id.
        AnalyticsEvents.trackPackageSelection(selectedProduct, source)
        CastSessionManager.getInstance().isPaused = true

        // Ids are checked in order all, month, week, flash; if the stored list gives two slots the
        // same order id, the first matching branch wins.
        if (selectedProduct == allProductId) {
            if (isPurchaseBlocked()) return
            // The all-pack product uses buy, while month and week use purchase, in line with how
            // their prices are queried.
            BillingHelper.buy(this, allProductId, object : PurchaseCallback {
                // Only records success; closing the screen after a purchase comes from
                // billingListener.onPurchaseSuccess.
                override fun onBillingSuccess(productId: String) { purchaseDone = true }
                override fun onBillingError(productId: String, error: IKBillingError) {}
                override fun onBillingCancel(productId: String) {}
            })
        } else if (selectedProduct == monthProductId) {
            if (isPurchaseBlocked()) return
            BillingHelper.purchase(this, monthProductId, object : PurchaseCallback {
                override fun onBillingSuccess(productId: String) { purchaseDone = true }
                override fun onBillingError(productId: String, error: IKBillingError) {}
                override fun onBillingCancel(productId: String) {}
            })
        } else if (selectedProduct == weekProductId) {
            if (isPurchaseBlocked()) return
            BillingHelper.purchase(this, weekProductId, object : PurchaseCallback {
                override fun onBillingSuccess(productId: String) { purchaseDone = true }
                override fun onBillingError(productId: String, error: IKBillingError) {}
                override fun onBillingCancel(productId: String) {}
            })
        } else if (selectedProduct == flashProductId) {
            if (isPurchaseBlocked()) return
            if (CastSessionManager.getInstance().isStopped) {
                BillingHelper.purchase(this, flashProductId, SubscriptionStatusListener())
            } else {
                BillingHelper.buy(this, flashProductId, PurchaseStatusListener())
            }
        }
    }

    private fun isPurchaseBlocked(): Boolean {
        return !purchaseEnabled
    }

    /* ---------------- Helpers ---------------- */

    private fun isWeeklyTrial(): Boolean {
        // Unknown keys such as "type_sub" count as not weekly.
        return when (trialKey) {
            "week_trial", "weekly_none_trial" -> true
            "yearly_none_trial", "yearly_trial" -> false
            else -> false
        }
    }

    private fun closeScreen() {
        // Both branches increment the cancel counter, and this also happens after a successful
        // purchase because onPurchaseSuccess closes through here.
        if (fromMain) {
            SharedPrefsUtil.getInstance().incrementCancelPremiumCount("screen_premium_sale_xmas")
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
            MediaHelper.restoreActivity(this)
        } else {
            SharedPrefsUtil.getInstance().incrementCancelPremiumCount("screen_premium_sale_xmas")
            finish()
            MediaHelper.dismissActivity(this)
        }
    }

    /**
     * Every callback does nothing; it is passed when the flash product is bought as an in-app
     * item.
     */
    private class PurchaseStatusListener : PurchaseCallback {
        override fun onBillingSuccess(productId: String) {}
        override fun onBillingError(productId: String, error: IKBillingError) {}
        override fun onBillingCancel(productId: String) {}
    }

    /**
     * Every callback does nothing; it is passed when the flash product is bought as a
     * subscription.
     */
    private class SubscriptionStatusListener : PurchaseCallback {
        override fun onBillingSuccess(productId: String) {}
        override fun onBillingError(productId: String, error: IKBillingError) {}
        override fun onBillingCancel(productId: String) {}
    }

    /**
     * Shows a short toast from a string resource id.
     */
    private fun showToast(messageRes: Int) {
        Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show()
    }
}
