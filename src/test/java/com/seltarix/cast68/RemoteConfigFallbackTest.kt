package com.seltarix.cast68

import android.os.Looper
import app.media.ConfigCallback
import app.media.IkSdkController
import app.media.RemoteConfigManager as ConfigCallbacks
import com.google.android.gms.tasks.Task
import com.google.firebase.provider.FirebaseInitProvider
import com.google.ik_sdk.remoteconfig.RemoteConfigManager
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * copies them into the app's prefs. A listener that leaves the list while it is told (as the SDK's
 * RemoteConfigTaskListener does) does not keep the others from hearing.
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
        var heard = false
        ConfigCallbacks.addCallback(object : ConfigCallback {
            override fun onComplete(task: Task<*>) {
                ConfigCallbacks.removeCallback(this)
                heard = true
            }
        })
        // What the SDK's start does: the bundled defaults, then the fetch.
        IkSdkController.initConfig(app)
        runBlocking { RemoteConfigManager.fetchConfig() }
        val end = System.currentTimeMillis() + 60_000
        while (prefs.numberShowNativeMain != 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(heard)
        assertEquals(2, prefs.numberShowNativeMain)
        assertEquals(8, prefs.timePushNotificationInApp)
        assertEquals(1, prefs.numberDelayIapSale)
    }
}
