package com.seltarix.cast68

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The setup every test under MyApplication needs: the SDK starts Play Billing as the app starts. */
object PlayBillingUnderTest {
    /**
     * As on a device: unbinding a service that was never bound (Play Billing, with no Play Store
     * here) throws and posts no disconnect; Robolectric's simulated one would reconnect for ever.
     */
    @JvmStatic
    fun noReconnect() {
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceShouldThrowIllegalArgument(true)
    }
}
