/*
 * Runs the app's billing wrappers with no Play Store to reach. BillingHelper is set up on a bare
 * activity, and a restore and a purchase are started together. The test then idles until both
 * callbacks have answered. The restore's callback forwards to the app's PremiumChecker, so the
 * test also checks that both that checker and the SDK's one say not premium.
 */
package app.media

import com.seltarix.cast68.PlayBillingUnderTest
import android.app.Activity
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.google.ik_sdk.data.DataStoreHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Billing here finds no Play Store: the purchase check MainActivity runs at its start answers
 * unpaid through BillingHelper and the IK billing steps, and a paywall's purchase ends in failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BillingPremiumCheckTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun noPlayStore() {
        // Called before the data store is set, so this runs ahead of any billing work.
        PlayBillingUnderTest.noReconnect()
        // The SDK's start (SdkInitializer) opens this store; the billing caches live in it.
        DataStoreHolder.dataStore = PreferenceDataStoreFactory.create { app.preferencesDataStoreFile("ik_sdk_data_lc") }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Unlike a waitFor with its own assert, this only stops after 10 seconds. A callback that
     * never came shows up as a null in the assertEquals calls after it.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun restoreAndPurchaseThroughBillingHelperEndUnpaid() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        BillingHelper.init(activity)
        var check: String? = null
        // What MainActivity hands to restore at its start.
        BillingHelper.instance.restore(object : BillingCallback {
            override fun onBillingSuccess() { check = "paid"; PremiumChecker.onBillingSucceeded() }
            override fun onBillingFail() { check = "unpaid"; PremiumChecker.onBillingFailed() }
        }, false)
        var purchase: String? = null
        BillingHelper.purchase(activity, "month_pack", object : PurchaseCallback {
            override fun onBillingSuccess(productId: String) { purchase = "bought" }
            override fun onBillingError(productId: String, error: IKBillingError) { purchase = "failed" }
        })
        // Both calls start before the wait, so their answers may come in either order.
        await { check != null && purchase != null }
        assertEquals("unpaid", check)
        assertFalse(PremiumChecker.isPremium())
        // The SDK keeps its own PremiumChecker, and it must agree with the app's.
        assertFalse(com.google.ik_sdk.lifecycle.PremiumChecker.isPremium())
        assertEquals("failed", purchase)
        assertFalse(BillingHelper.isReady())
    }
}
