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

import sdk.shared.core.AdsShowListener
import sdk.shared.core.AnalyticsHelper
import sdk.shared.core.BaseActivity
import sdk.shared.core.ClickUtils
import sdk.shared.core.IapEventLogger
import sdk.shared.core.IntentKeys
import sdk.shared.core.PriceListener
import sdk.shared.core.PurchaseCallback
import sdk.shared.core.PurchaseNotifier
import sdk.shared.core.RemoteAdsManager
import sdk.shared.core.SDKBillingHandler
import sdk.shared.core.SaleConfig
import sdk.shared.core.SaleExitDialog
import sdk.shared.core.SaleRetryDialog
import sdk.shared.core.TransitionUtils

import com.meltato.android.sdk.billing.dto.PurchaseInfo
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

class SalePremiumThursdayActivity : BaseActivity() {
    private var binding: ActivityPremiumThursdaySaleBinding? = null
    private var purchased = false
    private var delayElapsed = false
    private var fromPush = false
    private var billingReady = false
    private var purchaseStarted = false
    private var noneFormat = false
    private var backToMain = false
    private var lifetimeFirst = false
    private var purchaseEnabled = true
    private var selectedProduct = ""
    private var screenKey: String? = ""

    private var canShowExitDialog = true

    private var weekPackId = "week_pack_sale"
    private var monthPackId = "month_pack_sale"
    private var allPackId = "all_pack_sale"
    private var flashSaleId = "purchase_key_flash_sale"
    private var trialProductId = "yearly_trial"
    private var flashSalePrice = ""

    private var billingHandler: SDKBillingHandler? = null

    private fun showExitDialog() {
        // The dialog is offered at most once per screen, and not at all once a billing error has
        // set lifetimeFirst; every later back press goes straight to the exit ad.
        if (canShowExitDialog && !lifetimeFirst) {
            canShowExitDialog = false
            val dialog = SaleExitDialog(this)
            dialog.setListener(object : SaleExitDialog.Listener {
                override fun onBuy() {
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

    private fun showRetryDialog() {
        val dialog = SaleRetryDialog(this)
        dialog.setPrice(flashSalePrice)
        dialog.setListener(object : SaleRetryDialog.Listener {
            override fun onBuy() {
                selectedProduct = flashSaleId
                handlePurchase(billingManager)
            }

            override fun onClose() {
                showExitAd()
            }
        })
        dialog.show()
    }

    private fun loadProductsFromPrefs() {
        // Any exception while reading or applying the list keeps the values set so far, and the
        // fallbacks below still run.
        try {
            val iapList: List<ObjectIDTest>? = SharedPrefsUtil.getInstance().getObjectList("iap_main")
            if (iapList != null && iapList.size > 0) {
                for (item in iapList) {
                    // Entries without a param are skipped, and params other than pos1 to pos4 are
                    // ignored.
                    val param = item.param ?: continue
                    when (param) {
                        "pos1" -> {
                            // noneFormat is only ever set to true; together with checkTrialType it
                            // picks one of the four price templates in WeekPriceListener.
                            if (item.format.contains("none")) {
                                noneFormat = true
                                binding?.freeTrialText?.visibility = View.GONE
                            } else {
                                binding?.freeTrialText?.visibility = View.VISIBLE
                            }
                            // Both texts are replaced only when a non-empty trial title is given;
                            // otherwise the layout's texts stay.
                            if (item.title_free_trial != null && item.title_free_trial.length > 0) {
                                binding?.freeTrialText?.text = item.title_free_trial
                                binding?.freeTrialButton?.text = item.name_button
                            }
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
                            flashSaleId = item.orderId
                            // isSubType is only ever set to true here; since it lives in the
                            // shared SaleConfig, a true from an earlier load stays in force.
                            if (item.format != null && item.format == "type_sub") {
                                SaleConfig.getInstance().isSubType = true
                            }
                            if (item.name_button != null && item.name_button.length > 0) {
                                SaleConfig.getInstance().buttonText = item.name_button
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

        // An entry with an empty orderId would leave an empty product id; these restore defaults
        // before any price is requested or flashKey is stored.
        if (weekPackId.isEmpty()) weekPackId = "week_pack_sale"
        if (monthPackId.isEmpty()) monthPackId = "month_pack_sale"
        if (allPackId.isEmpty()) allPackId = "all_pack"
        if (flashSaleId.isEmpty()) flashSaleId = "purchase_key_flash_sale"

        RemoteAdsManager.instance.run {
            SaleConfig.getInstance().flashKey = flashSaleId
            // The holders are shared between listeners: the all-pack label reads whatever the week
            // and month listeners stored, each starting as "" until its own callback arrives.
            val priceMonth = Ref.ObjectRef<String>()
            priceMonth.element = ""
            val priceYear = Ref.ObjectRef<String>()
            priceYear.element = ""
            val priceLife = Ref.ObjectRef<String>()
            priceLife.element = ""

            loadSubscriptionPrice(weekPackId, 0, WeekPriceListener(priceYear, this@SalePremiumThursdayActivity))
            loadSubscriptionPrice(monthPackId, 0, MonthPriceListener(priceMonth, this@SalePremiumThursdayActivity))
            loadProductPrice(allPackId, 0, AllPackPriceListener(priceLife, this@SalePremiumThursdayActivity, priceMonth, priceYear))
            loadSubscriptionPrice("subs_yearly_high", 0, object : PriceListener {
                override fun onPriceLoaded(price: String, salePrice: String) {
                    binding?.yearPriceText?.text = price
                    // OR keeps the existing paint flags and adds strike-through, marking this as
                    // the undiscounted price.
                    binding?.yearPriceText?.paintFlags = binding?.yearPriceText!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            })
            loadSubscriptionPrice("month_high_pack_sale", 0, object : PriceListener {
                override fun onPriceLoaded(price: String, salePrice: String) {
                    binding?.monthPriceText?.text = price
                    binding?.monthPriceText?.paintFlags = binding?.monthPriceText!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            })

            // The flash-sale price is queried as a subscription or as a one-time product to match
            // how handlePurchase buys it.
            if (SaleConfig.getInstance().isSubType) {
                loadSubscriptionPrice(flashSaleId, 0, object : PriceListener {
                    override fun onPriceLoaded(price: String, salePrice: String) {
                        flashSalePrice = price
                        SaleConfig.getInstance().flashPrice = flashSalePrice
                    }
                })
            } else {
                loadProductPrice(flashSaleId, 0, object : PriceListener {
                    override fun onPriceLoaded(price: String, salePrice: String) {
                        flashSalePrice = price
                        SaleConfig.getInstance().flashPrice = flashSalePrice
                    }
                })
            }
        }
    }

    private fun setupScreen() {
        screenKey = intent.getStringExtra("KEY_SCREEN")
        try {
            fromPush = intent.getBooleanExtra("TYPE_PUSH_NOTI", false)
            // Each extra is checked on its own, so push and alarm launches log the same event with
            // different sources.
            if (fromPush) AnalyticsHelper.logEventWithSource(this, "click_noti_sale_all", "noti")
            fromPush = intent.getBooleanExtra("TYPE_PUSH_ALARM", false)
            if (fromPush) AnalyticsHelper.logEventWithSource(this, "click_noti_sale_all", "alarm")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        backToMain = intent.getBooleanExtra(IntentKeys.OPEN_MAIN_ON_EXIT, false)

        AnalyticsHelper.logEvent(this, "open_premium_total")
        AnalyticsHelper.logScreenView(this, "screen_premium_sale_thursday", false)
        AnalyticsHelper.logScreenOpenedFrom(this, screenKey, "screen_premium_sale_thursday")

        // The close button appears only after 1.5 s.
        Handler(Looper.getMainLooper()).postDelayed({ showLogo() }, 1500)

        billingHandler = object : SDKBillingHandler {
            override fun onBillingInitialized() {
                billingReady = true
                loadProductsFromPrefs()
            }

            override fun onProductPurchased(productId: String, purchaseInfo: PurchaseInfo?) {
                purchased = true
                PurchaseNotifier.notifyPurchased()
                EventBus.getDefault().post(MessageEvent("payment"))

                purchased = true
                // purchased is already true here, so closeScreen does not log a cancel for this
                // purchase.
                closeScreen()
                try {
                    AnalyticsHelper.logEvent(this@SalePremiumThursdayActivity, "purchase_all")
                    AnalyticsHelper.logEvent(this@SalePremiumThursdayActivity, "payment_$productId")
                    // orderId stays null when the purchase info or its purchase data is missing.
                    val orderId = if (purchaseInfo != null && purchaseInfo.purchaseData != null) purchaseInfo.purchaseData!!.orderId else null
                    AnalyticsHelper.logPurchaseResult(this@SalePremiumThursdayActivity, "success", productId, screenKey, "screen_premium_sale_thursday", orderId)
                    if (productId == flashSaleId) {
                        // Splits flash-sale purchases by whether a billing error had already set
                        // lifetimeFirst.
                        if (lifetimeFirst) {
                            AnalyticsHelper.logEvent(this@SalePremiumThursdayActivity, "lifetime_first")
                        } else {
                            AnalyticsHelper.logEvent(this@SalePremiumThursdayActivity, "lifetime_first_close")
                        }
                    }
                } catch (e: Exception) {
                }
            }

            override fun onBillingError(errorCode: Int, throwable: Throwable?) {
                if (billingReady) {
                    AnalyticsHelper.logEvent(this@SalePremiumThursdayActivity, "user_pay_error")
                }
                // Screens opened from a push or alarm only mark the sale dialog as shown; they
                // skip the dialog events and the retry offer.
                if (isFromPush) {
                    SaleConfig.getInstance().saleDialogShown = true
                    return
                }
                if (SaleConfig.getInstance().saleDialogShown) {
                    AnalyticsHelper.logEvent(this@SalePremiumThursdayActivity, "show_dialog_sale_first_last")
                } else {
                    AnalyticsHelper.logEvent(this@SalePremiumThursdayActivity, "show_dialog_sale_first")
                    val productId = SharedPrefsUtil.getInstance().getFirstSaleState()
                    if (productId != null && productId.length > 0) {
                        lifetimeFirst = true
                        // Retry is offered only when the failed flow was not already the flash
                        // sale and the saved first-sale state is exactly "first".
                        if (selectedProduct != flashSaleId && productId == "first") {
                            showRetryDialog()
                        }
                    }
                }
            }

            override fun onBillingDataSave(isSuccess: Boolean) {
                super.onBillingDataSave(isSuccess)
            }

            override fun onPurchaseHistoryRestored() {}
        }
        billingManager.addBillingHandler(billingHandler)
        RemoteAdsManager.instance.initBilling(this.application)

        // Gives billing up to two short waits to get ready before loading prices
        val scope: CoroutineScope = lifecycleScope
        scope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) {
                if (RemoteAdsManager.instance.isBillingReady() == false) delay(500)
                if (RemoteAdsManager.instance.isBillingReady() == false) delay(500)
            }
            // Runs whether or not billing became ready during the waits, and onBillingInitialized
            // calls this again, so each price callback may fire twice and must only overwrite
            // views and fields.
            loadProductsFromPrefs()
        }

        binding?.closeButton?.let { view -> ClickUtils.setOnSafeClick(view) { onBackPressed() } }
        binding?.termsView?.setOnClickListener { v -> openTermsPage(v) }
        binding?.aboutView?.setOnClickListener { v -> openAboutPage(v) }
        binding?.weekPackLayout?.let { view ->
            ClickUtils.setOnSafeClick(view) {
                selectedProduct = weekPackId
                handlePurchase(billingManager)
            }
        }
        binding?.monthPackLayout?.let { view ->
            ClickUtils.setOnSafeClick(view) {
                selectedProduct = monthPackId
                handlePurchase(billingManager)
            }
        }
        binding?.allPackLayout?.let { view ->
            ClickUtils.setOnSafeClick(view) {
                selectedProduct = allPackId
                handlePurchase(billingManager)
            }
        }

        if (SharedPrefsUtil.getInstance().isShowAllPacks() == true) {
            binding?.monthPackLayout?.visibility = View.VISIBLE
            binding?.allPackLayout?.visibility = View.VISIBLE
        }

        com.meltato.android.sdk.a.a_11.a().P(this, "no_pay", "no_pay")
        startAnimations()
    }

    private fun closeScreen() {
        // Only the week, month and all-pack flows set purchaseStarted, so a flash-sale flow left
        // unfinished is never logged as user_pay_cancel.
        if (purchaseStarted && !purchased) {
            AnalyticsHelper.logEvent(this, "user_pay_cancel")
        }
        // Both paths record this screen as the last premium screen; with backToMain the main
        // screen is started before finishing.
        if (backToMain) {
            SharedPrefsUtil.getInstance().setLastPremiumScreen("screen_premium_sale_thursday")
            startActivity(Intent(this, MainTestingActivity::class.java))
            finish()
            TransitionUtils.applyOpenTransition(this)
        } else {
            SharedPrefsUtil.getInstance().setLastPremiumScreen("screen_premium_sale_thursday")
            finish()
            TransitionUtils.applyCloseTransition(this)
        }
    }

    private fun startAnimations() {
        val topAnim = AnimationUtils.loadAnimation(this, R.anim.a5)
        val bottomAnim = AnimationUtils.loadAnimation(this, R.anim.ad)
        binding?.topGlow?.startAnimation(topAnim)
        binding?.bottomGlow?.startAnimation(bottomAnim)
        // Each glow restarts itself on end, so both animations loop for as long as the views
        // exist.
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

    private fun handlePurchase(billingManager: RemoteAdsManager) {
        AnalyticsHelper.logPurchaseClick(this, selectedProduct, screenKey)
        // fromSale is set even when the purchase is blocked or the selected id matches no pack.
        SaleConfig.getInstance().fromSale = true
        // Ids are matched in this order; if prefs give two packs the same id, the first matching
        // branch decides between purchaseProduct and subscribeProduct.
        if (selectedProduct == allPackId) {
            IapEventLogger.log(applicationContext, "SalePremiumThursdayActivity", "SalePremiumThursdayActivity", allPackId, "click")
            if (isPurchaseBlocked) return
            billingManager.purchaseProduct(this, allPackId, object : PurchaseCallback {
                override fun onBillingSuccess(productId: String) {
                    purchaseStarted = true
                }

                override fun onProductIsBilling(productId: String) {}
                override fun onBillingFail(productId: String, errorCode: Int) {}
            })
        } else if (selectedProduct == flashSaleId) {
            IapEventLogger.log(applicationContext, "SalePremiumThursdayActivity", "SalePremiumThursdayActivity", flashSaleId, "click")
            if (isPurchaseBlocked) return
            if (SaleConfig.getInstance().isSubType) {
                billingManager.subscribeProduct(this, flashSaleId, object : PurchaseCallback {
                    override fun onBillingSuccess(productId: String) {}
                    override fun onProductIsBilling(productId: String) {}
                    override fun onBillingFail(productId: String, errorCode: Int) {}
                })
            } else {
                billingManager.purchaseProduct(this, flashSaleId, object : PurchaseCallback {
                    override fun onBillingSuccess(productId: String) {}
                    override fun onProductIsBilling(productId: String) {}
                    override fun onBillingFail(productId: String, errorCode: Int) {}
                })
            }
        } else if (selectedProduct == monthPackId) {
            IapEventLogger.log(applicationContext, "SalePremiumThursdayActivity", "SalePremiumThursdayActivity", monthPackId, "click")
            if (isPurchaseBlocked) return
            billingManager.subscribeProduct(this, monthPackId, object : PurchaseCallback {
                override fun onBillingSuccess(productId: String) {
                    purchaseStarted = true
                }

                override fun onProductIsBilling(productId: String) {}
                override fun onBillingFail(productId: String, errorCode: Int) {}
            })
        } else if (selectedProduct == weekPackId) {
            IapEventLogger.log(applicationContext, "SalePremiumThursdayActivity", "SalePremiumThursdayActivity", weekPackId, "click")
            if (isPurchaseBlocked) return
            billingManager.subscribeProduct(this, weekPackId, object : PurchaseCallback {
                override fun onBillingSuccess(productId: String) {
                    purchaseStarted = true
                }

                override fun onProductIsBilling(productId: String) {}
                override fun onBillingFail(productId: String, errorCode: Int) {}
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.clear()
        binding = DataBindingUtil.setContentView(this, R.layout.ar)
        Util.runOnUI { setupScreen() }
        isActive = true
    }

    override fun onDestroy() {
        // Unregistering stops billing callbacks from reaching this destroyed screen.
        RemoteAdsManager.instance.removeBillingHandler(billingHandler)
        isActive = false
        super.onDestroy()
    }

    private val isPurchaseBlocked: Boolean get() = !purchaseEnabled
    val isFromPush: Boolean get() = fromPush

    // True only for the weekly trial formats
    private fun checkTrialType(): Boolean {
        return when (trialProductId) {
            "week_trial", "weekly_none_trial" -> true
            else -> false
        }
    }

    private val billingManager: RemoteAdsManager = RemoteAdsManager.instance

    private fun showExitAd() {
        // Both dismissal and a failed show close the screen, so leaving never depends on the ad
        // appearing.
        com.meltato.android.sdk.a.a_11.a().i0(this, "no_pay", "no_pay", 0L, object : AdsShowListener() {
            override fun onAdsShowed(adType: Int) {
                super.onAdsShowed(adType)
                AnalyticsHelper.logAdShown(this@SalePremiumThursdayActivity)
            }

            override fun onAdsDismiss() {
                closeScreen()
            }

            override fun onAdsShowFail(adType: Int) {
                closeScreen()
            }
        })
    }

    override fun onBackPressed() {
        showExitDialog()
    }

    private fun showLogo() {
        binding?.closeButton?.visibility = View.VISIBLE
        delayElapsed = true
    }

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

    private class WeekPriceListener(private var priceHolder: Ref.ObjectRef<String>, private var activity: SalePremiumThursdayActivity) : PriceListener {
        override fun onPriceLoaded(price: String, salePrice: String) {
            priceHolder.element = price
            // Four templates: weekly trial or not, each with and without the none format; the week
            // price fills the single placeholder.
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

    private class MonthPriceListener(private var priceHolder: Ref.ObjectRef<String>, private var activity: SalePremiumThursdayActivity) : PriceListener {
        override fun onPriceLoaded(price: String, salePrice: String) {
            priceHolder.element = price
            activity.binding?.weekPriceText?.text = price
        }
    }

    private class AllPackPriceListener(private var priceHolder: Ref.ObjectRef<String>, private var activity: SalePremiumThursdayActivity, private var priceMonthHolder: Ref.ObjectRef<String>, private var priceYearHolder: Ref.ObjectRef<String>) : PriceListener {
        override fun onPriceLoaded(price: String, salePrice: String) {
            priceHolder.element = price
            activity.binding?.allPackPriceText?.text = price
            // Waits 500 ms so the week and month listeners can fill their holders first; a holder
            // still unanswered then formats as an empty string in the label.
            Handler().postDelayed({ updateAllPackLabel(activity, priceMonthHolder, priceYearHolder, priceHolder) }, 500)
        }

        private fun updateAllPackLabel(activity: SalePremiumThursdayActivity, priceMonth: Ref.ObjectRef<String>, priceYear: Ref.ObjectRef<String>, priceLife: Ref.ObjectRef<String>) {
            if (activity.checkTrialType()) {
                activity.binding?.allPackLabel?.text = String.format(activity.getString(R.string.a0g), priceMonth.element, priceYear.element, priceLife.element)
            } else {
                activity.binding?.allPackLabel?.text = String.format(activity.getString(R.string.a0i), priceMonth.element, priceYear.element, priceLife.element)
            }
        }
    }

    companion object {
        /**
         * True from this screen's onCreate until its onDestroy.
         */
        @JvmField
        var isActive = false
    }
}
