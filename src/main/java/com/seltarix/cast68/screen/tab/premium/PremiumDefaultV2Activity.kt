/*
 * Shows a premium paywall with a looping background video, three plans and an ad on exit. onCreate
 * binds the layout and hands off to setupScreen, which registers a billing listener, loads product
 * IDs and prices, and wires the plan buttons. loadProducts takes product IDs from stored test
 * settings and asks BillingHelper for prices. PriceUpdateListener, MonthPriceListener and an
 * inline listener then write those prices into the binding. A plan tap calls purchaseSelectedPlan,
 * and both a completed purchase and the exit ad end in navigateAfterAd, which picks the next
 * screen from the launch extras.
 */
package com.seltarix.cast68.screen.tab.premium

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.media.AdCallback
import app.media.AnalyticsEvents
import app.media.AppConstants
import app.media.BasePremiumActivity
import app.media.BillingHelper
import app.media.BillingListener
import app.core.common.CampaignType as FeatureType
import app.media.JobHolder
import app.media.MediaHelper
import app.media.PremiumChecker
import app.media.PriceListener
import app.media.PurchaseCallback
import app.media.SwipeTouchListener
import app.media.hide as gone
import app.media.setOnSingleClickListener as setOnSingleClick
import com.casttv.castforchromecast.screencast.R
import com.connectsdk.core.Util
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.seltarix.cast68.databinding.ActivityPremiumDefaultV2Binding
import com.seltarix.cast68.model.MessageEvent
import com.seltarix.cast68.model.ObjectIDTest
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

class PremiumDefaultV2Activity : BasePremiumActivity() {

  /**
   * Internal so the price listeners can write into the views. It is null until onCreate sets the
   * content view, which is why every access is null-safe.
   */
  internal var binding: ActivityPremiumDefaultV2Binding? = null

  /**
   * Last progress reported by the MotionLayout. onTransitionCompleted unlocks scrolling only when
   * this value is above 0.5.
   */
  private var scrollProgress = 0F

  private var purchased: Boolean = false
  /**
   * Default product IDs. loadProducts resets them on every run and may replace them from the
   * stored test list, falling back to these defaults when an entry gives an empty ID.
   */
  private var weeklyProductId = "week_pack_change_year_new"
  private var monthlyProductId = "month_pack"
  private var lifetimeProductId = "all_pack"
  private var videoUri: String = ""
  /**
   * Format taken from the pos1 test entry. hasTrialPlan is true only for "week_trial" or
   * "weekly_none_trial", so this default gives false.
   */
  private var trialType = "yearly_trial"
  /**
   * Product ID of the tapped plan, compared against the three IDs in purchaseSelectedPlan.
   */
  private var selectedPlan = ""
  private var closeButtonReady = false

  private var billingInitialized = false
  /**
   * purchaseSelectedPlan proceeds only while this is true.
   */
  private var purchaseEnabled = true
  private var purchaseSuccess = false
  /**
   * Set when the pos1 entry's format contains "none". PriceUpdateListener then shows the discount
   * line instead of the period line.
   */
  internal var pos1None = false
  /**
   * Read from the KEY_FROM_SPLASH extra; it selects the splash branch in navigateAfterAd.
   */
  private var launchedFromIntent = false
  /**
   * Read from the KEY_SCREEN extra and null when that extra is absent, in which case
   * navigateAfterAd skips the feature-screen branch.
   */
  private var screenKey: String? = ""

  /**
   * Runs 1500 ms after setup. The logo acts as the close control, because its click calls
   * onBackPressed.
   */
  private fun showCloseButtonDelayed() {
    binding?.logoImage?.visibility = View.VISIBLE
    closeButtonReady = true
  }

  /**
   * runCatching keeps the screen running if no app can handle the view intent, since startActivity
   * throws in that case.
   */
  private fun openTermsUrl(view: View) {
    kotlin.runCatching {
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.TERMS_URL)))
    }
  }

  /**
   * Same guarded launch as openTermsUrl, for the privacy policy link.
   */
  private fun openPolicyUrl(view: View) {
    kotlin.runCatching {
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.PRIVACY_POLICY_URL)))
    }
  }

  private fun initAfterLayout() {
    setupScreen()
  }

  private fun setupVideoInfoListener(player: MediaPlayer) {
    player.setOnInfoListener { mp, what, extra -> onVideoInfo(mp, what, extra) }
  }

  /**
   * Hides the crown image once the first video frame renders. It returns true to mark that event
   * as handled and false for any other info event.
   */
  private fun onVideoInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
    return if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
      binding?.crownImage?.gone()
      true
    } else false
  }

  /**
   * Restarts playback on completion so the background video loops.
   */
  private fun loopVideo(mp: MediaPlayer) {
    binding?.backgroundVideo?.start()
  }

  /**
   * Detaches the swipe listener on every scroll change and reattaches it only when scrollY is 0
   * and not above oldScrollY. For example, scrolling from 120 to 0 reattaches it, while scrolling
   * from 0 to 40 does not.
   */
  private fun onScrollChanged(
    onTouchListener: SwipeTouchListener,
    v: NestedScrollView,
    scrollX: Int,
    scrollY: Int,
    oldScrollX: Int,
    oldScrollY: Int
  ) {
    binding?.scrollView?.setOnTouchListener(null)
    if (!(scrollY > oldScrollY || scrollY != 0)) {
      binding?.scrollView?.setOnTouchListener(onTouchListener)
    }
  }

  @SuppressLint("SetTextI18n")
  private fun loadProducts() {

    weeklyProductId = "week_pack_change_year_new"
    monthlyProductId = "month_pack"
    // The lifetime default depends on the stored isTestIapLifetime flag.
    val isTestIapLifetime = SharedPrefsUtil.getInstance().isTestIapLifetime
    lifetimeProductId = if (isTestIapLifetime)
      "lifetime_699"
    else
      "all_pack"
    try {
      // Entries are matched by param: pos1 sets the weekly ID, the trial format and the note text,
      // pos2 sets the monthly ID, and pos3 sets the lifetime ID. A non-empty name_button overrides
      // the matching label. Any exception is swallowed, and values assigned before it are kept.
      val listIap: List<ObjectIDTest>? = SharedPrefsUtil.getInstance().getTestIapList("iap_intro")
      if (listIap != null && listIap.isNotEmpty()) {
        for (iapModel in listIap) {
          when (iapModel.param) {
            "pos1" -> {
              // Example: format "weekly_none_trial" sets pos1None here and, through trialType,
              // makes hasTrialPlan true.
              if (iapModel.format.contains("none")) {
                pos1None = true
                binding?.noteText?.text = getString(R.string.aa4)
              } else {
                binding?.noteText?.text = getString(R.string.a1_)
              }
              if (iapModel.name_button != null && iapModel.name_button.isNotEmpty()) {
                binding?.noteText?.text = iapModel.name_button
              }
              weeklyProductId = iapModel.orderId
              trialType = iapModel.format
            }
            "pos2" -> {
              if (iapModel.name_button != null && iapModel.name_button.isNotEmpty()) {
                binding?.privacyText?.text = iapModel.name_button
              }
              monthlyProductId = iapModel.orderId
            }
            "pos3" -> {
              if (iapModel.name_button != null && iapModel.name_button.isNotEmpty()) {
                binding?.termsText?.text = iapModel.name_button
              }
              lifetimeProductId = iapModel.orderId
            }
          }
        }
      }
    } catch (e: Exception) {
    }
    // Restores the defaults when a test entry supplied an empty orderId.
    if (weeklyProductId.isEmpty()) {
      weeklyProductId = "week_pack_change_year_new"
    }
    if (monthlyProductId.isEmpty()) {
      monthlyProductId = "month_pack"
    }
    if (lifetimeProductId.isEmpty()) {
      val isTestIapLifetime1 = SharedPrefsUtil.getInstance().isTestIapLifetime
      lifetimeProductId = if (isTestIapLifetime1)
        "lifetime_699"
      else
        "all_pack"
    }
    // Both holders start as empty strings until the weekly and monthly listeners fill them.
    val priceMonth = JobHolder<String>()
    priceMonth.value = ""
    val priceYear = JobHolder<String>()
    priceYear.value = ""
    with(BillingHelper) {
      // Weekly and monthly are queried as subscriptions and lifetime as an in-app product,
      // matching purchase and buy in purchaseSelectedPlan. The weekly price fills priceYear.
      querySubscriptionDetails(weeklyProductId, 0,
          PriceUpdateListener(priceYear, this@PremiumDefaultV2Activity))
      querySubscriptionDetails(monthlyProductId, 0,
          MonthPriceListener(priceMonth, this@PremiumDefaultV2Activity))
      queryInAppDetails(lifetimeProductId, 0,
          object : PriceListener {
            override fun onPriceLoaded(price: String, salePrice: String) {
              binding?.oldPriceText?.text = price
              // The title is built 500 ms after the lifetime price arrives, using priceMonth and
              // priceYear as they stand at that moment. A query that has not answered by then
              // leaves its empty string in the text, and hasTrialPlan chooses between the two
              // format strings.
              Handler(Looper.getMainLooper()).postDelayed({
                if (hasTrialPlan()) {
                  binding?.titleText?.text = String.format(getString(R.string.a81), priceMonth.value, priceYear.value, price)
                } else {
                  binding?.titleText?.text = String.format(getString(R.string.a83), priceMonth.value, priceYear.value, price)
                }
              }, 500)
            }
          })
    }
  }

  /**
   * Adds the browser_type extra: the string "youtube" for YoutubeBrowserActivity and the boolean
   * true for WebCastActivity. Other screens get no extra.
   */
  private fun navigateTo(c: Class<*>) {
    val intent = Intent(this, c)
    if (c == YoutubeBrowserActivity::class.java) {
      intent.putExtra("browser_type", "youtube")
    } else if (c == WebCastActivity::class.java) {
      intent.putExtra("browser_type", true)
    }
    startActivity(intent)
    MediaHelper.restoreActivity(this)
  }

  /**
   * Uses the Christmas video when the Xmas flag is on or a screen-mirroring campaign is enabled,
   * and the default video otherwise.
   */
  private fun buildVideoUri() {
    val isEnableXmas = SharedPrefsUtil.getInstance().isEnableXmas
    videoUri = if (isEnableXmas) "android.resource://${packageName}/${R.raw.premium_video_christmas_1}"
    else if (SharedPrefsUtil.getInstance().isEnableCampaign
      && SharedPrefsUtil.getInstance().campaignType == FeatureType.SCREEN_MIRRORING.name
    ) "android.resource://${packageName}/${R.raw.premium_video_christmas_1}"
    else "android.resource://${packageName}/${R.raw.premium_video_default_1}"
  }

  /**
   * screenKey and launchedFromIntent are read first, because both the purchase callback and the
   * exit ad route through navigateAfterAd, which depends on them.
   */
  private fun setupScreen() {
    screenKey = intent.getStringExtra("KEY_SCREEN")
    launchedFromIntent = intent.getBooleanExtra(AppConstants.KEY_FROM_SPLASH, false)
    AnalyticsEvents.trackScreenActive("screen_premium_default_v2", false)

    setupMotionLayout()
    Handler(Looper.getMainLooper()).postDelayed(Runnable {
      showCloseButtonDelayed()
    }, 1500L)
    val listener = object : BillingListener {
      // A completed purchase posts a payment event, refreshes the premium state and leaves this
      // screen through navigateAfterAd.
      override fun onProductPurchased(productId: String, orderId: String?) {
        EventBus.getDefault().post(MessageEvent("payment"))
        PremiumChecker.refreshPremium()
        purchased = true
        navigateAfterAd()
        AnalyticsEvents.trackPurchaseResult("success", productId, screenKey, "screen_premium_default_v2", orderId)
      }

      override fun onBillingError(error: IKBillingError) {
      }

      override fun onPurchaseHistoryRestored() {

      }

      override fun onBillingInitialized() {
        billingInitialized = true
        loadProducts()
      }
    }
    BillingHelper.init(this)
    BillingHelper.setListener(listener)

    // Waits on a background dispatcher for up to two 500 ms rounds while billing is not ready. It
    // then calls loadProducts on the main thread whether or not billing became ready.
    lifecycleScope.launch(Dispatchers.Main) {
      withContext(Dispatchers.Default) {
        if (BillingHelper.isReady() == false) {
          delay(500L)
        }
        if (BillingHelper.isReady() == false) {
          delay(500L)
        }
      }
      loadProducts()
    }
    binding?.logoImage?.setOnSingleClick {
      onBackPressed()
    }

    binding?.buttonText?.setOnClickListener { view -> openTermsUrl(view) }
    binding?.subtitleText?.setOnClickListener { view -> openPolicyUrl(view) }
    // Each plan area records its product ID before calling purchaseSelectedPlan, which branches on
    // that ID.
    binding?.actionLayout?.setOnSingleClick {
      selectedPlan = weeklyProductId
      purchaseSelectedPlan()
    }
    binding?.featureLayout?.setOnSingleClick {
      selectedPlan = monthlyProductId
      purchaseSelectedPlan()
    }
    binding?.planLayout?.setOnSingleClick {
      selectedPlan = lifetimeProductId
      purchaseSelectedPlan()
    }
    // An interstitial is requested on entry as well as on exit; this call attaches no callback.
    showInterstitialAd("no_pay")
    startPulseAnimation()
  }

  @SuppressLint("SuspiciousIndentation")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The bundle is cleared after super.onCreate, so it carries no saved values into later restore
    // callbacks.
    savedInstanceState?.clear()
    binding = DataBindingUtil.setContentView(this, R.layout.ai)
    // videoUri must be set before onResume calls playVideo.
    buildVideoUri()

      run {
        Util.runOnUI(Runnable { initAfterLayout() })
      }
    // isAlive stays true from here until onDestroy.
    isAlive = true
  }

  override fun onDestroy() {
    // Detaching the listener stops billing callbacks from reaching this destroyed activity.
    BillingHelper.clearListener()
    isAlive = false
    super.onDestroy()
  }

  override fun onPause() {
    super.onPause()
    val video = binding?.backgroundVideo
    if (video != null && video.isPlaying) {
      video.pause()
    }
  }

  override fun onResume() {
    super.onResume()
    // Each resume sets the URI and listeners again and starts playback, while onPause pauses the
    // video only if it is playing.
    if (binding == null || binding?.backgroundVideo == null) {
    } else {
      playVideo();
    }
  }


  /**
   * There are three routes. A feature screenKey opens that feature and counts a premium cancel,
   * and a splash launch opens screen mirroring during a screen-mirroring campaign or MainActivity
   * otherwise. Any other case counts a cancel and dismisses the screen; for example, KEY_REMOTE
   * opens RemoteActivity and finishes.
   */
  private fun navigateAfterAd() {
    if (screenKey != null && (screenKey == AppConstants.KEY_SCREEN_MIRROR
        || screenKey == AppConstants.KEY_WEB_CAST
        || screenKey == AppConstants.KEY_REMOTE
        || screenKey == AppConstants.KEY_YOUTUBE)
    ) {
      when (screenKey) {
        AppConstants.KEY_SCREEN_MIRROR -> navigateTo(ScreenMirroringActivity::class.java)
        AppConstants.KEY_WEB_CAST -> navigateTo(WebCastActivity::class.java)
        AppConstants.KEY_REMOTE -> navigateTo(RemoteActivity::class.java)
        AppConstants.KEY_YOUTUBE -> navigateTo(YoutubeBrowserActivity::class.java)
      }
      finish()
      SharedPrefsUtil.getInstance().incrementCancelPremiumCount("screen_premium_default_v2")
    } else if (launchedFromIntent) {
      if (SharedPrefsUtil.getInstance().campaignType == FeatureType.SCREEN_MIRRORING.name) {
        startActivity(Intent(this, ScreenMirroringActivity::class.java).putExtra("KEY_SCREEN", "KEY_PREMIUM"))
        MediaHelper.restoreActivity(this)
        finish()
        return
      }
      val intent = Intent(this, MainActivity::class.java)
      startActivity(intent)
      finish()
      MediaHelper.restoreActivity(this)
    } else {
      SharedPrefsUtil.getInstance().incrementCancelPremiumCount("screen_premium_default_v2")
      finish()
      MediaHelper.dismissActivity(this)
    }
  }

  /**
   * The prepared listener attaches the info listener that hides the crown, and the completion
   * listener loops playback.
   */
  private fun playVideo() {
    binding?.backgroundVideo?.setVideoURI(Uri.parse(videoUri))
    binding?.backgroundVideo?.setOnPreparedListener { player ->
      setupVideoInfoListener(player)
    }
    binding?.backgroundVideo?.setOnCompletionListener { player ->
      loopVideo(player)
    }
    binding?.backgroundVideo?.start()
  }

  @SuppressLint("ResourceType")
  private fun setupMotionLayout() {
    val onTouchListener = object : SwipeTouchListener(this@PremiumDefaultV2Activity) {
      @SuppressLint("ClickableViewAccessibility")
      override fun onSwipeDown() {
        super.onSwipeDown()
        binding?.motionLayout?.setTransition(R.id.asj)
        binding?.motionLayout?.transitionToEnd()
        binding?.scrollView?.setScrollingEnable(false)
      }
    }
    binding?.scrollView?.setOnScrollChangeListener(
        NestedScrollView.OnScrollChangeListener
        { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
          onScrollChanged(onTouchListener, v, scrollX, scrollY, oldScrollX, oldScrollY)
        })

    binding?.scrollView?.setScrollingEnable(false)

    binding?.motionLayout?.setTransitionListener(object : MotionLayout.TransitionListener {
      override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float
      ) {
        // Any change in progress turns scrolling off, re-enables asi and restores the first header
        // background.
        scrollProgress = progress
        binding?.scrollView?.setScrollingEnable(false)
        binding?.motionLayout?.enableTransition(R.id.asi, true)
        binding?.headerLayout?.setBackgroundResource(R.drawable.h3)
      }

      @SuppressLint("ClickableViewAccessibility")
      override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        // Both the end state and a recorded progress above 0.5 are required.
        if (currentId == R.id.end && scrollProgress > 0.5f) {
          binding?.headerLayout?.setBackgroundResource(R.drawable.ly)
          binding?.scrollView?.setScrollingEnable(true)
          binding?.scrollView?.setOnTouchListener(onTouchListener)
          binding?.motionLayout?.enableTransition(R.id.asi, false)
        }
      }

      override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {

      }

      override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
      ) {
      }
    })
  }

  @SuppressLint("ResourceAsColor", "WeekBasedYear")
  private fun startPulseAnimation() {
    val pulse = AnimationUtils.loadAnimation(this, R.anim.ag)
    binding?.dividerView?.startAnimation(pulse)
    pulse.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation) {}
      override fun onAnimationEnd(animation: Animation) {
        if (binding?.dividerView != null) {
          binding?.dividerView?.startAnimation(pulse)
        }
      }

      override fun onAnimationRepeat(animation: Animation) {}
    })
  }

  /**
   * Navigation waits for the interstitial to close or to fail to show, and both callbacks lead to
   * navigateAfterAd.
   */
  private fun showExitAd() {
    showInterstitialAd("no_pay", object : AdCallback {
      override fun onAdsShowFail(error: IKAdError) {
        navigateAfterAd()
      }

      override fun onAdsDismiss() {
        navigateAfterAd()
      }
    })
  }

  /**
   * Branches are checked in the order lifetime, monthly, weekly, so if two IDs were equal the
   * earlier branch wins. Lifetime uses BillingHelper.buy and the others use purchase. Success only
   * sets purchaseSuccess, since leaving the screen comes from the listener's onProductPurchased,
   * and cancel or failure does nothing.
   */
  private fun purchaseSelectedPlan() {
    AnalyticsEvents.trackPackageSelection(selectedPlan, screenKey)
    if (selectedPlan == lifetimeProductId) {
      if (isPurchaseBlocked()) return
      BillingHelper.buy(this, lifetimeProductId,
          object : PurchaseCallback {
            override fun onBillingSuccess(productId: String) {
              purchaseSuccess = true
            }

            override fun onBillingCanceled(productId: String) {

            }

            override fun onBillingFail(productId: String, error: IKBillingError) {

            }
          })
    } else if (selectedPlan == monthlyProductId) {
      if (isPurchaseBlocked()) return
      BillingHelper.purchase(this, monthlyProductId, object : PurchaseCallback {
        override fun onBillingSuccess(productId: String) {
          purchaseSuccess = true
        }

        override fun onBillingCanceled(productId: String) {

        }

        override fun onBillingFail(productId: String, error: IKBillingError) {

        }
      })
    } else if (selectedPlan == weeklyProductId) {
      if (isPurchaseBlocked()) return
      val weeklyId = weeklyProductId
      BillingHelper.purchase(this, weeklyId, object : PurchaseCallback {
        override fun onBillingSuccess(productId: String) {
          purchaseSuccess = true
        }

        override fun onBillingCanceled(productId: String) {

        }

        override fun onBillingFail(productId: String, error: IKBillingError) {

        }
      })
    }
  }

  private fun isPurchaseBlocked(): Boolean {
    return !purchaseEnabled
  }

  /**
   * Used by the lifetime price callback and by PriceUpdateListener to choose between trial and
   * non-trial strings.
   */
  internal fun hasTrialPlan(): Boolean {
    return when (trialType) {
      "week_trial", "weekly_none_trial" -> true
      else -> false
    }
  }

  /**
   * Back always goes through the exit ad instead of finishing directly.
   */
  override fun onBackPressed() {
    showExitAd();
  }

  companion object {

    /**
     * True while an instance is between onCreate and onDestroy; it is shared across instances.
     */
    var isAlive = false

  }
}
