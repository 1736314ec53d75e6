/*
 * Sets up the SDK far enough for a native widget ad to be requested. The data store is set and the
 * remote config manager started. loadRemoteConfig then gets two JSON values: a widget config that
 * turns native on for the "native_main" screen, and a native config with one AdMob adapter and one
 * ad unit. An IkmWidgetAdView on a bare activity is then shown for that screen, and the test polls
 * until the listener hears either a show or a failure. The expected outcome is the failure, with
 * code 3 and message "No fill.".
 */
package com.google.ik_sdk

import android.app.Activity
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import app.media.AdEventListener
import app.media.IapConfig
import app.media.RemoteConfigManager
import com.dortalor.android.sdk.IKBaseApplication
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.google.ik_sdk.data.DataStoreHolder
import com.google.ik_sdk.remoteconfig.loadRemoteConfig
import com.seltarix.cast68.PlayBillingUnderTest
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A screen's widget ad: the view reads the screen's widget config and the native config the SDK
 * stored from the remote config, requests the native ad from the network (AdMob), whose stand-in
 * answers no fill; the screen's listener hears that failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = WidgetAdNoFillTest.App::class)
class WidgetAdNoFillTest {

    /**
     * The test application subclasses IKBaseApplication. Every product-id list it gives is empty,
     * while isEnabled returns true.
     */
    class App : IKBaseApplication() {
        override fun configIAPData() = object : IapConfig {
            override fun subscriptionProductIds() = ArrayList<Any>()
            override fun inAppProductIds() = ArrayList<Any>()
            override fun consumableProductIds() = ArrayList<Any>()
            override fun lifetimeProductIds() = ArrayList<Any>()
            override fun isEnabled() = true
        }
    }

    @Test
    fun screenWidgetAdIsRequestedFromTheNetworkAndEndsAsItsNoFill() {
        PlayBillingUnderTest.noReconnect()
        val app = RuntimeEnvironment.getApplication()
        // This data store file has its own name, "ik_sdk_data_w", separate from the billing tests'
        // "ik_sdk_data_lc".
        DataStoreHolder.dataStore = PreferenceDataStoreFactory.create { app.preferencesDataStoreFile("ik_sdk_data_w") }
        RemoteConfigManager.initialize(app)
        // The screen name "native_main" here must match the one passed to view.show, and "native"
        // is the ad format.
        val widget = """{"label":"default","data":[{"screenName":"native_main","adFormat":"native","enable":true}]}"""
        val native = """{"label":"default","adapters":[{"adNetwork":"admob","enable":true,"showPriority":1,
            "adData":[{"adUnitId":"ca-app-pub-3940256099942544/2247696110","adPriority":1}]}]}"""
        // runBlocking makes sure the configs are fully stored before the view reads them.
        runBlocking {
            loadRemoteConfig(JSONObject().put("prod_data_widget", widget).put("sdk_data_native", native))
        }

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = IkmWidgetAdView(activity)
        activity.setContentView(view)
        var failure: IKAdError? = null
        var showed = false
        // The template is set before show is called.
        view.nativeTemplate = IKNativeTemplate.NORMAL_LAYOUT
        view.show("native_main", object : AdEventListener {
            override fun onAdShowed() { showed = true }
            override fun onAdShowFail(error: IKAdError) { failure = error }
        })
        val end = System.currentTimeMillis() + 20_000
        // The loop ends on a failure, on a show, or after 20 seconds, idling the main looper each
        // turn.
        while (failure == null && !showed && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // AdMob's no-fill answer (code 3), as the network stand-in gives it.
        assertEquals(false, showed)
        // If neither callback came, failure is still null and the !! throws here.
        assertEquals(3, failure!!.code)
        assertEquals("No fill.", failure!!.message)
    }
}
