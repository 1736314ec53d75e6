/*
 * Drives RateDialog and FeedbackDialog on a plain AppCompatActivity. Each test sets the dialog's
 * inputs through its binding, clicks the button, and reads the intent Robolectric recorded as
 * started by the host.
 */
package app.media

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The dialogs the screens open: each button does what its caller asks of it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PremiumDialogsTest {
    /**
     * JUnit makes a new test-class instance for each test, so lazy gives each test its own
     * activity, built only when it is first used.
     */
    private val host: AppCompatActivity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun rateSubmitsAndOpensTheStoreForFiveStars() {
        var rated: Boolean? = null
        RateDialog(host).apply {
            setOnResult { rated = it }
            show()
            // A rating of 5 is the case that should open the store.
            binding.ratingBar.rating = 5f
            binding.submitButton.performClick()
        }
        // The rating result is only delivered once the main looper runs its pending work.
        idle()
        assertEquals(true, rated)
        assertEquals("market://details?id=${host.packageName}", shadowOf(host).nextStartedActivity.data.toString())
    }

    @Test
    fun feedbackGoesToAMailApp() {
        FeedbackDialog(host).apply {
            show()
            binding.feedbackInput.setText("Casting stutters")
            binding.confirmButton.performClick()
        }
        // The feedback test reads the started intent without idling first.
        val mail = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("Casting stutters", mail.getStringExtra(Intent.EXTRA_TEXT))
    }
}
