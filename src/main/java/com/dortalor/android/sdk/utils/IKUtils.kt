package com.dortalor.android.sdk.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.media.IapProducts
import com.dortalor.android.sdk.IKBaseApplication

/**
 * The SDK's small checks: whether the device is online, and whether products are one-time
 * (in-app) products rather than subscriptions.
 */
object IKUtils {

    /** True while the active network offers internet; false without one or before the app starts. */
    @JvmStatic
    fun isConnectionAvailable(): Boolean {
        val context = IKBaseApplication.getAppContext() ?: return false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        if (capabilities != null) return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** True when one of the products is a one-time product. */
    suspend fun isProductIAPAsync(products: List<Any?>): Boolean =
        products.any { it != null && !IapProducts.isSubscription(it.toString()) }
}
