/*
 * Calls the SDK's billing layer directly, with Play Billing unable to connect. initBilling starts
 * the controller. reCheckIAP and a subscribe through a new IKBilling run at the same time, and the
 * test polls until both listeners have answered. The IAP check must report unpaid and the
 * subscribe must fail rather than report owned. isConnected is checked last.
 */
package com.dortalor.android.sdk.billing

import com.seltarix.cast68.PlayBillingUnderTest
import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.listener.pub.IKBillingListener
import com.dortalor.android.sdk.listener.pub.IKBillingPurchaseListener
import com.google.ik_sdk.data.DataStoreHolder
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The SDK's billing (IKBilling, as the dialogs get it injected) finds no Play Store: the IAP
 * re-check answers unpaid and a subscribe ends in failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class IKBillingUnpaidTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun noPlayStore() {
        // Called before the data store is set, so this runs ahead of any billing work.
        PlayBillingUnderTest.noReconnect()
        // The SDK's start (SdkInitializer) opens this store; the billing caches live in it.
        DataStoreHolder.dataStore = PreferenceDataStoreFactory.create { app.preferencesDataStoreFile("ik_sdk_data_lc") }
    }

    /**
     * Waits at most 10 seconds and does not assert. A listener that never answered shows up as a
     * null in the assertEquals calls after it.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun recheckAndSubscribeEndUnpaid() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The null second argument is passed as it stands.
        IKBillingController.initBilling(app, null)
        var check: String? = null
        IKBillingController.reCheckIAP(object : IKBillingListener {
            override fun onBillingSuccess() { check = "paid" }
            override fun onBillingFail(error: IKBillingError) { check = "unpaid" }
        })
        var purchase: String? = null
        // The purchase listener can answer bought, failed or owned; only failed passes.
        IKBilling().subscribe(activity, "yearly_trial", object : IKBillingPurchaseListener {
            override fun onBillingSuccess(productId: String) { purchase = "bought" }
            override fun onBillingFail(productId: String, error: IKBillingError) { purchase = "failed" }
            override fun onProductAlreadyPurchased(productId: String) { purchase = "owned" }
        })
        await { check != null && purchase != null }
        assertEquals("unpaid", check)
        assertEquals("failed", purchase)
        // isConnected is asked of another new IKBilling, not of the one that subscribed.
        assertEquals(false, IKBilling().isConnected())
    }
}
