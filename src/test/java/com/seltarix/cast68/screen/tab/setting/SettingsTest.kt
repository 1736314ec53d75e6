/*
 * Opens the settings screen and the two language pickers as real activities and checks the intents
 * their rows start, the preferences they save, and what survives reopening a screen. Each test
 * works on a fresh SharedPrefsUtil singleton. The helper open() builds an activity and lets a
 * second of main-looper time pass. The click() extension presses a view and returns the activity
 * that press started.
 */
package com.seltarix.cast68.screen.tab.setting

import com.seltarix.cast68.PlayBillingUnderTest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import app.media.FeedbackDialog
import app.media.NoInternetDialog
import app.media.ToggleSettingStore
import com.casttv.castforchromecast.screencast.R
import com.seltarix.cast68.cast.CastTestSupport
import com.seltarix.cast68.screen.MainActivity
import com.seltarix.cast68.screen.language.LanguageActivity
import com.seltarix.cast68.screen.language.LanguageFirstActivity
import com.seltarix.cast68.screen.splash.SplashActivity
import com.seltarix.cast68.screen.tab.tutorial.TutorialActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowDialog

/**
 * The settings screen as the home's settings button opens it, and the language screen it opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h720dp")
class SettingsTest {
    /**
     * A getter, so each use fetches the application Robolectric has set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshPrefs() {
        // Clearing the singleton makes the next getInstance build it again for this test's
        // application, so preferences saved by one test do not leak into another.
        SharedPrefsUtil.instance = null
        PlayBillingUnderTest.noReconnect()
    }

    @After
    fun tearDown() = stopKoin()

    private fun <T : Activity> open(cls: Class<T>): T =
        Robolectric.buildActivity(cls, Intent(app, cls)).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun Activity.click(id: Int): Intent {
        findViewById<View>(id).performClick()
        // The result is whatever the press queued; a press that starts nothing leaves no intent to
        // return.
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun rowsShareContactOpenAndKeepTheToggle() {
        val settings = open(SettingActivity::class.java)
        val share = settings.click(R.id.ala)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The share chooser wraps the real send intent in EXTRA_INTENT, and the store link is read
        // from that inner intent's text.
        val text = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=" + settings.packageName))
        assertEquals("https://publisher.example/cast-policy.html", settings.click(R.id.al8).dataString)
        assertEquals("fb-messenger", settings.click(R.id.akq).data!!.scheme)
        assertEquals(TutorialActivity::class.java.name, settings.click(R.id.al0).component!!.className)
        assertEquals(LanguageActivity::class.java.name, settings.click(R.id.al7).component!!.className)

        settings.findViewById<ToggleButton>(R.id.aqn).performClick()
        assertTrue(ToggleSettingStore.getInstance(app).isEnabled)
        // A freshly opened settings screen shows the toggle checked, so the state comes from the
        // store and not from the first activity's view.
        assertTrue(open(SettingActivity::class.java).findViewById<ToggleButton>(R.id.aqn).isChecked)
    }

    @Test
    fun chosenLanguageIsKeptAndAppliedOnRestart() {
        val screen = open(LanguageActivity::class.java)
        // Row 5 is Japanese.
        screen.findViewById<RecyclerView>(R.id.ajo).findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        // Confirming the choice restarts the app through the splash screen.
        assertEquals(SplashActivity::class.java.name, screen.click(R.id.x6).component!!.className)
        assertEquals("ja", SharedPrefsUtil.getInstance().getStringValue("KEY_LANGUAGE_SAVE"))

        val settings = open(SettingActivity::class.java)
        // The saved code is applied to new activities, so the reopened screen runs in a Japanese
        // locale and its text comes from that locale's resources.
        assertEquals("ja", settings.resources.configuration.locales[0].language)
        assertEquals(app.getString(R.string.rv), settings.findViewById<TextView>(R.id.atp).text)
    }

    @Test
    fun feedbackIsHandedToAMailAppOnlyWhenWritten() {
        val settings = open(SettingActivity::class.java)
        settings.findViewById<View>(R.id.al3).performClick()
        val dialog = ShadowDialog.getLatestDialog() as FeedbackDialog
        // With the input empty, confirming keeps the dialog open and starts nothing.
        dialog.binding.confirmButton.performClick()
        assertTrue(dialog.isShowing)
        dialog.binding.feedbackInput.setText("Add Roku support")
        dialog.binding.confirmButton.performClick()
        val mail = shadowOf(settings).nextStartedActivity
        // Only after text is written is a mailto intent started, carrying that text as EXTRA_TEXT.
        assertEquals("mailto:", mail.dataString)
        assertEquals("Add Roku support", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun confirmingWithoutAChoiceKeepsTheSavedLanguage() {
        SharedPrefsUtil.getInstance().putValue("KEY_LANGUAGE_SAVE", "fr")
        // Confirming without picking a row must not overwrite the saved "fr" with a default.
        open(LanguageActivity::class.java).click(R.id.x6)
        assertEquals("fr", SharedPrefsUtil.getInstance().getStringValue("KEY_LANGUAGE_SAVE"))
    }

    @Test
    fun firstRunPickerStartsOnEnglishAndGoesHome() {
        val screen = open(LanguageFirstActivity::class.java)
        CastTestSupport.assertShown(screen.findViewById(R.id.x6))
        // Unlike the settings picker, the first-run picker goes straight to the home screen, and
        // English is saved even though no row was chosen.
        assertEquals(MainActivity::class.java.name, screen.click(R.id.x6).component!!.className)
        assertEquals("en", SharedPrefsUtil.getInstance().getStringValue("KEY_LANGUAGE_SAVE"))
    }

    @Test
    fun offlineScreenOffersTheWifiSettings() {
        // A null active network makes the app treat the device as offline, so the settings screen
        // adds its no-internet dialog as a fragment.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val settings = open(SettingActivity::class.java)
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<NoInternetDialog>().single()
        dialog.binding!!.statusText.performClick()
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(settings).nextStartedActivity.action)
    }
}
