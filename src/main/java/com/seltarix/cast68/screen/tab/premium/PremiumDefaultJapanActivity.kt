/*
 * Shows a premium offer screen with three plans (weekly and monthly subscriptions and a one-time
 * pack), loads their prices into the labels, starts purchases and then routes the user onward.
 * setupUi wires everything after onCreate: it registers a BillingHelper listener, starts billing
 * and loads prices both when billing reports ready and after a short wait. A successful purchase
 * and a closed exit ad both end in navigateOnClose, which picks the next screen from the intent
 * extras and the campaign settings. A looping video and two looping animations run while the
 * screen is shown, and the video is paused and restarted with the lifecycle.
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
import androidx.lifecycle.lifecycleScope
import app.media.AdCallback
import app.media.AnalyticsEvents
import app.media.AppConstants
import app.media.BasePremiumActivity
import app.media.BillingHelper
import app.media.BillingListener
import app.core.common.CampaignType as FeatureType
import app.media.MediaHelper
import app.media.PremiumChecker
import app.media.PriceListener
import app.media.PurchaseListener
import app.media.ViewExtensions
import com.casttv.castforchromecast.screencast.R
import com.connectsdk.core.Util
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.seltarix.cast68.databinding.ActivityPremiumJapanBinding
import com.seltarix.cast68.model.MessageEvent
import com.seltarix.cast68.screen.MainActivity
import com.seltarix.cast68.screen.tab.remote.RemoteActivity
import com.seltarix.cast68.screen.tab.screen_mirror.ScreenMirroringActivity
import com.seltarix.cast68.screen.tab.webcast.WebCastActivity
import com.seltarix.cast68.screen.tab.youtube_browser.YoutubeBrowserActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Hilt injects iKBilling before onCreate runs; the class extends the generated Hilt base class.
 */
@AndroidEntryPoint
class PremiumDefaultJapanActivity : Hilt_PremiumDefaultJapanActivity() {
    @Inject
    lateinit var iKBilling: IKBilling

    private var videoUri = ""
    private lateinit var binding: ActivityPremiumJapanBinding
    /**
     * Filled from the "KEY_SCREEN" extra in setupUi and may be null; navigateOnClose uses it to
     * choose which feature screen to open.
     */
    private var screenKey: String? = ""
    /**
     * Starts true and no shown code changes it, so isPurchaseDisabled returns false and every plan
     * click goes on to BillingHelper.
     */
    private var purchaseBusy = true
    private var purchased = false
    private var isClicked = false
    private var openedFromApp = false
    private var selectedPlan = ""
    private var purchaseSuccess = false
    private var closeButtonShown = false

    /**
     * Product ids for the three panels; loadPrices resets them, so these first values only hold
     * until prices are loaded.
     */
    private var weekPackId = "week_pack_change_year_new"
    private var monthPackId = "month_pack"
    private var allPackId = "all_pack"
    /**
     * Read only by isTrialPlan, which checks it against two other ids.
     */
    private var trialPackId="yearly_trial"
    private var premPrefKey = "screen_premium_default_japan"
    private var billingInitialized   = false
    private fun loadPrices() {
        // When the test-lifetime preference is on, the one-time pack id becomes "lifetime_699";
        // otherwise it stays "all_pack".
        val isFALLBACK_ALL_PACK_ID_TEST = SharedPrefsUtil.getInstance().isTestIapLifetime
        var FALLBACK_ALL_PACK_ID_TEST = "all_pack"
        if (isFALLBACK_ALL_PACK_ID_TEST){
            FALLBACK_ALL_PACK_ID_TEST = "lifetime_699"
        }
        weekPackId = "week_pack_change_year_new"
        monthPackId = "month_pack"
        allPackId = FALLBACK_ALL_PACK_ID_TEST
        // Keeps each id non-empty by falling back to its default, so the queries and the panel
        // clicks always have a product to use.
        if (weekPackId.isEmpty()) weekPackId = "week_pack_change_year_new"
        if (monthPackId.isEmpty()) monthPackId = "month_pack"
        if (allPackId.isEmpty()) {
            val isFALLBACK_ALL_PACK_ID_TEST = SharedPrefsUtil.getInstance().isTestIapLifetime
            allPackId = if (isFALLBACK_ALL_PACK_ID_TEST) {
                "lifetime_699"
            } else {
                "all_pack"
            }
        }
        // Captured by the callbacks below: the weekly and monthly queries fill these, and the
        // delayed title text reads them.
        var priceMonth = ""
        var priceYear = ""
        // The weekly price is stored in priceYear and shown in featureText7 through the p6 format;
        // every branch writes the same text.
        BillingHelper.querySubscriptionDetails(weekPackId, 0, object : PriceListener {
            override fun onPriceLoaded(price: String, salePrice: String) {
                priceYear = price
                if (isTrialPlan()) {
                    if (isClicked) {
                        binding.featureText7.text = String.format(
                            getString(R.string.p6),
                            priceYear
                        )
                    } else {
                        binding.featureText7.text = String.format(
                            getString(R.string.p6),
                            priceYear
                        )
                    }
                } else {
                    if (isClicked) {
                        binding.featureText7.text = String.format(
                            getString(R.string.p6),
                            priceYear
                        )
                    } else {
                        binding.featureText7.text = String.format(
                            getString(R.string.p6),
                            priceYear
                        )
                    }
                }
            }
        })
        BillingHelper.querySubscriptionDetails(monthPackId, 0, object : PriceListener {
            override fun onPriceLoaded(price: String, salePrice: String) {
                priceMonth = price
                binding.priceText.text = price
            }
        })
        // The one-time pack is queried as an in-app product, not a subscription, and its price
        // goes straight into discountText.
        BillingHelper.queryInAppDetails(allPackId, 0, object : PriceListener {
            override fun onPriceLoaded(price: String, salePrice: String) {

                // Set lifetime price
                binding.discountText.text = price

                // Waits 500 ms so the weekly and monthly callbacks can fill priceMonth and
                // priceYear first; any price that has not arrived yet goes into the title as an
                // empty string.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isTrialPlan()) {
                        binding.titleText.text = String.format(
                            getString(R.string.a81),priceMonth,priceYear,price,
                        )
                    } else {
                        binding.titleText.text = String.format(
                            getString(R.string.a84),priceMonth,priceYear,price
                        )
                    }
                }, 500)
            }
        })



    }
    /**
     * With the default trialPackId "yearly_trial" this returns false, so the a84 title format is
     * used.
     */
    private fun isTrialPlan():Boolean{
        if ("weekly_none_trial" == trialPackId || "week_trial" == trialPackId) {
            return true
        }
        return false
    }
    /**
     * Adds a "browser_type" extra of a different type for each browser screen: the string
     * "youtube" for YoutubeBrowserActivity and the Boolean true for WebCastActivity.
     */
    fun openActivity2(desiredIntent:Class<*>){
        val i = Intent(this, desiredIntent)
        if (desiredIntent == YoutubeBrowserActivity::class.java) {
            i.putExtra("browser_type", "youtube")
        } else if (desiredIntent == WebCastActivity::class.java) {
            i.putExtra("browser_type", true)
        }
        startActivity(i)
        MediaHelper.restoreActivity(this)
    }
    /**
     * Whether the "no_pay" interstitial fails or is dismissed, the user is routed on by
     * navigateOnClose, so leaving the screen always goes through the ad.
     */
    fun showExitAd() {
        showInterstitialAd("no_pay", object : AdCallback {
            override fun onAdsShowFail(error: IKAdError) {
                navigateOnClose()
            }

            override fun onAdsDismiss() {
                navigateOnClose()
            }
        })
    }

    private fun setupUi() {
        screenKey = intent.getStringExtra("KEY_SCREEN")
        openedFromApp = intent.getBooleanExtra(AppConstants.KEY_FROM_APP, false)
       

        AnalyticsEvents.trackScreenActive(premPrefKey, false)
        AnalyticsEvents.trackPurchaseFlow(screenKey, premPrefKey)

        // The close button appears only after 1.5 s; closeButtonShown records that it is visible.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.image.visibility = View.VISIBLE
            closeButtonShown = true
        }, 1500)

        // The listener is attached before init so that onBillingInitialized has a receiver when
        // init reports readiness.
        BillingHelper
            .setListener(object : BillingListener {
                override fun onBillingInitialized() {
                    billingInitialized = true
                    // Load prices once billing is initialized
                    loadPrices()
                }

                override fun onBillingError(error: IKBillingError) {}
                override fun onPurchaseSuccess(productId: String, extra: String?) {
                    EventBus.getDefault().post(MessageEvent("payment"))
                    PremiumChecker.onPremiumActivated()
                    // The screen closes at once after a successful purchase; the success event is
                    // tracked after navigation has started.
                    purchaseSuccess = true
                    navigateOnClose()
                    AnalyticsEvents.trackPurchaseResult(
                        "success",
                        productId,
                        screenKey,
                        premPrefKey,
                        extra
                    )
                }

                override fun onPurchaseHistoryRestored() {}
            })
        BillingHelper
            .init(this)

        // A second path to prices: it waits at most two 500 ms delays for readiness, then calls
        // loadPrices even if billing is still not ready. Together with onBillingInitialized this
        // can load prices twice, and each call rewrites the same labels.
        lifecycleScope.launch(Dispatchers.Main) {
            // Wait for billing initialization
            withContext(Dispatchers.Default) {
                if (BillingHelper.isReady() == false) delay(500)
                if (BillingHelper.isReady() == false) delay(500)
            }
            loadPrices()
        }

        // The close button reuses the back path, which shows the exit ad.
        ViewExtensions.setOnClick(binding.image,{
            onBackPressed()
        })

        // The privacy and terms links swallow any exception, so a device with no browser leaves
        // the screen as it was.
        binding.featureText2.setOnClickListener {
            try {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.PRIVACY_POLICY_URL))
                startActivity(browserIntent)
            } catch (_: Exception) {
            }
        }

        binding.subtitleText.setOnClickListener {
            try {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.TERMS_OF_USE_URL))
                startActivity(browserIntent)
            } catch (_: Exception) {
            }
        }

        // Each panel stores its product id in selectedPlan before purchaseSelectedPlan reads it,
        // so the ids set by loadPrices are the ones that get bought.
        ViewExtensions.setOnClick(binding.panelOne,{
            selectedPlan = weekPackId
            purchaseSelectedPlan()
        })
        ViewExtensions.setOnClick(binding.panelTwo,{
            selectedPlan = monthPackId
            purchaseSelectedPlan()
        })
        ViewExtensions.setOnClick(binding.panelThree,{
            selectedPlan = allPackId
            purchaseSelectedPlan()
        })

        startAnimations()
    }
    /**
     * Picks the next screen. A known feature key opens that feature, for example SCREEN_REMOTE
     * opens RemoteActivity, then finishes and adds to the cancel count. This happens even after a
     * successful purchase. Without such a key, a launch from the app goes to
     * ScreenMirroringActivity when the mirroring campaign is on, or else to MainActivity. Any
     * other launch just adds to the cancel count and dismisses the screen.
     */
    private fun navigateOnClose() {
        if (screenKey!=null&&(screenKey == AppConstants.SCREEN_MIRRORING||screenKey == AppConstants.SCREEN_WEB_CAST||
            screenKey == AppConstants.SCREEN_REMOTE||screenKey == AppConstants.SCREEN_YOUTUBE)){
            if (screenKey == AppConstants.SCREEN_MIRRORING) {
                openActivity2(ScreenMirroringActivity::class.java)
            } else if (screenKey == AppConstants.SCREEN_WEB_CAST) {
                openActivity2(WebCastActivity::class.java)
            } else if (screenKey == AppConstants.SCREEN_REMOTE) {
                openActivity2(RemoteActivity::class.java)
            } else if (screenKey == AppConstants.SCREEN_YOUTUBE) {
                openActivity2(YoutubeBrowserActivity::class.java)
            }
            finish()
            SharedPrefsUtil.getInstance().incrementCancelPremiumCount(premPrefKey)
        }else if (openedFromApp) {
            if (SharedPrefsUtil.getInstance().isEnableCampaign && SharedPrefsUtil.getInstance().campaignType==FeatureType.SCREEN_MIRRORING.name){
                val intent = Intent(this, ScreenMirroringActivity::class.java)
                // Marks the mirroring screen as opened from this premium screen.
                intent.putExtra("KEY_SCREEN", "KEY_PREMIUM") // Add the string extra
                startActivity(intent)
                MediaHelper.restoreActivity(this)
                finish()
                // The return stops the code below from also starting MainActivity.
                return
            }
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            MediaHelper.restoreActivity(this)
        } else {
            SharedPrefsUtil.getInstance().incrementCancelPremiumCount(premPrefKey)
            finish()
            MediaHelper.dismissActivity(this)
        }
    }

    private fun playVideo() {
        // Set the video URI
        binding.videoView.setVideoURI(Uri.parse(videoUri))

        // Restarting on completion keeps the video looping for as long as the screen is shown.
        binding.videoView.setOnCompletionListener { mediaPlayer -> binding.videoView.start() }

        // Start playing the video
        binding.videoView.start()
    }

    private fun startAnimations() {
        // Load the rotation animation
        val rotation = AnimationUtils.loadAnimation(this, R.anim.ag)

        // Load the jackpot animation
        val jackpotAnimation = AnimationUtils.loadAnimation(this, R.anim.ap)

        // Start the animations
        binding.divider.startAnimation(rotation)
        binding.cardView.startAnimation(jackpotAnimation)
        // Each animation restarts itself in onAnimationEnd, so both loop until the views are
        // destroyed.
        rotation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.divider.startAnimation(rotation)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        jackpotAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.cardView.startAnimation(jackpotAnimation)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumJapanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Builds the URI before setupUi and onResume so that playVideo has a resource to play.
        buildVideoUri()

        Util.runOnUI {
           setupUi()
        }
        // The companion flag stays true from here until onDestroy and can be read from anywhere to
        // tell whether this screen is alive.
        isActive = true
    }
    private fun buildVideoUri() {
        videoUri = "android.resource://$packageName/${R.raw.video_2}"
    }
    override fun onDestroy() {
        // Removes this activity's billing listener so that later billing callbacks no longer reach
        // a destroyed screen.
        BillingHelper.clearListener()
        isActive = false
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // Pause the video when the activity is paused
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }
    }

    /**
     * Runs on every resume, so the video is set again and starts over after each pause.
     */
    public override fun onResume() {
        super.onResume()

        // Play the video when the activity is resumed
        playVideo()
    }

    /**
     * The one-time pack goes through BillingHelper.buy, and the two subscriptions go through
     * BillingHelper.purchase. These callbacks only set the purchased flag; navigation comes from
     * onPurchaseSuccess in the setupUi listener. A selectedPlan that matches no id does nothing.
     */
    private fun purchaseSelectedPlan() {
        AnalyticsEvents.trackPackageSelection(selectedPlan, screenKey)
        if (selectedPlan == allPackId) {
            if (isPurchaseDisabled()) {
                return
            }
            BillingHelper.buy(this, allPackId, object : PurchaseListener {
                override fun onBillingError(s: String, iapError: IKBillingError) {
                }

                override fun onBillingSuccess(s: String) {
                    purchased = true
                }

                override fun onBillingCancel(s: String) {
                }
            })
        } else if (selectedPlan == monthPackId) {
            if (isPurchaseDisabled()) {
                return
            }
            BillingHelper.purchase(this, monthPackId, object : PurchaseListener {
                override fun onBillingError(s: String, iapError: IKBillingError) {
                }

                override fun onBillingSuccess(s: String) {
                    purchased = true
                }

                override fun onBillingCancel(s: String) {
                }
            })
        } else if (selectedPlan == weekPackId) {
            if (isPurchaseDisabled()) {
                return
            }
            BillingHelper.purchase(this, weekPackId, object : PurchaseListener {
                override fun onBillingError(s: String, iapError: IKBillingError) {
                }

                override fun onBillingSuccess(s: String) {
                    purchased = true
                }

                override fun onBillingCancel(s: String) {
                }
            })
        }
    }
    private fun isPurchaseDisabled(): Boolean {
        return !purchaseBusy // Chỉ return true nếu purchaseBusy = false
    }

    /**
     * super is not called, so back never closes the screen directly; it shows the exit ad and then
     * goes through navigateOnClose.
     */
    override fun onBackPressed() {
        showExitAd()
    }

    companion object {
            var isActive = false
    }

}
