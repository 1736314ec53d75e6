/*
 * Opens the real MainActivity and taps the IPTV entry, which shows the SurveyDialog. Clicking its
 * positive button should dismiss the dialog. The RecordingAnalytics shadow takes the place of
 * FirebaseAnalytics.logEvent, so the test reads the survey event's parameters from its shared
 * list.
 */
package app.media

import com.seltarix.cast68.PlayBillingUnderTest
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.casttv.castforchromecast.screencast.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.seltarix.cast68.screen.MainActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The home's "coming soon" survey: the user's answer is logged, with the feature it was about.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], shadows = [SurveyDialogTest.RecordingAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class SurveyDialogTest {

    /** Records what the app hands to Firebase Analytics, which has no backend here. */
    @Implements(FirebaseAnalytics::class)
    class RecordingAnalytics {
        /**
         * This method replaces the real logEvent on every FirebaseAnalytics instance.
         */
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            // A null bundle is stored as an empty one, so reads on it return null rather than
            // throwing.
            events += name to (params ?: Bundle())
        }

        /**
         * The list sits in the companion object so the test can reach it. It outlives each test,
         * so fresh clears it.
         */
        companion object {
            val events = mutableListOf<Pair<String, Bundle>>()
        }
    }

    @Before
    fun fresh() {
        // Drops the cached prefs instance so MainActivity reads its preferences anew in this test.
        SharedPrefsUtil.instance = null
        PlayBillingUnderTest.noReconnect()
        RecordingAnalytics.events.clear()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun iptvSurveyLogsTheAnswer() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // Runs main-looper work due within the next second, letting the home finish its start
        // before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home.findViewById<View>(R.id.layout_iptv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single throws unless exactly one SurveyDialog is attached, which also checks that the
        // tap opened one.
        val survey = home.supportFragmentManager.fragments.filterIsInstance<SurveyDialog>().single()
        survey.binding!!.positiveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(survey.isAdded)
        // last picks the most recent survey event, so other events logged at startup do not
        // matter.
        val answer = RecordingAnalytics.events.last { it.first == "survey" }.second
        assertEquals("success", answer.getString("action_name"))
        assertEquals("iptv", answer.getString("feature"))
    }
}
