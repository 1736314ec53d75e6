/*
 * Tests the dialog the home shows on back press for an unpaid user. backFromHome opens the home,
 * presses back and returns the home together with the latest shown ExitDialog. Confirming hides
 * the dialog and shows the loading view; cancelling hides it and leaves the home open with the
 * loading view gone.
 */
package com.seltarix.cast68.screen

import com.seltarix.cast68.PlayBillingUnderTest
import android.content.Intent
import android.os.Looper
import android.view.View
import app.media.ExitDialog
import com.casttv.castforchromecast.screencast.R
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
import org.robolectric.shadows.ShadowDialog

/**
 * Leaving the app from the home: an unpaid user whose back ad can't be had gets the exit dialog.
 * (The 3 s after "exit" end the process, so the tests stop at the loading view.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h720dp")
class ExitTest {
    @Before
    fun freshPrefs() {
        // Each test starts from a new preferences object rather than the one an earlier test wrote
        // to.
        SharedPrefsUtil.instance = null
        PlayBillingUnderTest.noReconnect()
    }

    @After
    fun tearDown() = stopKoin()

    private fun backFromHome(): Pair<MainActivity, ExitDialog> {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // One second of looper time lets the home's start-up work finish before back is pressed,
        // and the second idle lets the dialog appear before it is fetched.
        looper.idleFor(Duration.ofSeconds(1))
        home.onBackPressed()
        looper.idleFor(Duration.ofSeconds(1))
        // The cast fails if the latest dialog is any other kind, so a wrong dialog on back stops
        // the test here.
        return home to ShadowDialog.getLatestDialog() as ExitDialog
    }

    @Test
    fun confirmingTheExitDialogShowsTheClosingView() {
        val (home, dialog) = backFromHome()
        dialog.binding.confirmButton.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.loading_view).visibility)
    }

    @Test
    fun stayingKeepsTheHomeOpen() {
        val (home, dialog) = backFromHome()
        dialog.binding.cancelButton.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(home.isFinishing)
        // GONE, not INVISIBLE: staying must leave the loading view fully out of the layout.
        assertEquals(View.GONE, home.findViewById<View>(R.id.loading_view).visibility)
    }
}
