/*
 * Runs a premium offer screen that loops a bundled promotional video, shows three purchase options
 * whose product ids and labels can be overridden by a saved list, and routes the user onward when
 * they leave or buy. onCreate picks the video, then setupPurchase reads the intent extras,
 * registers a billing listener and schedules loadPrices, which resolves the ids and queries three
 * prices that fill the text views. Tapping one of the three option layouts stores a product id and
 * starts a purchase. A completed purchase and the exit path both end in finishWithRedirect, which
 * picks the next screen from the caller's screen key or the home flag.
 */
package com.seltarix.cast68.screen.tab.premium

import com.dortalor.android.sdk.billing.IKBilling
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.content.Intent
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
import app.media.PremiumChecker
import app.media.PriceListener
import app.media.PurchaseCallback
import app.core.common.CampaignType as ScreenMode
import app.media.MediaHelper
import app.media.setOnSingleClickListener as setSafeClick
import com.casttv.castforchromecast.screencast.R
import com.connectsdk.core.Util
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.seltarix.cast68.databinding.ActivityPremiumEventVideoBinding
import com.seltarix.cast68.model.MessageEvent
import com.seltarix.cast68.screen.MainActivity
import com.seltarix.cast68.screen.tab.remote.RemoteActivity
import com.seltarix.cast68.screen.tab.screen_mirror.ScreenMirroringActivity
import com.seltarix.cast68.screen.tab.webcast.WebCastActivity
import com.seltarix.cast68.screen.tab.youtube_browser.YoutubeBrowserActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class PremiumEventVideoActivity : Hilt_PremiumEventVideoActivity() {
    @Inject
    lateinit var iKBilling: IKBilling


    /**
     * Nullable so every access uses safe calls; set once in onCreate from the content view.
     */
    private var binding: ActivityPremiumEventVideoBinding? = null
    private var purchaseDone = false
    /**
     * Set when the thumbnail becomes visible 1.5 seconds into setup; the thumbnail acts as the
     * close control because tapping it runs the back-press exit.
     */
    private var thumbnailShown = false

    private var billingReady = false
    private var purchaseSucceeded = false
    /**
     * True once a pos1 entry's format contains "none"; loadPrices only ever sets it to true, so a
     * later run keeps it. It hides closeText and selects the "none" sale-text variants in
     * PlanPriceListener.
     */
    private var trialNone: Boolean = false

    private fun showThumbnail() {
        binding?.videoThumbnail?.visibility = View.VISIBLE
        thumbnailShown = true
    }

    private var fromHomeScreen: Boolean = false
    private var isIdle=true
    /**
     * Product id of the option last tapped; onPurchaseClicked compares it against the three
     * current ids.
     */
    private var pendingProductId: String = ""

    private var videoUrl: String = ""
    private var screenKey: String? = ""
    /**
     * Default product ids; loadPrices resets them to these values before applying overrides, so
     * overrides from one run never carry into the next.
     */
    private var weekPackId = "week_pack_change_year_new"
    private var monthPackId = "month_pack"
    private var allPackId = "all_pack"
    /**
     * Set from the pos1 entry's format; isTrialPlan treats only two values as trial, so this
     * default yields false.
     */
    private var trialPlanType = "yearly_trial"
    /**
     * Screen name sent with analytics calls and used as the key for the cancel counter.
     */
    private var sourceScreen: String = "screen_premium_event_video"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the base class has already received the saved state; the
        // screen then builds from the intent alone.
        savedInstanceState?.clear()
        binding = DataBindingUtil.setContentView(this, R.layout.ak)
        // The video URL must exist before onResume calls playVideo.
        resolveVideoUrl()
        Util.runOnUI {
            setupPurchase()
        }
        // Marks an instance as alive for code that reads the companion flag; onDestroy resets it.
        isVisible = true
    }

    private fun finishWithRedirect() {
        val key = screenKey
        // Only these five keys redirect to a specific screen; a null or any other key falls
        // through to the home-flag branch.
        if (key != null && (key == AppConstants.KEY_SCREEN_YOUTUBE || key == AppConstants.KEY_SCREEN_WEBCAST || key == AppConstants.KEY_SCREEN_REMOTE || key == AppConstants.KEY_SCREEN_MIRROR || key == "KEY_SCREEN_INTRO")) {
            when (screenKey) {
                AppConstants.KEY_SCREEN_MIRROR -> openScreen(ScreenMirroringActivity::class.java)
                AppConstants.KEY_SCREEN_WEBCAST -> openScreen(WebCastActivity::class.java)
                AppConstants.KEY_SCREEN_REMOTE -> openScreen(RemoteActivity::class.java)
                AppConstants.KEY_SCREEN_YOUTUBE -> openScreen(YoutubeBrowserActivity::class.java)
                "KEY_SCREEN_INTRO" -> openScreen(MainActivity::class.java)
            }
            // The cancel counter is bumped on this branch and on the plain-dismiss branch but not
            // when returning home; both back-press exits and completed purchases reach it, since
            // both call this method.
            finish()
            SharedPrefsUtil.getInstance().incrementCancelPremiumCount(sourceScreen)
        } else {
            if (fromHomeScreen) {
                 // With the mirroring campaign active, users who came from home go to mirroring
                 // instead of MainActivity, tagged with KEY_PREMIUM; the early return skips the
                 // MainActivity start below.
                 if (SharedPrefsUtil.getInstance().isEnableCampaign && SharedPrefsUtil.getInstance().campaignType == ScreenMode.SCREEN_MIRRORING.name) {
                    startActivity(
                        Intent(
                            this@PremiumEventVideoActivity,
                            ScreenMirroringActivity::class.java
                        )
                            .putExtra("KEY_SCREEN", "KEY_PREMIUM")
                    )
                    MediaHelper.restoreActivity(this)
                    finish()
                    return
                }
                startActivity(Intent(this, MainActivity::class.java))
                finish()
                MediaHelper.restoreActivity(this)
            } else {
                SharedPrefsUtil.getInstance().incrementCancelPremiumCount(sourceScreen)
                finish()
                MediaHelper.dismissActivity(this)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The paused position does not survive, because onResume sets the URI again and restarts
        // playback.
        binding?.videoView?.apply { if (isPlaying) pause() }
    }

    override fun onResume() {
        super.onResume()
        // Starts playback each time the screen comes to the foreground, including the first time
        // after onCreate.
        if (binding?.videoView != null) playVideo()
    }

    private fun resolveVideoUrl() {
        videoUrl =
            if (SharedPrefsUtil.getInstance().isEnableCampaign && SharedPrefsUtil.getInstance().campaignType == ScreenMode.SCREEN_MIRRORING.name)
                "android.resource://$packageName/${R.raw.video_ev_premium_2}"
            else
                "android.resource://$packageName/${R.raw.video_ev_premium}"
    }


    private fun playVideo() {
        binding?.videoView?.apply {
            setVideoURI(Uri.parse(videoUrl))
            // Re-registered on every call; the completion handler starts the view again, so the
            // video loops until onPause.
            setOnCompletionListener { player -> onVideoCompleted(player) }
            start()
        }
    }

    private fun onVideoCompleted(player: MediaPlayer) {
        binding?.videoView?.start()
    }


    private fun showBlinkAnimations() {
        val flicker = AnimationUtils.loadAnimation(this, R.anim.ag)
        val blink = AnimationUtils.loadAnimation(this, R.anim.ap)
        binding?.dividerView?.startAnimation(flicker)
        binding?.cardView?.startAnimation(blink)
        // Each listener restarts its own animation when it ends, so both views keep animating
        // while the screen is shown.
        flicker.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding?.dividerView?.startAnimation(flicker)
            }
        })
        blink.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding?.cardView?.startAnimation(blink)
            }
        })
    }

    override fun onBackPressed() {
        showExitOffer()
    }

    private fun showExitOffer() {
        // Both the ad failing to show and the ad being dismissed continue to the same exit, so the
        // redirect runs after either outcome.
        showInterstitialAd("no_pay", object : AdCallback {
            override fun onAdsShowFail(error: IKAdError) {
                finishWithRedirect()
            }

            override fun onAdsDismiss() {
                finishWithRedirect()
            }
        })
    }

    private fun setupPurchase() {
        screenKey = intent.getStringExtra("KEY_SCREEN")
        fromHomeScreen = intent.getBooleanExtra(AppConstants.KEY_FROM_HOME, false)
        AnalyticsEvents.trackScreenActive(sourceScreen, false)
        AnalyticsEvents.trackPurchaseFlow(screenKey, sourceScreen)

        // After 1.5 seconds the thumbnail appears; its click listener below runs the exit path.
        Handler(Looper.getMainLooper()).postDelayed({
            showThumbnail()
        }, 1500)

        val purchaseListener = object : BillingListener {
            // loadPrices can run from here and from the coroutine below; each run resets the ids
            // and requeries all three prices, so a second run repeats the same work.
            override fun onBillingInitialized() {
                billingReady = true
                loadPrices()
            }

            override fun onPurchaseHistoryRestored() {}

            override fun onBillingError(error: IKBillingError) {}

            // finishWithRedirect is called before analytics; finish only schedules teardown, so
            // the tracking call below still runs.
            override fun onProductPurchased(productId: String, purchaseToken: String?) {
                EventBus.getDefault().post(MessageEvent("payment"))
                PremiumChecker.markPremium()
                purchaseDone = true
                finishWithRedirect()
                AnalyticsEvents.trackPurchaseResult(
                    "success",
                    productId,
                    screenKey,
                    sourceScreen,
                    purchaseToken
                )
            }
        }

        BillingHelper.init(this)
        BillingHelper.setListener(purchaseListener)

        // Wait for BillingHelper to be ready before loading prices
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) {
                // Waits at most about one second, in two 500 ms steps off the main thread;
                // loadPrices then runs on Main whether or not billing became ready.
                if (BillingHelper.isReady() == false) delay(500)
                if (BillingHelper.isReady() == false) delay(500)
            }
            loadPrices()
        }

        binding?.videoThumbnail?.setSafeClick { onBackPressed() }
        // Plain click listeners here, unlike the option layouts, which use the single-click
        // wrapper.
        binding?.featureText?.setOnClickListener { openFirstLink(it) }
        binding?.subtitleText?.setOnClickListener { openSecondLink(it) }
        // Each option stores its id before the shared purchase handler runs; the id is read at tap
        // time, so it reflects the latest loadPrices result.
        binding?.bottomLayout?.setSafeClick { pendingProductId = weekPackId; onPurchaseClicked() }
        binding?.topLayout?.setSafeClick { pendingProductId = monthPackId; onPurchaseClicked() }
        binding?.middleLayout?.setSafeClick { pendingProductId = allPackId; onPurchaseClicked() }

        showBlinkAnimations()
    }

    private fun loadPrices() {
        // Reset to defaults
        weekPackId = "week_pack_change_year_new"
        monthPackId = "month_pack"
        // The all-pack default switches to the lifetime id when the test flag is set; the empty-id
        // fallback below applies the same rule.
        allPackId = if (SharedPrefsUtil.getInstance().isTestIapLifetime) "lifetime_699" else "all_pack"


        // Override ids and labels from the saved iap_intro list
        try {
            val iapList = SharedPrefsUtil.getInstance().getTestIapList("iap_intro")
            if (iapList != null && iapList.isNotEmpty()) {
                for (i in iapList.indices) {
                    // Only params pos1, pos2 and pos3 are used and others are skipped; if a param
                    // repeats, the later entry's values win.
                    when (iapList[i].param) {
                        "pos1" -> {
                            if (iapList[i].format.contains("none")) {
                                trialNone = true
                                binding?.closeText?.visibility = View.GONE
                            } else {
                                binding?.closeText?.visibility = View.VISIBLE
                            }
                            // closeText and buttonText change only when a non-empty free-trial
                            // title exists; name_button is applied alongside it without its own
                            // check.
                            if (iapList[i].title_free_trial != null && iapList[i].title_free_trial.isNotEmpty()) {
                                binding?.closeText?.text = iapList[i].title_free_trial
                                binding?.buttonText?.text = iapList[i].name_button
                            }
                            // Example: a pos1 entry with format "weekly_none_trial" sets
                            // trialNone, hides closeText and makes isTrialPlan true, so
                            // PlanPriceListener picks the trial-with-none sale text.
                            weekPackId = iapList[i].orderId
                            trialPlanType = iapList[i].format
                        }

                        "pos2" -> {
                            if (iapList[i].name_button != null && iapList[i].name_button.isNotEmpty())
                                binding?.termsText?.text = iapList[i].name_button
                            monthPackId = iapList[i].orderId
                        }

                        "pos3" -> {
                            if (iapList[i].name_button != null && iapList[i].name_button.isNotEmpty())
                                binding?.noteText?.text = iapList[i].name_button
                            allPackId = iapList[i].orderId
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // keep the ids read so far
        }

        // Fall back to defaults for empty ids
        if (weekPackId.isEmpty()) weekPackId = "week_pack_change_year_new"
        // An id is empty here only if a list entry supplied an empty orderId; for example, a pos2
        // entry with orderId "" leaves monthPackId empty, and this line restores "month_pack".
        if (monthPackId.isEmpty()) monthPackId = "month_pack"
        if (allPackId.isEmpty()) allPackId =
            if (SharedPrefsUtil.getInstance().isTestIapLifetime) "lifetime_699" else "all_pack"

        // Shared mutable holders: the week and month listeners write their prices into them, and
        // the in-app callback reads both when it builds the title.
        val weekPrice = Ref.ObjectRef<String>().apply { element = "" }
        val monthPrice = Ref.ObjectRef<String>().apply { element = "" }

        // Week and month ids are queried as subscriptions and the all-pack id as an in-app
        // product, matching the two calls onPurchaseClicked uses to buy them.
        BillingHelper
            .querySubscriptionDetails(weekPackId, 0, PlanPriceListener(weekPrice, this))

        BillingHelper
            .querySubscriptionDetails(monthPackId, 0, PriceTextListener(monthPrice, this))

        BillingHelper
            .queryInAppDetails(allPackId, 0, object : PriceListener {
                override fun onPriceLoaded(price: String, salePrice: String) {
                    binding?.oldPriceText?.text = price
                    // The title is built 500 ms after the all-pack price arrives and uses whatever
                    // the two holders contain then; a week or month price not yet delivered still
                    // shows as its initial empty value.
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Both format strings take their arguments in the same order: month price,
                        // then week price, then all-pack price. Only which string is used depends
                        // on isTrialPlan.
                        if (isTrialPlan()) {
                            binding?.titleText?.let {
                                it.text = String.format(
                                    getString(R.string.a81),
                                    monthPrice.element,
                                    weekPrice.element,
                                    price
                                )
                            }
                        } else {
                            binding?.titleText?.let {
                                it.text = String.format(
                                    getString(R.string.a83),
                                    monthPrice.element,
                                    weekPrice.element,
                                    price
                                )
                            }
                        }
                    }, 500)
                }
            })


    }

    private fun onPurchaseClicked() {
        AnalyticsEvents.trackPackageSelection(pendingProductId, screenKey)
        // Analytics runs before the busy check, so every tap is recorded even when no purchase
        // starts.
        if (isBusy()) return
        val callback = object : PurchaseCallback {
            override fun onBillingSuccess(productId: String) {
                // Only records success; premium marking and the redirect happen in
                // onProductPurchased of the listener registered in setupPurchase.
                purchaseSucceeded = true
            }

            override fun onBillingCanceled(productId: String) {}

            override fun onBillingFail(productId: String, error: IKBillingError) {}
        }

        // If two options resolved to the same id, the first matching branch decides; for example,
        // a month id equal to allPackId is bought through buy.
        when (pendingProductId) {
            allPackId -> BillingHelper.buy(this, allPackId, callback)
            monthPackId -> BillingHelper.purchase(this, monthPackId, callback)
            weekPackId -> BillingHelper.purchase(this, weekPackId, callback)
        }
    }

    private fun isTrialPlan(): Boolean {
        // Only these two formats count as trial; the default "yearly_trial" and any other value
        // return false.
        return when (trialPlanType) {
            "week_trial", "weekly_none_trial" -> true
            else -> false
        }
    }

    fun isBusy(): Boolean {
        return !isIdle
    }


    private fun openScreen(cls: Class<*>) {
        var intent = Intent(this, cls)
        // Both browser screens get the same extra key with different types: a string for the video
        // browser and a boolean for web cast.
        if (cls == YoutubeBrowserActivity::class.java) {
            intent.putExtra("browser_type", "youtube")
        } else if (cls == WebCastActivity::class.java) {
            intent.putExtra("browser_type", true)
        }
        startActivity(intent)
        MediaHelper.restoreActivity(this)
    }

    private fun openFirstLink(view: View) {
        // runCatching drops any failure to start the viewer, such as no app able to handle the
        // URL, leaving the user on this screen.
        runCatching {
            startActivity(Intent("android.intent.action.VIEW", Uri.parse(AppConstants.FIRST_LINK_URL)))
        }
    }

    private fun openSecondLink(view: View) {
        runCatching {
            startActivity(Intent("android.intent.action.VIEW", Uri.parse(AppConstants.SECOND_LINK_URL)))
        }
    }

    override fun onDestroy() {
        // Detaches the listener registered in setupPurchase before the activity is torn down.
        BillingHelper.clearListener()
        isVisible=false
        super.onDestroy()
    }

    /**
     * Receives the week subscription price through priceYear, which loadPrices passes the week
     * holder, and saves it for the title. It picks one of four sale-text formats from isTrialPlan
     * and trialNone; for example, a trial plan with trialNone set uses the first format.
     */
    class PlanPriceListener(
        private val priceYear: Ref.ObjectRef<String>,
        private val activity: PremiumEventVideoActivity
    ) : PriceListener {

        override fun onPriceLoaded(price: String, salePrice: String) {
            priceYear.element = price
            if (activity.isTrialPlan()) {
                if (activity.trialNone) {
                    activity.binding?.saleText?.text =
                        String.format(activity.getString(R.string.aar), priceYear.element)
                } else {
                    activity.binding?.saleText?.text =
                        String.format(activity.getString(R.string.a24), priceYear.element)
                }
            } else {
                if (activity.trialNone) {
                    activity.binding?.saleText?.text =
                        String.format(activity.getString(R.string.aas), priceYear.element)
                } else {
                    activity.binding?.saleText?.text =
                        String.format(activity.getString(R.string.a25), priceYear.element)
                }
            }
        }
    }

    /**
     * Stores the month price for the title and shows it directly in priceText.
     */
    class PriceTextListener(
        private val priceMonth: Ref.ObjectRef<String>,
        private val activity: PremiumEventVideoActivity
    ) : PriceListener {

        override fun onPriceLoaded(price: String, salePrice: String) {
            priceMonth.element = price
            activity.binding?.priceText?.text = price
        }
    }


    companion object{
        @JvmField
        var isVisible=false
    }

}
