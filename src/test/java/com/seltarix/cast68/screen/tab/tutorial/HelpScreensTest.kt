/*
 * Opens the tutorial, how-to, FAQ, intro, Fire TV guide and the screens behind the home's dynamic
 * shortcuts as real activities, and checks their content and where their buttons lead. Each test
 * starts with fresh preferences and with Choreographer frames paused. Screens are built with
 * open(), which also lets a second of main-looper time pass. nextScreen() follows a screen's
 * started activities past ad screens for up to 50 such seconds. Shortcut tests open MainActivity
 * first, since the shortcuts they read come from it.
 */
package com.seltarix.cast68.screen.tab.tutorial

import com.seltarix.cast68.PlayBillingUnderTest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.media.GuideDialog
import com.google.android.material.tabs.TabLayout
import com.casttv.castforchromecast.screencast.R
import com.seltarix.cast68.cast.CastTestSupport
import com.seltarix.cast68.screen.MainActivity
import com.seltarix.cast68.screen.tab.howto.FAQTutorialActivity
import com.seltarix.cast68.screen.tab.howto.HowToYouActivity
import com.seltarix.cast68.screen.tab.intro.IntroActivity
import com.seltarix.cast68.screen.tab.premium.PremiumGiftActivity
import com.seltarix.cast68.screen.tab.remote.remotefiretv.GuideFireTVActivity
import com.seltarix.cast68.screen.tab.screen_mirror.ScreenMirroringActivity
import com.seltarix.cast68.screen.tab.webcast.WebCastActivity
import com.seltarix.cast68.screen.tab.tutorial.tutorialdetail.TutorialDetailActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The help screens as the app opens them: tutorials, how-to guides, the intro and the FAQ shortcut.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h720dp")
class HelpScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshPrefs() {
        PlayBillingUnderTest.noReconnect()
        // Endless animations: frames come only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        // A fresh preferences singleton per test, so a tip dismissed or a flag saved in one test
        // does not change another.
        SharedPrefsUtil.instance = null
    }

    @After
    fun tearDown() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    /** The next screen [from] starts, skipping any ad screen on the way. */
    private fun nextScreen(from: Activity): String? {
        // Each round moves the clock a second and takes at most one started activity, so an ad
        // screen followed by the real one needs two rounds. If nothing but ad screens turns up in
        // 50 rounds, the result is null.
        repeat(50) {
            idle()
            val next = shadowOf(from).nextStartedActivity?.component?.className
            // Activities whose class names start with this prefix are skipped as ad screens.
            if (next != null && !next.startsWith("com.dortalor")) return next
        }
        return null
    }

    @Test
    fun tutorialShowsItsCategoriesAndAnAnswerWithPlaceholderPictures() {
        val tutorial = open(TutorialActivity::class.java)
        // The first row of the category list is a TextView holding the phone category's name.
        val tab = tutorial.findViewById<RecyclerView>(R.id.aja).findViewHolderForAdapterPosition(0)!!.itemView as TextView
        assertEquals(app.getString(R.string.category_phone), tab.text)
        // The question pager holds six pages.
        assertEquals(6, tutorial.findViewById<ViewPager2>(R.id.axj).adapter!!.itemCount)
        tutorial.findViewById<RecyclerView>(R.id.ajb).findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The detail screen is built from the exact intent the tutorial started, so its extras
        // select the question clicked.
        val detail = open(TutorialDetailActivity::class.java, shadowOf(tutorial).nextStartedActivity)
        assertEquals(app.getString(R.string.instuc_delete), detail.findViewById<TextView>(R.id.at9).text)
        val answers = detail.findViewById<RecyclerView>(R.id.aji)
        // Five pictured steps and the contact-us row.
        assertEquals(6, answers.adapter!!.itemCount)
        val picture = answers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.x2)
        // The row's picture must be created from R.drawable.acn.
        assertEquals(R.drawable.acn, shadowOf(picture.drawable).createdFromResId)
    }

    @Test
    fun howToShowsTheMirrorGuide() {
        // The TYPE_HTY extra picks which guide is shown; 3 gives the one titled by R.string.q0
        // with six rows.
        val guide = open(HowToYouActivity::class.java, Intent(app, HowToYouActivity::class.java).putExtra("TYPE_HTY", 3))
        assertEquals(app.getString(R.string.q0), guide.findViewById<TextView>(R.id.auu).text)
        assertEquals(6, guide.findViewById<RecyclerView>(R.id.ajc).adapter!!.itemCount)
    }

    @Test
    fun faqTutorialShowsItsTwoTabsAndBackCloses() {
        // Nothing in the app starts this older screen; the manifest declares it.
        val faq = open(FAQTutorialActivity::class.java)
        val tabs = faq.findViewById<TabLayout>(R.id.apr)
        assertEquals(listOf(app.getString(R.string.q2), app.getString(R.string.m8)), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Clicking R.id.a35 finishes the activity.
        faq.findViewById<android.view.View>(R.id.a35).performClick()
        assertTrue(faq.isFinishing)
    }

    @Test
    fun introWalksItsSlidesToTheHome() {
        val intro = open(IntroActivity::class.java)
        val pager = intro.findViewById<ViewPager2>(R.id.axk)
        val next = intro.findViewById<TextView>(R.id.aum)
        assertEquals(3, pager.adapter!!.itemCount)
        // Layout must run before assertShown, since a view that has not been laid out has no size.
        CastTestSupport.layout(intro)
        CastTestSupport.assertShown(next)
        next.performClick()
        // Skip jumps to the last page.
        intro.findViewById<android.view.View>(R.id.a8l).also(CastTestSupport::assertShown).performClick()
        // Of the three slides (indices 0 to 2), skip lands on index 2, even though next had only
        // moved one step.
        assertEquals(2, pager.currentItem)
        // On the last slide the next button's text changes to R.string.a18, and pressing it leaves
        // the intro.
        assertEquals(app.getString(R.string.a18), next.text)
        next.performClick()
        assertEquals(MainActivity::class.java.name, nextScreen(intro))
    }

    @Test
    fun faqShortcutOpensTheTutorialAndBackGoesHome() {
        // The home pins the shortcuts when the app is opened.
        open(MainActivity::class.java)
        // Only one dynamic shortcut may have this id; single throws if there are none or more.
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(app).single { it.id == "id_shortcut_faqs" }
        val tutorial = open(TutorialActivity::class.java, shortcut.intent)
        tutorial.onBackPressed()
        // Back from a tutorial opened through the shortcut starts the home screen, since no home
        // is under it.
        assertEquals(MainActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component!!.className)
    }

    @Test
    fun giftMirrorAndWebShortcutsOpenTheirScreens() {
        open(MainActivity::class.java)
        val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(app).associate { it.id to it.intent }
        val screens = mapOf(
            "id_shortcut_gift" to PremiumGiftActivity::class.java,
            "id_shortcut_mirror" to ScreenMirroringActivity::class.java,
            "id_shortcut_web" to WebCastActivity::class.java
        )
        for ((id, screen) in screens) {
            val intent = shortcuts.getValue(id)
            assertEquals(screen.name, intent.component!!.className)
            // A screen that finished while being set up would count as not opening from its
            // shortcut.
            assertFalse(Robolectric.buildActivity(screen, intent).setup().get().isFinishing)
        }
    }

    @Test
    fun fireTvGuideTipComesBackUntilGotItAndBackClosesTheGuide() {
        // Every GuideDialog shown so far, in order, including ones already dismissed.
        fun tips() = ShadowDialog.getShownDialogs().filterIsInstance<GuideDialog>()
        open(GuideFireTVActivity::class.java)
        // Skipping dismisses the tip without saving anything, so the next opening of the guide
        // shows it again.
        tips().single().binding.skipText.performClick()
        open(GuideFireTVActivity::class.java)
        assertTrue(tips().last().isShowing)
        tips().last().binding.actionButton.performClick()
        val guide = open(GuideFireTVActivity::class.java)
        // After the action button, a third opening adds no new tip, so there are still exactly two
        // and neither is showing.
        assertEquals(2, tips().size)
        assertFalse(tips().any { it.isShowing })
        val back = guide.findViewById<android.view.View>(R.id.a3p)
        CastTestSupport.assertShown(back)
        back.performClick()
        assertTrue(guide.isFinishing)
    }
}
