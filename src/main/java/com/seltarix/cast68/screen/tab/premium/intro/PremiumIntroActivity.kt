/*
 * Shows a full-screen premium offer with an auto-advancing slide pager, a looping background video
 * and one purchase button, then routes the user onward when they leave or buy. onCreate inflates
 * the binding and posts initScreen, which reads intent extras, logs analytics, builds the slider,
 * registers a listener on the shared BillingHelper and starts billing. loadProductOffers fills
 * defaultProductId and productType from a test list kept in SharedPrefsUtil, and both the price
 * text and the purchase branch read these two fields. A purchase success and the close or back
 * action both end in navigateOnExit, and onDestroy clears the billing listener.
 */
package com.seltarix.cast68.screen.tab.premium.intro

import com.dortalor.android.sdk.billing.IKBilling
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.media.AnalyticsEvents
import app.media.AppConstants
import app.media.BasePremiumActivity
import app.media.BillingHelper
import app.media.BillingListener
import app.media.CastSessionManager
import app.media.common.IntroPagerAdapter
import app.media.common.IntroSlide
import app.media.MediaHelper
import app.media.PremiumChecker
import app.media.PriceListener
import app.media.PurchaseListener
import app.media.ViewExtensions
import app.media.hide
import app.media.setOnSingleClickListener as setOnSafeClick
import app.media.setOnSingleClickListener as setOnSingleClick
import app.media.show
import com.casttv.castforchromecast.screencast.R
import com.connectsdk.core.Util
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.utils.IKUtils
import com.seltarix.cast68.databinding.ActivityPremiumIntroBinding
import com.seltarix.cast68.model.MessageEvent
import com.seltarix.cast68.screen.MainActivity
import com.seltarix.cast68.screen.language.LanguageFirstActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class PremiumIntroActivity : Hilt_PremiumIntroActivity() {
    @Inject
    lateinit var ikBilling: IKBilling


    /**
     * Nullable and set in onCreate before initScreen is posted, so every view access goes through
     * safe calls.
     */
    private var binding: ActivityPremiumIntroBinding? = null

    private var isPurchased = false
    /**
     * Becomes true only when the 1.5 second timer in initScreen makes the close image visible.
     */
    private var isCloseButtonShown = false
    /**
     * Set only by the onBillingInitialized callback.
     */
    private var isBillingReady = false
    private var isLifetimePurchased = false
    /**
     * Set true only when the "pos1" entry's format contains "none".
     */
    private var hasLoaded = false
    /**
     * Read from the intent in initScreen, and decides which branch navigateOnExit takes.
     */
    private var isFromSplash = false

    /**
     * startSelectedPurchase starts a purchase only when this equals defaultProductId.
     */
    private var selectedProductId: String = ""

    private var intentSource: String = ""
    private var screenSource: String? = ""
    /**
     * Fallback product id, replaced by the "pos1" entry's order id in loadProductOffers.
     */
    private var defaultProductId = "week_pack_change_year_new"
    /**
     * Format of the chosen entry: "lifetime" sends the purchase through buy, and "week_trial" or
     * "weekly_none_trial" select the trial price text.
     */
    private var productType = "yearly_trial"

    private var isPurchaseAllowed = true

    /**
     * Can run twice, once from onBillingInitialized and once after the startup wait, so it first
     * resets the id to the fallback. Every entry whose param is "pos1" overwrites the subtitle, id
     * and format, so the last matching entry wins.
     */
    private fun loadProductOffers() {
        defaultProductId = "week_pack_change_year_new"
        try {
            val testIapList = SharedPrefsUtil.getInstance().getTestIapList("iap_intro")
            if (testIapList != null && testIapList.size > 0) {
                for (index in testIapList.indices) {
                    val param = testIapList[index].getParam()
                    if (param == "pos1") {
                        val format = testIapList[index].getFormat()
                        // For example, a format of "weekly_none_trial" contains "none" and gets
                        // the aa4 subtitle, while "yearly_trial" gets a1_.
                        if (format.contains("none")) {
                            hasLoaded = true
                            binding?.subtitleText?.text = getString(R.string.aa4)
                        } else {
                            binding?.subtitleText?.text = getString(R.string.a1_)
                        }

                        // A non-empty button name replaces whichever subtitle was just chosen.
                        val titile = testIapList[index].getName_button()
                        if (titile != null && titile.length > 0) {
                            binding?.subtitleText?.text = titile
                        }

                        defaultProductId = testIapList[index].getOrderId()
                        productType = testIapList[index].getFormat()
                    }
                }
            }
        } catch (e: Exception) {
        }

        // An entry with an empty order id would leave no product to query, so the fallback id is
        // restored here.
        if (defaultProductId.isEmpty()) {
            defaultProductId = "week_pack_change_year_new"
        }

        // The price callback builds the text in two steps: the price goes into the trial or
        // non-trial template, and that result goes into R.string.pa.
        BillingHelper.instance.querySubscriptionDetails(
            defaultProductId,
            0,
            object : PriceListener {
                override fun onPriceLoaded(price: String, salePrice: String) {
                    // Trial eligibility is read from productType when the price arrives, not when
                    // the query was sent.
                    val isTrialAvailable = isTrialEligible()
                    val formatTemplate = getString(R.string.pa)
                    val priceTemplate = getString(
                        if (isTrialAvailable) R.string.aar
                        else R.string.aas
                    )
                    val formattedPrice = String.format(priceTemplate, price)
                    binding?.descriptionText?.text = String.format(formatTemplate, formattedPrice)
                }
            }
        )
    }

    /**
     * Builds five slides, three of them sharing one layout with a name and a text, and sets up a 3
     * second auto-advance loop.
     */
    private fun setupIntroSlider() {
        val slides = arrayListOf(
            IntroSlide(R.layout.io),
            IntroSlide(R.layout.ip),
            IntroSlide(R.layout.iq, "- Mara Quill -", getString(R.string.hn)),
            IntroSlide(R.layout.iq, "- Oren Vale -", getString(R.string.ho)),
            IntroSlide(R.layout.iq, "- Lena Brook -", getString(R.string.hp))
        )

        val handler = Handler(Looper.getMainLooper())
        // Moves to the next slide, wrapping around to the first one
        val advanceSlide = Runnable {
            // Wraps to the first slide. With five slides, index 4 gives 4 + 1 >= 5, so 0, and
            // index 2 gives 3.
            val nextIndex =
                if (binding?.viewPager?.currentItem!! + 1 >= slides.count()) 0 else binding?.viewPager?.currentItem!! + 1
            binding?.viewPager?.setCurrentItem(nextIndex, true)
        }
        val autoSlideCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Removing before posting keeps a single pending advance, so a manual swipe
                // restarts the 3 second timer instead of stacking timers.
                handler.removeCallbacks(advanceSlide)
                handler.postDelayed(advanceSlide, 3000L)
            }
        }
        val adapter = IntroPagerAdapter(this, slides)
        binding?.viewPager?.adapter = adapter
        binding?.viewPager?.registerOnPageChangeCallback(autoSlideCallback)

        // Runs on every layout pass. secondLayout is hidden while either height is unmeasured or
        // the overlay is shorter. For example, overlay 400 and secondLayout 500 hides it, while
        // 600 and 500 shows it.
        binding?.overlay?.viewTreeObserver?.addOnGlobalLayoutListener {
            val secondLayoutHeight = binding?.secondLayout?.height ?: 0
            val overlayHeight = binding?.overlay?.height ?: 0
            if (secondLayoutHeight == 0 || overlayHeight == 0 || overlayHeight < secondLayoutHeight) {
                binding?.secondLayout?.hide()
            } else {
                binding?.secondLayout?.show()
            }
        }
        binding?.viewPager?.let { binding?.indicator?.setViewPager2(it) }
    }

    private fun trackScreenEntry() {
        try {
            // A missing extra becomes the string "null" through toString, which matches neither
            // source, so no notification event is logged.
            intentSource = intent.getStringExtra(AppConstants.KEY_OPEN_SOURCE).toString()
            if (intentSource == AppConstants.SOURCE_NOTIFICATION) {
                AnalyticsEvents.trackNotification(AppConstants.SOURCE_NOTIFICATION, "click")
            } else if (intentSource == AppConstants.SOURCE_SHORTCUT) {
                AnalyticsEvents.trackNotification(AppConstants.SOURCE_SHORTCUT, "click")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // These two events are logged whatever the open source was.
        AnalyticsEvents.trackScreenActive("screen_premium_intro", false)
        AnalyticsEvents.trackPurchaseFlow(screenSource, "screen_premium_intro")
    }

    private fun initScreen() {
        // May be null, and it is passed to analytics as is.
        screenSource = intent.getStringExtra("KEY_SCREEN")
        isFromSplash = intent.getBooleanExtra(AppConstants.KEY_FROM_SPLASH, false)
        trackScreenEntry()
        setupIntroSlider()

        // The close image stays hidden for the first 1.5 seconds. The system back button still
        // reaches onBackPressed during that time.
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.image?.visibility = View.VISIBLE
            isCloseButtonShown = true
        }, 1500)

        // The listener is registered on a shared singleton, so onDestroy must clear it to stop
        // callbacks reaching a finished activity.
        BillingHelper.instance.setListener(object : BillingListener {
            override fun onPurchaseSuccess(productId: String, detail: String?) {
                isPurchased = true
                EventBus.getDefault().post(MessageEvent("payment"))
                PremiumChecker.instance.refreshPremiumStatus()
                // finish only schedules the close, so the analytics call after it still runs.
                navigateOnExit()
                AnalyticsEvents.trackPurchaseResult(
                    "success",
                    productId,
                    screenSource,
                    "screen_premium_intro",
                    detail
                )
            }

            override fun onPurchaseHistoryRestored() {}

            override fun onBillingInitialized() {
                isBillingReady = true
                loadProductOffers()
            }

            override fun onBillingError(error: IKBillingError) {}
        })
        BillingHelper.instance.init(this)

        // Gives billing up to two short waits to become ready before loading offers
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) {
                if (BillingHelper.instance.isReady() == false) {
                    delay(500)
                }
                if (BillingHelper.instance.isReady() == false) {
                    delay(500)
                }
            }
            loadProductOffers()
        }

        // Only warns, and the screen keeps working without a connection.
        if (!IKUtils.isConnectionAvailable()) {
            showToast(R.string.a7o)
        }

        // The close image takes the same exit path as the back button.
        binding?.image?.setOnSafeClick { onBackPressed() }
        binding?.buttonText?.setOnClickListener {
            try {
                startActivity(Intent("android.intent.action.VIEW", AppConstants.BUTTON_LINK_URL.toUri()))
            } catch (e: Exception) {
            }
        }
        binding?.titleText?.setOnClickListener {
            try {
                startActivity(Intent("android.intent.action.VIEW", AppConstants.TITLE_LINK_URL.toUri()))
            } catch (e: Exception) {
            }
        }
        binding?.contentLayout?.let { ViewExtensions.decorate(it) }
        binding?.contentLayout?.setOnSingleClick {
            // Copying the default id makes the equality check in startSelectedPurchase pass.
            selectedProductId = defaultProductId
            startSelectedPurchase()
        }
    }

    /**
     * Both branches increment the cancel count for "screen_premium_intro", including after a
     * successful purchase.
     */
    private fun navigateOnExit() {
        if (isFromSplash) {
            SharedPrefsUtil.getInstance().incrementCancelPremiumCount("screen_premium_intro")
            // LanguageFirstActivity opens only when the "has_device" flag is false and
            // isIntroFirstTime is false. Every other case goes to MainActivity.
            val nextIntent = if (!SharedPrefsUtil.getInstance()
                    .getFlag("has_device")
                && !SharedPrefsUtil.getInstance().isIntroFirstTime
            ) {
                Intent(this, LanguageFirstActivity::class.java)
            } else {
                Intent(this, MainActivity::class.java)
            }
            startActivity(nextIntent)
            finish()
            // finish only schedules the close, so this helper call still runs on this activity.
            MediaHelper.restoreActivity(this)
        } else {
            SharedPrefsUtil.getInstance().incrementCancelPremiumCount("screen_premium_intro")
            finish()
            MediaHelper.dismissActivity(this)
        }
    }

    /**
     * Called on every onResume, so the video starts again after the user returns. The completion
     * listener restarts it so it loops.
     */
    private fun playIntroVideo() {
        val videoUri =
            ("android.resource://" + packageName + "/" + R.raw.premium_video).toUri()
        binding?.videoView?.setVideoURI(videoUri)
        binding?.videoView?.setOnCompletionListener { binding?.videoView?.start() }
        binding?.videoView?.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.clear()
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = ActivityPremiumIntroBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // initScreen is handed to Util.runOnUI instead of being called directly in onCreate.
        Util.runOnUI { initScreen() }
    }

    override fun onDestroy() {
        BillingHelper.instance.clearListener()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        playIntroVideo()
    }

    private fun startSelectedPurchase() {
        AnalyticsEvents.trackPackageSelection(selectedProductId, screenSource)
        // The cast session is marked paused before the billing flow opens.
        CastSessionManager.getInstance().isPaused = true
        if (selectedProductId == defaultProductId) {

            if (isPurchaseBlocked()) {
                return
            }

            // The "lifetime" format uses buy, and every other format uses purchase.
            if (productType == "lifetime") {
                BillingHelper.instance.buy(
                    this,
                    defaultProductId,
                    object : PurchaseListener {
                        override fun onBillingSuccess(productId: String) {
                            isLifetimePurchased = true
                        }

                        override fun onBillingError(productId: String, error: IKBillingError) {
                        }

                        override fun onBillingCancel(productId: String) {
                        }
                    }
                )
            } else {
                BillingHelper.instance.purchase(
                    this,
                    defaultProductId,
                    object : PurchaseListener {
                        override fun onBillingSuccess(productId: String) {
                            isLifetimePurchased = true
                        }

                        override fun onBillingError(productId: String, error: IKBillingError) {
                        }

                        override fun onBillingCancel(productId: String) {
                        }
                    }
                )
            }
        }
    }

    private fun isPurchaseBlocked(): Boolean {
        return !isPurchaseAllowed
    }

    /**
     * Only these two exact formats count as trial, so the default "yearly_trial" returns false.
     */
    private fun isTrialEligible(): Boolean {
        return when (productType) {
            "week_trial", "weekly_none_trial" -> true
            else -> false
        }
    }

    private fun showToast(message: Int) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Replaces the default back handling. navigateOnExit finishes the activity itself.
     */
    override fun onBackPressed() {
        navigateOnExit()
    }

    companion object
}
