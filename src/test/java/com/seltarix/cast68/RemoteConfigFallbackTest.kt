package com.seltarix.cast68

import android.os.Looper
import app.media.IkSdkController
import com.google.firebase.provider.FirebaseInitProvider
import com.google.ik_sdk.remoteconfig.RemoteConfigManager
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Firebase starts from the app's bundled settings; its fetch cannot succeed here, so the remote
 * config in force is the bundled defaults, and the listener MyApplication sets (InitialConfigCallback)
 * copies them into the app's prefs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RemoteConfigFallbackTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun failedFetchLeavesTheDefaultsWhichReachPrefs() {
        PlayBillingUnderTest.noReconnect()
        val app = RuntimeEnvironment.getApplication()
        // Android creates the manifest's providers (FirebaseInitProvider starts Firebase).
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, app.packageName + ".firebaseinitprovider")
        val prefs = SharedPrefsUtil.getInstance()
        prefs.numberShowNativeMain = 5
        // What the SDK's start does: the bundled defaults, then the fetch.
        IkSdkController.initConfig(app)
        runBlocking { RemoteConfigManager.fetchConfig() }
        val end = System.currentTimeMillis() + 60_000
        while (prefs.numberShowNativeMain != 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(2, prefs.numberShowNativeMain)
        assertEquals(8, prefs.timePushNotificationInApp)
        assertEquals(1, prefs.numberDelayIapSale)
    }
}
