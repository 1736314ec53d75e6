/*
 * Shows a sale offer screen: it loads a month price, a sale subscription price and a one-time
 * lifetime price, fills the offer text and price labels, runs a countdown to the end of the
 * current day, and starts a subscription purchase when the offer card is tapped. onCreate binds
 * the layout and then, on the UI thread, registers the billing handler and the click listeners.
 * Billing callbacks, the price listeners and the timer all write back into the shared binding.
 * Leaving by the close icon or the back key goes through an interstitial ad and then
 * onExitPremium, which opens MainActivity when the screen was launched from the splash and
 * otherwise just finishes.
 */
package com.seltarix.cast68.screen.tab.premium.black_friday

import android.content.Intent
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
import app.media.MediaHelper
import app.media.PremiumChecker
import app.media.setOnSingleClickListener as setOnSafeClick

import kotlin.jvm.internal.Ref

import com.casttv.castforchromecast.screencast.R
import com.connectsdk.core.Util
import com.dortalor.android.sdk.billing.IKBilling
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.listener.pub.IKBillingHandlerListener
import com.dortalor.android.sdk.listener.pub.IKBillingPurchaseListener
import com.dortalor.android.sdk.listener.pub.IKBillingValueListener
import com.seltarix.cast68.databinding.ActivityBlackFridaySaleBinding
import com.seltarix.cast68.screen.MainActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PremiumBlackFridaySaleActivity : Hilt_PremiumBlackFridaySaleActivity() {

    @Inject
    lateinit var ikBilling: IKBilling

    /**
     * Public so SaleCountDownTimer and YearPriceListener can write into its views. It is null
     * until onCreate sets the content view, and every use goes through ?. so a callback that
     * arrives while it is null changes nothing.
     */
    var mBinding: ActivityBlackFridaySaleBinding? = null
    private var isBack: Boolean = false
    /**
     * Set by onBillingInitialized; onBillingError records analytics only after this is true, so
     * errors reported before that are not logged.
     */
    private var isBillingInitialized: Boolean = false

    /**
     * Is Success become Pro (premium) when click Pay success
     */
    private var mIsBillingSuccess = false

    /**
     * checking has ability Billing IAP
     */
    private var mIsBillingIabServiceAvailable = true

    private var productID = ""
    private var nameScreenFrom: String? = ""
    private var isSplash: Boolean = false
    private var isNoneTrial: Boolean = false
    /**
     * Set when the purchase flow reports onBillingSuccess; onExitPremium reads it together with
     * mIsBillingSuccess to log a cancelled payment.
     */
    private var isBillingStartSuccess: Boolean = false
    /**
     * Returns true when the IAP service is flagged unavailable, and startPay then stops before
     * subscribing.
     */
    private fun checkService(): Boolean {
        return !mIsBillingIabServiceAvailable
    }

    /**
     * Product ids. getAmountSubscribe reassigns idYear and idLifetime. formatButtonOne picks the
     * message template through isUseWeek, and its default value selects the yearly template.
     */
    private var idYear = "week_pack_sale"
    private var idLifetime = "all_pack"
    private var idMonth = "month_pack"
    private var formatButtonOne = "yearly_trial"

    /**
     * Requests the three prices and renders the offer message when the lifetime price returns. The
     * month and year results land in Ref boxes that their listeners fill. This runs from
     * onBillingInitialized and again after the connect wait in initView, so the labels can be set
     * twice.
     */
    private fun getAmountSubscribe() {

        // The test flag changes only the lifetime id; the week id is the same in both branches.
        if (SharedPrefsUtil.getInstance().isTestIapLifetime) {
            idYear = "week_pack_sale"
            idLifetime = "lifetime_sale_499"
        } else {
            idYear = "week_pack_sale"
            idLifetime = "all_pack_sale"
        }

        // Ref.ObjectRef gives each price listener a shared mutable holder that the lifetime
        // callback reads later.
        val monthPrice = Ref.ObjectRef<String>()
        monthPrice.element = ""
        val yearPrice = Ref.ObjectRef<String>()
        yearPrice.element = ""

        ikBilling.getPriceSubscribe(idMonth, 0, SubscribePriceListener(monthPrice))

        ikBilling.getPriceSubscribe(idYear, 0, YearPriceListener(yearPrice,this))

        ikBilling.getPricePurchase(idLifetime,
            0,
            object : IKBillingValueListener {
                override fun onResult(price: String, salePrice: String) {
                    // Waits 500 ms on the main thread before reading the boxes, giving the other
                    // two lookups time to fill them; any box still unfilled is formatted as empty
                    // text.
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Both templates take the month, year and lifetime prices in that order.
                        if (isUseWeek()) {
                            mBinding?.tvMessage?.text = String.format(
                                getString(R.string.txt_message_iap),
                                monthPrice.element,
                                yearPrice.element,
                                price
                            )
                        } else {
                            mBinding?.tvMessage?.text = String.format(
                                getString(R.string.txt_message_year),
                                monthPrice.element,
                                yearPrice.element,
                                price
                            )
                        }
                    }, 500)
                }

                // On error tvMessage keeps whatever it showed before.
                override fun onError(error: IKBillingError) {

                }
            })
    }

    /**
     * Runs after initView inside the same block and also attaches a listener to imvClose; both
     * listeners end in showAdsFull.
     */
    private fun initAction() {
        mBinding?.imvClose?.setOnClickListener {
            showAdsFull()
        }
    }
    /**
     * Counts down to 23:59:59 of the current local day. For example, at 22:00:00 the duration is
     * 7,199,000 ms.
     */
    private fun initCountDown() {
        val currentDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        val startMillis = currentDate.timeInMillis
        endDate.apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
        val endMillis = endDate.timeInMillis

        val durationMillis = endMillis - startMillis
        val timer = SaleCountDownTimer(durationMillis, this)
        timer.start()
    }
    private fun initView() {
        AnalyticsEvents.trackClick("open_premium_total")
        nameScreenFrom = intent.getStringExtra("KEY_SCREEN")
        AnalyticsEvents.trackPurchaseFlow(nameScreenFrom, SCREEN_NAME)
        isSplash = intent.getBooleanExtra(AppConstants.KEY_IS_SPLASH, false)
        // The close icon appears, and isBack turns true, only 1.5 s after the screen opens.
        Handler(Looper.getMainLooper()).postDelayed({
            mBinding?.imvClose?.visibility = View.VISIBLE
            isBack = true
        }, 1500)

        // Registered here and removed in onDestroy.
        ikBilling.setBillingListener(object : IKBillingHandlerListener {
            override fun onPurchaseHistoryRestored() {
            }

            override fun onBillingInitialized() {
                isBillingInitialized = true
                getAmountSubscribe()
            }

            // mIsBillingSuccess is set before onExitPremium, so no cancel event is logged. Premium
            // is then unlocked, the screen closes, and the result is logged.
            override fun onProductPurchased(productId: String, transactionDetails: String?) {
                mIsBillingSuccess = true
                PremiumChecker.onPurchased()
                onExitPremium()

                AnalyticsEvents.trackPurchaseResult(
                    "success",
                    productId,
                    nameScreenFrom,
                    SCREEN_NAME,
                    transactionDetails
                )
            }

            override fun onBillingError(error: IKBillingError) {
                if (isBillingInitialized) {
                    AnalyticsEvents.trackClick("user_pay_error$error")
                }
            }
        })

        // Give the billing client a short time to connect before loading prices
        lifecycleScope.launch(Dispatchers.Main) {
            // Checks isConnected before each of up to two 500 ms waits on Default, then loads
            // prices on Main whether or not the client connected.
            withContext(Dispatchers.Default) {
                if (ikBilling.isConnected() == false) {
                    delay(500)
                }
                if (ikBilling.isConnected() == false) {
                    delay(500)
                }
            }
            getAmountSubscribe()
        }

        mBinding?.imvClose?.setOnSafeClick {
            onBackPressed()
        }

        mBinding?.tvTerms?.setOnClickListener {
            // Any failure to start the viewer is swallowed, so the tap simply does nothing.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(AppConstants.URL_TERMS)
                    )
                )
            } catch (e: Throwable) {
            }
        }

        mBinding?.tvPolicy?.setOnClickListener {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(AppConstants.URL_POLICY)
                    )
                )
            } catch (e: Throwable) {
            }
        }

        // productID only feeds the package-selection analytics in startPay.
        mBinding?.ctWeek?.setOnSafeClick {
            StringBuilder().append("initView: cardViewPremium,idYear: $idYear")
            productID = idYear
            startPay()
        }
        shineAnimation()
        initCountDown()
    }

    /**
     * Only the two week values give true; any unknown value falls back to the yearly template.
     */
    private fun isUseWeek(): Boolean {
        return when (formatButtonOne) {
            "yearly_trial",
            "yearly_none_trial" -> false
            "week_trial",
            "weekly_none_trial" -> true
            else -> {
                false
            }
        }
    }

    /**
     * Logs a cancel when the purchase flow started but no purchase arrived, then records the last
     * screen. From the splash it starts MainActivity before finishing; otherwise it only finishes.
     * The MediaHelper calls come after finish in both branches.
     */
    private fun onExitPremium() {
        if (isBillingStartSuccess && !mIsBillingSuccess) {
            AnalyticsEvents.trackClick("user_pay_cancel")
        }
        if (isSplash) {
            SharedPrefsUtil.getInstance().setLastScreen("screen_premium")
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            MediaHelper.restoreActivity(this)
        } else {
            SharedPrefsUtil.getInstance().setLastScreen("screen_premium")
            finish()
            MediaHelper.dismissActivity(this)
        }
    }

    /**
     * Each animation loops by restarting itself from its own onAnimationEnd while its view is
     * still reachable through the binding.
     */
    private fun shineAnimation() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.left_right)
        val animationRotate = AnimationUtils.loadAnimation(this, R.anim.shake)
        mBinding?.shine?.startAnimation(animation)
        mBinding?.cardViewPremium?.startAnimation(animationRotate)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (mBinding?.shine != null) {
                    mBinding?.shine?.startAnimation(animation)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}

        })
        //cardViewPremium shake
        animationRotate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (mBinding?.cardViewPremium != null) {
                    mBinding?.cardViewPremium?.startAnimation(animationRotate)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}

        })
    }
    /**
     * The screen exits whether the ad fails to show or is dismissed, so the exit never depends on
     * the ad showing.
     */
    private fun showAdsFull( ) {
        showInterstitialAd("no_pay", object : AdCallback {
            override fun onAdsShowFail(error: IKAdError) {
                onExitPremium()
            }

            override fun onAdsDismiss() {
                onExitPremium()
            }

        })
    }

    /**
     * Logs the chosen package and stops early when checkService is true. onBillingSuccess only
     * marks that the flow started; the unlock happens in the handler's onProductPurchased.
     */
    private fun startPay() {
        AnalyticsEvents.trackPackageSelection(productID, nameScreenFrom)

        if (checkService()) {
            return
        }
        ikBilling.subscribe(this,idYear, object : IKBillingPurchaseListener {
            override fun onBillingSuccess(productId: String) {
                isBillingStartSuccess = true
            }

            override fun onProductAlreadyPurchased(productId: String) {
            }

            override fun onBillingFail(productId: String, error: IKBillingError) {
            }

        })
    }


    override fun onResume() {
        super.onResume()
        AnalyticsEvents.trackScreenActive(SCREEN_NAME, true)
    }

    /**
     * Detaches the billing handler registered in initView before the activity is destroyed.
     */
    override fun onDestroy() {
        ikBilling.removeHandlerListener()
        PremiumBlackFridayDefaultActivity.isActiveRunning = false
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.clear()
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_black_friday_sale)
        // The binding is set just above, so initView and initAction can reach the views through
        // mBinding.
        Util.runOnUI  {
            initView()
            initAction()
        }
        isActiveRunning = true
    }

    /**
     * Back never closes the screen directly; like the close icon, it goes through the interstitial
     * ad.
     */
    override fun onBackPressed() {
        showAdsFull()
    }

    companion object {
        const val SCREEN_NAME = "screen_premium_black_friday_sale"
        const val TAG = "PremiumBlackFridaySaleActivity"

        /**
         * Set true in onCreate. It lives in the companion object, so all instances share it.
         */
        var isActiveRunning = false
    }
}
