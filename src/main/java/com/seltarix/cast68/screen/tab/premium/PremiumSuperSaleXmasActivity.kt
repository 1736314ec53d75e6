/*
 * Shows a sale screen that counts down to the end of the current day, loads the price of one
 * in-app product and starts its purchase. onCreate sets the layout, then setupScreen reads intent
 * extras, sends analytics, registers a billing listener and wires the buttons, while
 * startCountdown starts a timer that writes hours, minutes and seconds into the binding. The
 * product id and type start as a lifetime default and can be replaced by a stored list entry
 * tagged "pos_xmas"; both the price lookup and the purchase use them. A completed purchase, the
 * close button and back all end in finishFlow.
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
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.media.AnalyticsEvents
import app.media.AppConstants
import app.media.BasePremiumActivity
import app.media.BillingHelper
import app.media.BillingListener
import app.media.CastSessionManager
import app.media.MediaHelper
import app.media.PremiumChecker
import app.media.PriceListener as ProductPriceListener
import app.media.PurchaseListener
import app.media.onClick as click
import app.media.setOnSingleClickListener as clickSafely
import app.media.gradient
import com.casttv.castforchromecast.screencast.R
import com.connectsdk.core.Util
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.utils.IKUtils
import com.seltarix.cast68.databinding.ActivityPremiumSuperSaleXmasBinding
import com.seltarix.cast68.model.MessageEvent
import com.seltarix.cast68.screen.MainActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class PremiumSuperSaleXmasActivity : Hilt_PremiumSuperSaleXmasActivity() {
    @Inject
    lateinit var iKBilling: IKBilling


    /**
     * Set in onCreate; every access, including from the timer and billing callbacks, goes through
     * safe calls.
     */
    private var binding: ActivityPremiumSuperSaleXmasBinding? = null
    private var isPurchaseDone = false
    /**
     * Becomes true 1500 ms after setup, when the close button is shown.
     */
    private var isReady = false
    private var billingInitialized = false
    private var lifetimePurchased = false
    private var fromMain = false
    /**
     * Read only through isActionBlocked; a false value makes onPurchaseClick return before any
     * billing call.
     */
    private var isClick = true
    /**
     * Set to iapOrderId by the purchase button just before onPurchaseClick compares the two.
     */
    private var featureKey = ""
    private var sourceTag = ""
    /**
     * Comes from the "KEY_SCREEN" extra and may be null; it is only passed on to analytics.
     */
    private var screenKey: String? = ""

    /**
     * Defaults that stay in place when no stored entry matches or reading the stored list throws.
     */
    private var iapOrderId = "lifetime_sale_event"
    private var iapType = "lifetime"

    private fun loadSaleProduct() {
        try {
            // Every entry is checked, so with duplicate "pos_xmas" entries the last one wins; any
            // exception is swallowed and leaves the current values.
            val mListIap = SharedPrefsUtil.getInstance().getTestIapList("iap_main")
            if (mListIap != null && mListIap.size > 0) {
                for (i in mListIap.indices) {
                    if (mListIap[i].param == "pos_xmas") {
                        iapOrderId = mListIap[i].orderId
                        iapType = mListIap[i].format
                    }
                }
            }
        } catch (e: Exception) { }

        // An empty stored id falls back to the default, but iapType is not reset, so an empty
        // format selects the non-lifetime string and purchase path.
        if (iapOrderId.isEmpty()) {
            iapOrderId = "lifetime_sale_event"
        }

        BillingHelper.instance.queryInAppDetails(iapOrderId, 80, object : ProductPriceListener {
            override fun onPriceLoaded(price: String, salePrice: String) {
                val isLifetime = iapType == "lifetime"
                // Lifetime products use one format string, every other type the other; both take
                // the price as their argument.
                val resId = if (isLifetime) R.string.xg else R.string.xf
                binding?.tvPrice?.text = String.format(getString(resId), price)
                // The text is rebuilt as a SpannableString so the price inside it can be styled;
                // it replaces the plain text set just above.
                val spannableString = SpannableString(String.format(getString(resId), price))
                highlightText(spannableString, price)
                binding?.tvPrice?.text = spannableString
            }
        })
    }

    // Counts down to the end of the current day.
    private fun startCountdown() {
        // Only hour, minute and second are moved to 23:59:59, so both calendars keep the same
        // milliseconds. Opening at 22:30:15 gives 1 h 29 min 44 s, that is 5,384,000 ms.
        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()

        val startTimeInMillis = startCalendar.timeInMillis
        endCalendar[Calendar.HOUR_OF_DAY] = 23
        endCalendar[Calendar.MINUTE] = 59
        endCalendar[Calendar.SECOND] = 59
        val endTimeInMillis = endCalendar.timeInMillis
        val timeLeftInMillis = endTimeInMillis - startTimeInMillis

        // Ticks once per second for the remaining time.
        CountdownTimer(timeLeftInMillis, this).start()
    }

    private fun trackScreen() {
        try {
            // A missing extra becomes the string "null", which matches neither source, so no
            // notification event is sent.
            sourceTag = intent.getStringExtra(AppConstants.KEY_SOURCE).toString()
            if (sourceTag == AppConstants.SOURCE_NOTIFICATION) {
                AnalyticsEvents.trackNotification(AppConstants.SOURCE_NOTIFICATION, "click")
            } else if (sourceTag == AppConstants.SOURCE_SHORTCUT) {
                AnalyticsEvents.trackNotification(AppConstants.SOURCE_SHORTCUT, "click")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AnalyticsEvents.trackScreenActive("screen_premium_super_sale_xmas", false)
        AnalyticsEvents.trackPurchaseFlow(screenKey, "screen_premium_super_sale_xmas")
    }

    private fun setupScreen() {
        screenKey = intent.getStringExtra("KEY_SCREEN")
        fromMain = intent.getBooleanExtra(AppConstants.KEY_OPEN_MAIN, false)
        trackScreen()
        // The close button appears only after a short delay.
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.ivClose?.visibility = View.VISIBLE
            isReady = true
        }, 1500)

        // A finished purchase posts a "payment" event, refreshes the premium state, leaves the
        // screen and then still records the result.
        val listener: BillingListener = object : BillingListener {
            override fun onProductPurchased(productId: String, purchaseToken: String) {
                isPurchaseDone = true
                EventBus.getDefault().post(MessageEvent("payment"))
                PremiumChecker.instance.refreshPremiumState()
                finishFlow()
                AnalyticsEvents.trackPurchaseResult(
                    "success",
                    productId,
                    screenKey,
                    "screen_premium_super_sale_xmas",
                    purchaseToken
                )
            }

            override fun onBillingInitialized() {
                billingInitialized = true
                // The price can load twice, once here and once from the coroutine below; each load
                // just rewrites the same text.
                loadSaleProduct()
            }

            override fun onBillingError(error: IKBillingError) {}
            override fun onPurchaseHistoryRestored() {}
        }
        // The listener is set right after init, so callbacks sent during init reach no listener
        // from this screen.
        BillingHelper.instance.init(this)
        BillingHelper.instance.setListener(listener)

        // Gives billing up to two short waits to become ready before loading the price.
        lifecycleScope.launch(Dispatchers.Main) {
            // Waits off the main thread at most twice 500 ms, then loads the price back on Main
            // whether or not billing is ready by then.
            withContext(Dispatchers.Default) {
                if (BillingHelper.instance.isReady() == false) {
                    delay(500L)
                }
                if (BillingHelper.instance.isReady() == false) {
                    delay(500L)
                }
            }
            loadSaleProduct()
        }

        // Without a connection only a toast is shown; setup goes on.
        if (!IKUtils.isConnectionAvailable()) {
            showToast(R.string.a7o)
        }

        binding?.ivClose?.click {
            onBackPressed()
        }
        binding?.btnPrivacyPolicy?.setOnClickListener {
            runCatching {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.PRIVACY_POLICY_URL)))
            }
        }
        binding?.btnTermsOfUse?.setOnClickListener {
            runCatching {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.TERMS_OF_USE_URL)))
            }
        }
        binding?.btnPurchase?.gradient()
        binding?.btnPurchase?.clickSafely {
            featureKey = iapOrderId
            onPurchaseClick()
        }
    }

    private fun finishFlow() {
        // Both branches count the close for this screen, also after a successful purchase. One
        // returns to MainActivity, the other just finishes.
        if (fromMain) {
            SharedPrefsUtil.getInstance().incrementCancelPremiumCount("screen_premium_super_sale_xmas")
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            MediaHelper.restoreActivity(this)
        } else {
            SharedPrefsUtil.getInstance().incrementCancelPremiumCount("screen_premium_super_sale_xmas")
            finish()
            MediaHelper.dismissActivity(this)
        }
    }

    private fun highlightText(string: Spannable, value: String) {
        // The price must occur in the text. For "Now 4.99" and price "4.99" the index is 4, so
        // both spans cover characters 4 to 8.
        val index = string.toString().indexOf(value)
        string.setSpan(
            RelativeSizeSpan(1.2f),
            index,
            index + value.length,
            0
        )
        string.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.gm)),
            index,
            index + value.length,
            0
        )
    }

    /**
     * Records the package choice and pauses the cast session before any purchase starts.
     */
    private fun onPurchaseClick() {
        AnalyticsEvents.trackPackageSelection(featureKey, screenKey)
        CastSessionManager.getInstance().isPaused = true

        // Always true from the purchase button, which sets featureKey to iapOrderId first.
        if (featureKey == iapOrderId) {
            if (isActionBlocked()) return
            // Lifetime products go through buy and every other type through purchase; success in
            // either sets lifetimePurchased.
            if (iapType == "lifetime") {
                BillingHelper.instance.buy(
                    this,
                    iapOrderId,
                    object : PurchaseListener {
                        override fun onBillingSuccess(productId: String) { lifetimePurchased = true }
                        override fun onBillingFail(productId: String, error: IKBillingError) {}
                        override fun onBillingCancelled(productId: String) {}
                    })
            } else {
                BillingHelper.instance.purchase(
                    this,
                    iapOrderId,
                    object : PurchaseListener {
                        override fun onBillingSuccess(productId: String) { lifetimePurchased = true }
                        override fun onBillingFail(productId: String, error: IKBillingError) {}
                        override fun onBillingCancelled(productId: String) {}
                    })
            }
        }
    }

    /**
     * Splits the remaining time into units, removing each whole unit before the next one.
     * 5,384,000 ms gives 0 days, then 1 hour, 29 minutes and 44 seconds, shown as "01", "29",
     * "44". Days are removed but not shown.
     */
    private class CountdownTimer(millisInFuture: Long, val activity: PremiumSuperSaleXmasActivity) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            var remainingMillis = millisUntilFinished
            val days = TimeUnit.MILLISECONDS.toDays(remainingMillis)
            remainingMillis -= TimeUnit.DAYS.toMillis(days)
            val hours = TimeUnit.MILLISECONDS.toHours(remainingMillis)
            remainingMillis -= TimeUnit.HOURS.toMillis(hours)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillis)
            remainingMillis -= TimeUnit.MINUTES.toMillis(minutes)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis)
            activity.binding?.tvHours?.text = String.format("%02d", hours)
            activity.binding?.tvMinutes?.text = String.format("%02d", minutes)
            activity.binding?.tvSeconds?.text = String.format("%02d", seconds)
        }

        /**
         * When the timer ends, the last written values stay on screen.
         */
        override fun onFinish() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved state is cleared after super.onCreate has already used it.
        savedInstanceState?.clear()
        binding = DataBindingUtil.setContentView(this, R.layout.aq)
        // Setup runs before the countdown starts, both inside this one call.
        Util.runOnUI {
            setupScreen()
            startCountdown()
        }
    }

    override fun onDestroy() {
        // Removes the listener that setupScreen registered before the activity goes away.
        BillingHelper.instance.clearListener()
        super.onDestroy()
    }

    private fun isActionBlocked(): Boolean {
        return !isClick
    }

    private fun showToast(resId: Int) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
    }

    /**
     * super is not called, so back and the close button both leave only through finishFlow.
     */
    override fun onBackPressed() {
        finishFlow()
    }

    companion object
}
