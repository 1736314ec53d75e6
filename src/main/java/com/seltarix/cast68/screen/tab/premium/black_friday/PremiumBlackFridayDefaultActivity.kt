/*
 * Shows a sale paywall that loads three product prices from the injected billing client, starts a
 * purchase or subscription when a product card is tapped, and leaves the screen after an
 * interstitial ad or a completed purchase. initView registers the billing handler listener. It
 * loads prices when that listener reports initialization, and again after up to two half-second
 * waits for a connection. Card taps go through setSelected into startPay. isBillingStartSuccess
 * and mIsBillingSuccess are written by the billing listeners and read by onExitPremium, which logs
 * a cancel when needed and then either opens MainActivity (when launched from splash) or just
 * finishes.
 */
package com.seltarix.cast68.screen.tab.premium.black_friday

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
import app.media.AnalyticsEvents
import app.media.AppConstants
import app.media.MediaHelper
import app.media.PremiumChecker
import app.media.setOnSingleClickListener

import com.casttv.castforchromecast.screencast.R
import com.connectsdk.core.Util
import com.dortalor.android.sdk.billing.IKBilling
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.listener.pub.IKBillingHandlerListener
import com.dortalor.android.sdk.listener.pub.IKBillingPurchaseListener
import com.dortalor.android.sdk.listener.pub.IKBillingValueListener
import com.seltarix.cast68.databinding.ActivityBlackFridayDefaultBinding
import com.seltarix.cast68.screen.MainActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PremiumBlackFridayDefaultActivity : Hilt_PremiumBlackFridayDefaultActivity() {

    /**
     * isActiveRunning lives in the companion, so it is one flag per process, set true in onCreate
     * and false in onDestroy of any instance.
     */
    companion object {
        const val TAG = "PremiumBlackFridayDefaultActivity"
        var isActiveRunning = false
    }
    /**
     * Every use goes through safe calls, so if the binding is null, each UI update from a billing
     * or animation callback does nothing.
     */
    internal var mBinding: ActivityBlackFridayDefaultBinding? = null

    @Inject
    lateinit var ikBilling: IKBilling

    /**
     * Set true when any flow started by startPay reports onBillingSuccess; onExitPremium pairs it
     * with mIsBillingSuccess to tell a started-but-unfinished payment from a completed one.
     */
    private var isBillingStartSuccess: Boolean = false
    private var mIsBillingSuccess = false

    /**
     * Holds the index of the last tapped card (0, 1 or 2), starting at 2; it is only written here.
     */
    private var currentSelected: Int = 2
    private var isNoneTrial: Boolean = false
    private var isBillingInitialized: Boolean = false
    private var productID = ""

    private var nameScreenFrom: String? = ""

    /**
     * getAmountSubscribe overwrites these ids with sale ids before loading prices, and startPay
     * matches productID against whatever values they hold at tap time.
     */
    private var idYear = "week_pack_sale"
    private var idMonth = "month_pack"
    private var idLifetime = "all_pack"
    /**
     * Only isUseWeek reads this; with "yearly_trial" it returns false, so the lifetime price
     * callback fills tvMessage from the year template.
     */
    private var formatButtonOne = "yearly_trial"
    private var mIsBillingIabServiceAvailable = true
    private var isSplash = false
    private var isBack = false

    /**
     * Returns true when the service is marked unavailable, and each branch of startPay then
     * returns without starting a flow.
     */
    private fun checkService(): Boolean {
        return !mIsBillingIabServiceAvailable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.clear()

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_black_friday_default)

        // initView runs first, then initAction sets a second click listener on the close button
        // that initView already wired.
        Util.runOnUI {
            initView()
            initAction()
        }


        isActiveRunning = true

    }

    override fun onDestroy() {
        // Detaches the handler listener registered in initView, so its callbacks stop reaching
        // this finished screen.
        ikBilling.removeHandlerListener()
        isActiveRunning = false
        super.onDestroy()
    }

    private fun initAction() {
        mBinding?.imvClose?.setOnClickListener {
            showAdsFull()
        }
    }

    /**
     * Can run twice, from onBillingInitialized and after the connection wait, and each run
     * reissues all three async requests and rewrites the same views. The lifetime id switches on
     * the test preference.
     */
    private fun getAmountSubscribe() {
        idYear = "week_pack_sale"
        idMonth = "month_pack_sale"
        idLifetime =
            if (SharedPrefsUtil.getInstance().isTestIapLifetime) "lifetime_sale_499" else "all_pack_sale"
        var monthPrice = ""
        var weekPrice = ""
        ikBilling.getPriceSubscribe(idMonth, 0, object : IKBillingValueListener {
            override fun onResult(price: String, salePrice: String) {
                monthPrice = price

                // The sale price is shown as the main price, and the regular price is struck
                // through; assigning paintFlags replaces any other flags on that view with
                // strike-through alone.
                mBinding?.tvPriceMonth?.text = salePrice
                mBinding?.tvPriceMonthNotSale?.text = price
                mBinding?.tvPriceMonthNotSale?.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }

            override fun onError(error: IKBillingError) {
            }
        })
        ikBilling.getPriceSubscribe(idYear, 0, object : IKBillingValueListener {
            override fun onResult(price: String, salePrice: String) {
                // The yearly price callback reports its regular price, which fills the %s of the
                // trial title.
                mBinding?.tvTitleFreeTrial?.text = String.format(getString(R.string.get_3_days_free_trial_then_s_year), price)
            }

            override fun onError(error: IKBillingError) {

            }

        })

        ikBilling.getPricePurchase(idLifetime, 0, object : IKBillingValueListener {
            override fun onResult(price: String, salePrice: String) {
                mBinding?.tvPriceOneTime?.text = price
                // Waits 500 ms on the main thread before composing the message, which reads
                // monthPrice as set by the month callback, if that has already run.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isUseWeek()) {
                        mBinding?.tvMessage?.text = String.format(getString(R.string.txt_message_iap), monthPrice, weekPrice, price)
                    } else {
                        mBinding?.tvMessage?.text = String.format(getString(R.string.txt_message_year), monthPrice, weekPrice, price)
                    }
                }, 500)
            }

            override fun onError(error: IKBillingError) {

            }

        })
    }

    /**
     * True only for "week_trial" or "weekly_none_trial"; for example, "yearly_trial" gives false.
     */
    private fun isUseWeek(): Boolean {
        return formatButtonOne == "week_trial" || formatButtonOne == "weekly_none_trial"
    }

    /**
     * Maps a card index to its product id and starts payment at once; any index other than 0, 1 or
     * 2 does nothing.
     */
    private fun setSelected(select: Int) {
        when (select) {
            0 -> {
                productID = idYear
                currentSelected = 0

                startPay()
            }
            1 -> {
                productID = idMonth
                currentSelected = 1

                startPay()
            }
            2 -> {
                productID = idLifetime
                currentSelected = 2

                startPay()
            }
        }
    }

    private fun initView() {
        AnalyticsEvents.trackClick("open_premium_total")

        // Null when the launching intent has no "KEY_SCREEN" extra; it is then passed as null to
        // every analytics call that takes it.
        nameScreenFrom = intent.getStringExtra("KEY_SCREEN")
        AnalyticsEvents.trackPurchaseFlow(nameScreenFrom, "screen_premium_black_friday")

        isSplash = intent.getBooleanExtra(AppConstants.KEY_FROM_SPLASH, false)


        // Keeps the close button hidden for the first 1.5 seconds, then shows it and sets isBack.
        Handler(Looper.getMainLooper()).postDelayed({
            mBinding?.imvClose?.visibility = View.VISIBLE
            isBack = true
        }, 1500)

        ikBilling.setBillingListener(object : IKBillingHandlerListener {
            override fun onBillingError(billingError: IKBillingError) {
                // Errors are logged only after initialization, with the error's string form
                // appended to the event name.
                if (isBillingInitialized) {
                    AnalyticsEvents.trackClick("user_pay_error$billingError")
                }
            }

            override fun onPurchaseHistoryRestored() {
            }
            // Initialization is one of the two triggers for loading prices; the other is the
            // delayed coroutine below.
            override fun onBillingInitialized() {
                isBillingInitialized = true
                getAmountSubscribe()
            }

            // mIsBillingSuccess must be set before onExitPremium runs, or the exit would log a
            // cancel for a successful purchase.
            override fun onProductPurchased(productID: String, s1: String?) {
                mIsBillingSuccess = true
                PremiumChecker.onPurchased()
                onExitPremium()
                AnalyticsEvents
                    .trackPurchaseResult("success", productID, nameScreenFrom, "screen_premium", s1)

            }
        })

        // Give the billing client up to two short waits to connect before loading prices
        lifecycleScope.launch(Dispatchers.Main) {
            // The waits run off the main thread and add at most 1000 ms. getAmountSubscribe then
            // runs on Main whether or not the client connected, and any isConnected result other
            // than false skips a wait.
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

        // Routes the close tap through onBackPressed, so it also leads to the interstitial ad.
        mBinding?.imvClose?.setOnSingleClickListener {
            onBackPressed()
        }
        mBinding?.tvTerms?.setOnClickListener {
            // If no activity can open the link, the throw is caught and the tap has no effect.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.URL_TERMS)))
            } catch (t: Throwable) {
            }
        }
        mBinding?.tvPolicy?.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.URL_POLICY)))
            } catch (t: Throwable) {
            }
        }
        // The week card selects index 0, which buys idYear, currently a sale id set by
        // getAmountSubscribe.
        mBinding?.ctWeek?.setOnSingleClickListener {
            setSelected(0)

        }
        mBinding?.ctMonth?.setOnSingleClickListener {
            setSelected(1)

        }
        mBinding?.ctOneTime?.setOnSingleClickListener {
            setSelected(2)

        }

        shineAnimation()
    }

    /**
     * Each animation restarts itself from onAnimationEnd, so the shine and shake loop for as long
     * as the views exist.
     */
    private fun shineAnimation() {
        val animRightToLeft = AnimationUtils.loadAnimation(this, R.anim.left_right)
        val animShake = AnimationUtils.loadAnimation(this, R.anim.shake)

        mBinding?.shine?.startAnimation(animRightToLeft)
        mBinding?.cardViewPremium?.startAnimation(animShake)

        animRightToLeft.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (mBinding?.shine != null) {
                    mBinding?.shine?.startAnimation(animRightToLeft)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        animShake.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (mBinding?.cardViewPremium != null) {
                    mBinding?.cardViewPremium?.startAnimation(animShake)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Dismissing the ad and failing to show it both end in onExitPremium, so the screen closes
     * either way.
     */
    private fun showAdsFull() {
        showInterstitialAd("no_pay", object : AdCallback {
            override fun onAdsDismiss() {
                onExitPremium()
            }

            override fun onAdsShowFail(ikAdError: IKAdError) {
                onExitPremium()
            }

        })
    }


    override fun onResume() {
        super.onResume()

        AnalyticsEvents.trackScreenActive("screen_premium_black_friday", true)

    }

    /**
     * Back never reaches the default handling, because super is not called; it always goes through
     * the ad and then onExitPremium.
     */
    override fun onBackPressed() {
        showAdsFull()
    }

    /**
     * productID is matched against the current ids; the lifetime id uses a one-time purchase and
     * the other two use subscribe. onBillingSuccess only marks the flow as started; onExitPremium
     * runs only from the handler listener's onProductPurchased or from the ad path.
     */
    private fun startPay() {
        AnalyticsEvents.trackPackageSelection(productID, nameScreenFrom)
        when (productID) {
            idLifetime -> {
                if (checkService()) return
                ikBilling.purchase(this, idLifetime, object : IKBillingPurchaseListener {
                    override fun onProductAlreadyPurchased(s: String) {

                    }

                    override fun onBillingSuccess(productId: String) {
                        isBillingStartSuccess = true

                    }

                    override fun onBillingFail(productId: String, error: IKBillingError) {

                    }

                })
            }
            idMonth -> {
                if (checkService()) return

                ikBilling.subscribe(this, idMonth, object : IKBillingPurchaseListener {
                    override fun onProductAlreadyPurchased(s: String) {

                    }

                    override fun onBillingSuccess(productId: String) {
                        isBillingStartSuccess = true

                    }

                    override fun onBillingFail(productId: String, error: IKBillingError) {

                    }

                })
            }
            idYear -> {
                if (checkService()) return

                ikBilling.subscribe(this, idYear, object : IKBillingPurchaseListener {
                    override fun onProductAlreadyPurchased(s: String) {

                    }

                    override fun onBillingSuccess(productId: String) {
                        isBillingStartSuccess = true

                    }

                    override fun onBillingFail(productId: String, error: IKBillingError) {

                    }

                })
            }
        }
    }

    private fun onExitPremium() {
        // For example, when a subscribe flow reported onBillingSuccess but onProductPurchased
        // never came, both flags yield a user_pay_cancel event.
        if (isBillingStartSuccess && !mIsBillingSuccess) {
            AnalyticsEvents.trackClick("user_pay_cancel")
        }

        // Both branches record "screen_premium" as the last screen; the splash branch also starts
        // MainActivity before finishing and restores rather than dismisses.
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
}
