/*
 * A gift premium offer screen that prices one subscription product, shows that price in the
 * purchase button and starts a purchase when the footer is tapped. Setup reads the launch extras,
 * logs analytics, registers a billing listener and then loads the price, both when billing reports
 * it is initialized and after a short wait. A successful purchase posts a "payment" event,
 * refreshes the premium status and closes the screen. Back presses, the close icon and purchase
 * success all close the screen through finishActivityProcess, which works differently when the
 * screen was opened from a shortcut.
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
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.casttv.castforchromecast.screencast.R
import com.connectsdk.core.Util
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.utils.IKUtils
import com.seltarix.cast68.databinding.ActivityPremiumGitfBinding
import com.seltarix.cast68.model.MessageEvent
import com.seltarix.cast68.screen.MainActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import app.media.AnalyticsEvents
import app.media.AppConstants
import app.media.BasePremiumActivity
import app.media.BillingHelper
import app.media.BillingListener
import app.media.MediaHelper
import app.media.PremiumChecker
import app.media.PriceListener
import app.media.PurchaseListener
import app.media.ShortcutHelper
import app.media.onClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class PremiumGiftActivity : Hilt_PremiumGiftActivity() {
    @Inject
    lateinit var iKBilling: IKBilling

    private var binding: ActivityPremiumGitfBinding? = null
    private var isUpgradeSuccess = false
    private var fromShortcut = false
    private var isBillingReady = false
    private var isPurchaseSuccess = false
    /**
     * purchase() returns early while this is false.
     */
    private var purchaseClickEnabled = true
    private var selectedProductId = ""
    /**
     * This is the only product the screen prices and buys; a footer tap copies it into
     * selectedProductId.
     */
    private var currentProductId = "sub_week_shortcut"
    /**
     * Read from the "KEY_SCREEN" extra, so it is null when the extra is missing, and it is passed
     * to analytics as is.
     */
    private var screenPremiumSource: String? = ""

    /**
     * Back goes through finishActivityProcess so that the cancel count, the result code and the
     * shortcut navigation apply here too.
     */
    override fun onBackPressed() {
        finishActivityProcess()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.clear()
        binding = DataBindingUtil.setContentView(this, R.layout.am)
        Util.runOnUI { initializeData() }
    }

    private fun initializeData() {
        screenPremiumSource = getIntent().getStringExtra("KEY_SCREEN")
        fromShortcut = getIntent().getBooleanExtra(ShortcutHelper.SHORTCUT_EXTRA, false)
        AnalyticsEvents.trackScreenActive("screen_premium_gift", false)
        AnalyticsEvents.trackPurchaseFlow(screenPremiumSource, "screen_premium_gift")
        if (fromShortcut) AnalyticsEvents.trackShortcut("gift")

        // The close icon is set visible 1500 ms after setup.
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.imageIcon?.setVisibility(View.VISIBLE)
        }, 1500)

        val billingListener = object : BillingListener {
            override fun onPurchaseSuccess(productId: String, purchaseToken: String?) {
                isUpgradeSuccess = true
                EventBus.getDefault().post(MessageEvent("payment"))
                // The refresh runs before finishActivityProcess, which sets result code 6 only
                // while isPremium() is false.
                PremiumChecker.refresh()
                finishActivityProcess()
                AnalyticsEvents.trackPurchaseResult(
                    "success", productId, screenPremiumSource,
                    "screen_premium_gift", purchaseToken
                )
            }

            // The price can load twice: once here and once after the wait in initializeData. Each
            // load rewrites the same button text.
            override fun onBillingInitialized() {
                isBillingReady = true
                loadProductPrice()
            }

            override fun onBillingError(error: IKBillingError) {}
            override fun onPurchaseHistoryRestored() {}
        }

        BillingHelper.init(this)
        BillingHelper.setListener(billingListener)
        // Wait up to two short delays for billing to become ready before loading the price
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) {
                // The worst case is two 500 ms waits, so 1000 ms in all. If billing is still not
                // ready, the price is requested anyway and onBillingInitialized requests it again
                // later. The waits run on Default, and loadProductPrice runs back on Main.
                if (BillingHelper.isReady() == false) delay(500)
                if (BillingHelper.isReady() == false) delay(500)
            }
            loadProductPrice()
        }

        // When offline, the screen only shows a toast and setup continues.
        if (!IKUtils.isConnectionAvailable()) {
            showToast(R.string.a7o)
        }

        binding?.imageIcon?.onClick {
            onBackPressed()
        }
        // The description opens the terms link and the price text opens the privacy link.
        // runCatching drops the failure if no app can open the link.
        binding?.descriptionText?.setOnClickListener {
            runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.TERMS_URL))) }
        }
        binding?.priceText?.setOnClickListener {
            runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.PRIVACY_URL))) }
        }
        binding?.layoutFooter?.onClick {
            selectedProductId = currentProductId
            purchase()
        }

        startAnimations()
    }

    private fun finishActivityProcess() {
        // In both branches the cancel count for this screen is incremented before the screen
        // finishes.
        if (!fromShortcut) {
            SharedPrefsUtil.getInstance()
                .incrementCancelPremiumCount("screen_premium_gift")
            if (!PremiumChecker.isPremium()) setResult(6)
            finish()
            MediaHelper.dismissActivity(this)
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            SharedPrefsUtil.getInstance()
                .incrementCancelPremiumCount("screen_premium_gift")
            finish()
            MediaHelper.restoreActivity(this)
        }
    }

    private fun startAnimations() {
        val fadeAnim = AnimationUtils.loadAnimation(this, R.anim.ag)
        val slideAnim = AnimationUtils.loadAnimation(this, R.anim.ap)
        binding?.divider?.startAnimation(fadeAnim)
        binding?.cardContainer?.startAnimation(slideAnim)
        // Each animation restarts itself in onAnimationEnd, so both play in an endless loop.
        // Adding the listener after startAnimation still catches the first end.
        fadeAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding?.divider?.startAnimation(fadeAnim)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        slideAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding?.cardContainer?.startAnimation(slideAnim)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    private fun purchase() {
        // The selection is tracked before the enabled check, so it is logged even when the click
        // is ignored.
        AnalyticsEvents.trackPackageSelection(selectedProductId, screenPremiumSource)
        if (isPurchaseClickDisabled()) return
        // The success callback only sets a flag. Closing the screen comes from
        // BillingListener.onPurchaseSuccess.
        BillingHelper.purchase(this, selectedProductId, object : PurchaseListener {
            override fun onBillingSuccess(productId: String) {
                isPurchaseSuccess = true
            }

            override fun onBillingError(productId: String, error: IKBillingError) {}

            override fun onBillingCanceled(productId: String) {}
        })
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy so that BillingHelper does not call back
        // into this finished activity.
        BillingHelper.removeListener()
        super.onDestroy()
    }

    private fun isPurchaseClickDisabled(): Boolean {
        return !purchaseClickEnabled
    }

    private fun loadProductPrice() {
        BillingHelper.getProductPrice(currentProductId, 0, object : PriceListener {
            override fun onPriceLoaded(price: String, salePrice: String) {
                // Only the regular price is written into the R.string.a22 template; salePrice is
                // not used.
                binding?.buttonText?.text = String.format(getString(R.string.a22), price)
            }
        })
    }

    private fun showToast(message: Int) {
        Toast.makeText(this, getString(message), Toast.LENGTH_SHORT).show()
    }

    companion object
}
