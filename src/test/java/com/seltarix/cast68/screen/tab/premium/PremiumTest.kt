/*
 * Checks the paid features' screens for an unpaid user under Robolectric. Each paywall must open
 * with its whole layout, and a purchase attempt must leave the user unpaid. Leaving a screen must
 * go on to the feature or to a sale offer. open builds an activity, by default with KEY_SCREEN set
 * to home, and idles two seconds. waitFor polls the main looper in 100 ms steps for up to 15 s of
 * wall time. restoreHome saves and destroys a home and builds a new one from that bundle. Two
 * shadow classes replace billing's purchase request and the update-manager factory.
 */
package com.seltarix.cast68.screen.tab.premium

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import app.media.AppConstants
import app.media.BillingManager
import app.media.CastSessionManager
import app.media.DisconnectDialog
import app.media.FirstSaleDialog
import app.media.PremiumChecker
import app.media.RewardAdsDialog
import app.media.UpdateAppDialog
import com.casttv.castforchromecast.screencast.R
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.provider.FirebaseInitProvider
import com.google.ik_sdk.lifecycle.SdkInitializer
import com.google.ik_sdk.listener.BillingListener2
import com.seltarix.cast68.PlayBillingUnderTest
import com.seltarix.cast68.cast.CastTestSupport
import com.seltarix.cast68.dialog.SubSaleB6Dialog
import com.seltarix.cast68.screen.MainActivity
import com.seltarix.cast68.screen.tab.photoff.PhotoOfflineActivity
import com.seltarix.cast68.screen.tab.premium.intro.PremiumIntroActivity
import com.seltarix.cast68.screen.tab.screen_mirror.MirrorSmartFragment
import com.seltarix.cast68.screen.tab.screen_mirror.ScreenMirroringActivity
import com.seltarix.cast68.screen.tab.setting.SettingActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The paywalls, a purchase, the rewarded gate and the premium dialogs, for an unpaid user */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h720dp")
class PremiumTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() {
        SharedPrefsUtil.instance = null
        PlayBillingUnderTest.noReconnect()
        // The paywalls' blink animations restart themselves: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        // Firebase's init provider is set up under the app's authority before any screen opens, so
        // screens that use Firebase find it started.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, app.packageName + ".firebaseinitprovider")
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Advances the main looper's clock by the given seconds, running every task due in that span;
     * purchases use 3, and dialogs still settling use 1.
     */
    private fun idle(seconds: Long = 2) = looper.idleFor(Duration.ofSeconds(seconds))

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * The default intent names home as the caller through KEY_SCREEN; tests that need another
     * source, or none, pass their own intent.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls).putExtra("KEY_SCREEN", "home")): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    /** As after a rotation or a process restore: the home's state is saved, the home destroyed and a new one made from that state. */
    private fun restoreHome(home: ActivityController<MainActivity>): MainActivity {
        // The order follows Android's: pause and stop, then saveInstanceState, then destroy. The
        // old home is gone before the new one is set up from the bundle.
        val state = Bundle().also { home.pause().stop().saveInstanceState(it).destroy() }
        return Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup(state).get().also { idle() }
    }

    /**
     * Collects the app's own resource ids in the view tree: ids whose top byte is 0x7f. View.NO_ID
     * (-1) shifts to 0xff and framework ids to 0x01, so both drop out; for example, 0x7f0a0012
     * ushr 24 is 0x7f, so it is kept.
     */
    private fun ids(view: View): List<Int> =
        listOf(view.id).filter { it ushr 24 == 0x7f } + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { ids(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun eachPaywallTheAppRoutesToOpensWithItsLayout() {
        // Each paywall class is paired with the layout it should show; checking against a separate
        // inflation of that layout catches a screen that set some other one.
        val paywalls = mapOf(
            PremiumEventVideoActivity::class.java to R.layout.ak, PremiumDefaultV2Activity::class.java to R.layout.ai,
            PremiumDefaultJapanActivity::class.java to R.layout.ao, PremiumActivity::class.java to R.layout.ah,
            PremiumExpiredActivity::class.java to R.layout.al, PremiumGiftActivity::class.java to R.layout.am,
            PremiumIntroActivity::class.java to R.layout.an, SalePremiumEventActivity::class.java to R.layout.aj,
            PremiumSaleXmasActivity::class.java to R.layout.ap, PremiumSuperSaleXmasActivity::class.java to R.layout.aq,
        )
        for ((cls, layout) in paywalls) {
            val screen = open(cls)
            // Inflates the expected layout on its own and keeps each of its ids that the open
            // screen lacks; any such id means the screen shows a different or partial layout.
            val missing = ids(LayoutInflater.from(screen).inflate(layout, null)).filter { screen.findViewById<View>(it) == null }
            assertTrue("${cls.simpleName} lacks ${missing.map { app.resources.getResourceEntryName(it) }}", missing.isEmpty())
            // The screen must still be open after two idle seconds.
            assertFalse(cls.simpleName, screen.isFinishing)
        }
    }

    @Test
    fun buyingOnThePaywallEndsUnpaidAndLeavingGoesOnToTheFeature() {
        // The home's mirroring tile, for an unpaid user, opens the default paywall.
        val paywall = open(PremiumEventVideoActivity::class.java,
            Intent(app, PremiumEventVideoActivity::class.java).putExtra("KEY_SCREEN", AppConstants.KEY_SCREEN_MIRROR))
        paywall.findViewById<View>(R.id.bottom_layout)!!.performClick()
        idle(3)
        // Play's purchase screen never opens: the purchase fails in the billing code, nothing is recorded.
        assertNull(shadowOf(paywall).nextStartedActivity)
        assertFalse(PremiumChecker.isPremium())
        assertFalse(paywall.isFinishing)
        paywall.onBackPressed()
        // After back, the paywall finishes and starts the feature named by KEY_SCREEN, here
        // KEY_SCREEN_MIRROR leading to ScreenMirroringActivity.
        waitFor("the no-pay ad to fail") { paywall.isFinishing }
        assertEquals(ScreenMirroringActivity::class.java.name, shadowOf(paywall).nextStartedActivity.component!!.className)
    }

    @Test
    fun continueOnTheMainPaywallBuysThePlanPicked() {
        val paywall = open(PremiumActivity::class.java)
        listOf(paywall.binding!!.bodyLayout, paywall.binding!!.upgradeButton).forEach(CastTestSupport::assertShown)
        // Tapping bodyLayout first makes the lifetime product the selection that the upgrade
        // button then uses, as the assert on selectedProduct checks.
        paywall.binding!!.bodyLayout.performClick() // the lifetime plan
        paywall.binding!!.upgradeButton.performClick()
        assertEquals(paywall.productLifetime, paywall.selectedProduct)
        idle(3)
        assertFalse(PremiumChecker.isPremium())
    }

    /** The app's connection to Play (BillingManager): it notes each purchase the app asks Play for, as type:id. */
    @Implements(BillingManager::class)
    class PlayPurchases {
        /**
         * This replaces requestPurchase, so no billing flow starts and the listener is never
         * called; it only records type:id.
         */
        @Implementation
        fun requestPurchase(activity: Activity?, productId: String?, productType: String?, listener: BillingListener2?) {
            asked += "$productType:$productId"
        }
        /**
         * The list is safe to write off the test thread while waitFor reads it. It lives in the
         * companion and nothing here clears it, so entries last for the run.
         */
        companion object { val asked: MutableList<String> = CopyOnWriteArrayList() }
    }

    @Test
    @Config(shadows = [PlayPurchases::class])
    fun theSalesMonthlyCardAsksPlayForTheMonthlyPlan() {
        val sale = open(SalePremiumEventActivity::class.java)
        val monthly = sale.findViewById<View>(R.id.top_layout)
        CastTestSupport.assertShown(monthly)
        monthly.performClick()
        waitFor("the purchase to ask Play") { PlayPurchases.asked.isNotEmpty() }
        // Exactly one request is allowed: the subscription type subs with id month_pack_sale; a
        // second tap or another card would change the list.
        assertEquals(listOf("subs:month_pack_sale"), PlayPurchases.asked)
    }

    @Test
    fun theNoInternetDialogGoesWhenTheNetworkComesBack() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Keeps the current network info so it can be put back after the offline phase.
        val wifi = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null) // the phone is offline
        val paywall = open(PremiumActivity::class.java)
        fun noInternet() = paywall.supportFragmentManager.findFragmentByTag("NoInternetDialog")
        assertTrue(noInternet()!!.isAdded)
        shadowOf(connectivity).setActiveNetworkInfo(wifi) // Wi-Fi comes back
        // Both the active network info and the default-network flag are restored before idling.
        shadowOf(connectivity).setDefaultNetworkActive(true)
        idle()
        // findFragmentByTag returns null once the dialog fragment is removed, not merely hidden.
        assertNull(noInternet())
    }

    @Test
    fun aClosedPaywallIsNoLongerToldOfNetworkChanges() {
        // The count is read before and after a paywall is set up and destroyed; equal counts mean
        // the paywall left nothing behind in the initializer's pending events.
        val before = SdkInitializer.pendingEvents.size
        Robolectric.buildActivity(PremiumActivity::class.java, Intent(app, PremiumActivity::class.java).putExtra("KEY_SCREEN", "home"))
            .setup().destroy()
        assertEquals(before, SdkInitializer.pendingEvents.size)
    }

    @Test
    fun buyingOnTheThursdaySaleEndsUnpaid() {
        val sale = open(SalePremiumThursdayActivity::class.java)
        sale.findViewById<View>(R.id.weekPackLayout)!!.performClick()
        idle(3)
        // nextStartedActivity is null, so the tap on the weekly pack opened no screen, purchase or
        // otherwise.
        assertNull(shadowOf(sale).nextStartedActivity)
        assertFalse(PremiumChecker.isPremium())
        assertFalse(sale.isFinishing)
    }

    @Test
    fun theOlderSalesOpenWithTheirOwnLayouts() {
        val first = open(SalePremiumHalloweenActivity::class.java)
        // R.id.ws must be the very view the binding holds as secondConstraintLayout, which shows
        // that the binding and the screen use the same inflated layout.
        assertSame(first.binding!!.secondConstraintLayout, first.findViewById<View>(R.id.ws))
        CastTestSupport.layout(first)
        CastTestSupport.assertShown(first.binding!!.secondConstraintLayout) // the weekly card
        val second = open(SalePremiumHalloween2Activity::class.java)
        assertSame(second.binding!!.secondConstraintLayout, second.findViewById<View>(R.id.ws))
        // SalePremiumActivity: nothing in the app starts it; the manifest declares it.
        val sale = open(SalePremiumActivity::class.java)
        // In this sale, the same id belongs to bannerLayout instead.
        assertSame(sale.binding!!.bannerLayout, sale.findViewById<View>(R.id.ws))
    }

    @Test
    fun aFailedPurchaseOnTheXmasSaleOffersTheFlashSale() {
        // With KEY_EVENT_SALE_DIALOG set to first, the offer shown after the billing error must
        // carry the sale_dialog_first title.
        SharedPrefsUtil.getInstance().putValue("KEY_EVENT_SALE_DIALOG", "first")
        CastSessionManager.getInstance().isMuted = false
        val sale = open(PremiumSaleXmasActivity::class.java)
        fun offers() = ShadowDialog.getShownDialogs().filterIsInstance<FirstSaleDialog>()
        // getShownDialogs keeps earlier dialogs, so the count before the tap lets only a new offer
        // satisfy the wait.
        val before = offers().size
        val weekly = sale.findViewById<View>(R.id.l8)!!
        CastTestSupport.assertShown(weekly)
        weekly.performClick()
        waitFor("the billing error's offer") { offers().size > before }
        assertEquals(sale.getString(R.string.sale_dialog_first), offers().last().binding.titleText.text.toString())
        assertFalse(PremiumChecker.isPremium())
    }

    @Test
    fun aFailedRewardedAdLeavesTheSmartMirroringLocked() {
        SharedPrefsUtil.getInstance().putValue(AppConstants.FLAG_SPECIAL_USER, true)
        val screen = open(ScreenMirroringActivity::class.java, Intent(app, ScreenMirroringActivity::class.java))
        // Page 1 of the mirroring pager holds MirrorSmartFragment; false skips the scroll
        // animation.
        screen.findViewById<ViewPager2>(R.id.awr).setCurrentItem(1, false)
        idle()
        val smart = screen.supportFragmentManager.fragments.first { it is MirrorSmartFragment }
        smart.requireView().findViewById<View>(R.id.hr).performClick()
        idle()
        val gate = screen.supportFragmentManager.fragments.filterIsInstance<RewardAdsDialog>().single()
        // One more second so the gate dialog lays out and its watch button gets a size.
        idle(1)
        CastTestSupport.assertShown(gate.binding!!.watchButton)
        gate.binding!!.watchButton.performClick()
        // The wait matches the toast text to the string resource jy exactly.
        waitFor("the ad's failure") { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.jy) }
        // No screen opens, so the feature stays locked after the failure.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    // The dialogs, each opened by its caller.

    @Test
    fun removeAdsInSettingsLeadsToThePaywall() {
        val settings = open(SettingActivity::class.java, Intent(app, SettingActivity::class.java))
        settings.findViewById<View>(R.id.al9).performClick()
        // The remove-ads entry asks in an AlertDialog first; its positive button goes on to the
        // paywall.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val paywall = shadowOf(settings).nextStartedActivity
        assertEquals(PremiumEventVideoActivity::class.java.name, paywall.component!!.className)
        // The paywall is told, through KEY_SCREEN, that it came from remove ads.
        assertEquals("remove_ads", paywall.getStringExtra("KEY_SCREEN"))
    }

    @Test
    fun theHomeLetsTheConnectedTvGo() {
        // connectTv starts a TV and sets it as the session's connected device before the home
        // opens.
        val tv = CastTestSupport.connectTv()
        try {
            val home = open(MainActivity::class.java, Intent(app, MainActivity::class.java))
            home.findViewById<View>(R.id.tv_connect).performClick()
            (ShadowDialog.getLatestDialog() as DisconnectDialog).binding.confirmButton.performClick()
            assertFalse(CastSessionManager.getInstance().isDeviceConnected)
            // The app's side is checked at once; the TV may hear the disconnect later, so its side
            // is polled.
            waitFor("the TV to hear the disconnect") { !tv.connected }
        } finally {
            // Stopped in finally so that a failed assert does not leave the TV running for later
            // tests.
            tv.stop()
        }
    }

    /** Play's update service, which no Play Store answers here: the library's own fake, with an update out. */
    @Implements(AppUpdateManagerFactory::class)
    class PlayWithAnUpdate {
        companion object {
            @JvmStatic @Implementation
            fun create(context: Context): AppUpdateManager =
                FakeAppUpdateManager(context).apply { setUpdateAvailable(2, AppUpdateType.IMMEDIATE) }
        }
    }

    @Test
    @Config(shadows = [PlayWithAnUpdate::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
    fun theHomeOffersPlaysUpdateAndItsButtonOpensTheStorePage() {
        // Remote config's dialog_update_config as the app stores it; isApi keeps its default, false.
        SharedPrefsUtil.getInstance().setDialogUpdateConfig("""{"isShow":true}""")
        val home = open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        // The dialog is a fragment found by its tag; the cast fails if it is missing or of another
        // type.
        val dialog = home.supportFragmentManager.findFragmentByTag("UpdateAppDialog") as UpdateAppDialog
        assertTrue(dialog.dialog!!.isShowing)
        // Clears intents the home started earlier, so nextStartedActivity below is the one the
        // button sends.
        shadowOf(home).clearNextStartedActivities()
        dialog.binding!!.button.performClick()
        // The button opens the store through a market: URI built from the app's package name.
        assertEquals("market://details?id=${app.packageName}", shadowOf(home).nextStartedActivity.dataString)
    }

    @Test
    @Config(shadows = [PlayWithAnUpdate::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
    fun afterTheHomeIsRecreatedOneUpdateDialogIsLeftAndItsButtonOpensTheStorePage() {
        SharedPrefsUtil.getInstance().setDialogUpdateConfig("""{"isShow":true}""")
        // The first home is set up and idled so its update dialog exists before it is saved; the
        // restored home must hold exactly one, which single() checks.
        val home = restoreHome(Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().also { idle() })
        shadowOf(home).clearNextStartedActivities()
        home.supportFragmentManager.fragments.filterIsInstance<UpdateAppDialog>().single().binding!!.button.performClick()
        assertEquals("market://details?id=${app.packageName}", shadowOf(home).nextStartedActivity.dataString)
    }

    @Test
    fun theHomeXmasPopupStaysOpenWithItsSourceWhenTheHomeIsRecreated() {
        // The Xmas sale is turned on and the image permission granted before the home opens.
        SharedPrefsUtil.getInstance().setEnableXmas(true)
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        idle()
        home.get().findViewById<View>(R.id.layout_photo).performClick()
        // Leaving for the photo screen and coming back is what makes the home offer the popup.
        home.pause().stop().restart().start().resume()
        idle()
        // The popup tagged main_b6 must survive the save and restore, still showing and with its
        // fromName kept.
        val popup = restoreHome(home).supportFragmentManager.findFragmentByTag("main_b6") as SubSaleB6Dialog
        assertTrue(popup.dialog!!.isShowing)
        assertEquals("main_b6", popup.fromName)
    }

    @Test
    fun theHomeXmasPopupAfterAFeatureEndsUnpaidAndStaysOpen() {
        SharedPrefsUtil.getInstance().setEnableXmas(true)
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        idle()
        home.get().findViewById<View>(R.id.layout_photo).performClick()
        assertEquals(PhotoOfflineActivity::class.java.name, shadowOf(home.get()).nextStartedActivity.component!!.className)
        // Back from the photo screen, the home offers the Xmas sale.
        home.pause().stop().restart().start().resume()
        idle()
        val popup = home.get().supportFragmentManager.findFragmentByTag("main_b6") as SubSaleB6Dialog
        popup.binding.buttonContainer.performClick()
        idle(3)
        // The purchase ends unpaid in the billing code; the home's listener asks nothing of the buttons.
        assertFalse(PremiumChecker.isPremium())
        assertTrue(popup.dialog!!.isShowing)
        // The photo screen's intent was already taken at the earlier assert, so null here means
        // the purchase opened nothing new.
        assertNull(shadowOf(home.get()).nextStartedActivity)
    }

    @Test
    fun leavingTheSaleOffersItAgainThenCloses() {
        val sale = open(SalePremiumEventActivity::class.java)
        // Back on the sale shows a FirstSaleDialog offer instead of closing straight away.
        sale.onBackPressed()
        val offer = ShadowDialog.getLatestDialog() as FirstSaleDialog
        idle(1)
        CastTestSupport.assertShown(offer.binding.closeButton)
        offer.binding.closeButton.performClick()
        // Closing the offer leads on to the sale screen finishing, which is polled here.
        waitFor("the no-pay ad to fail and the sale to close") { sale.isFinishing }
    }

    @Test
    fun restoreAtTheHomeStartAnswersUnpaid() {
        // A phone whose subscription Play no longer reports.
        PremiumChecker.recordPurchase("premium_yearly")
        open(MainActivity::class.java, Intent(app, MainActivity::class.java))
        // The purchase check at home start must turn isPremium false when no subscription is
        // reported.
        waitFor("the purchase check") { !PremiumChecker.isPremium() }
        // The lost subscription must be marked expired, not merely absent.
        assertTrue(PremiumChecker.isPremiumExpired())
    }
}
