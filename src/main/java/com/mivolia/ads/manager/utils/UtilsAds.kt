/*
 * Answers gating questions for ads: whether a network is up, and whether the user has bought ad
 * removal or a subscription. It builds combined checks for loading or showing ads from those two
 * answers. It also maps a stored ad network name to an AdsName value. Purchase state comes from
 * PreferUtils, so it reflects whatever BaseAdsPreferences holds.
 */
package com.mivolia.ads.manager.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.mivolia.ads.manager.model.dto.AdsName

internal object UtilsAds {

    fun isDisableShowFirstAds(): Boolean {
        return PreferUtils.getIsDisableShowFirstAds()
    }

    @JvmStatic
    fun isConnectionAvailable(mContext: Context?): Boolean {
        if (mContext == null) {
            return false
        }

        val connectivityManager =
            mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // On Android Q and later, the active network counts as connected only when it has a
        // cellular, Wi-Fi or Ethernet transport; null capabilities fall through to false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities != null) {
                return when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        true
                    }

                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        true
                    }

                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                        true
                    }

                    else -> false
                }
            }
            false
        } else {
            // Older releases use the deprecated NetworkInfo and require it to be non-null,
            // connected and available.
            @Suppress("DEPRECATION") val networkInfo = connectivityManager.activeNetworkInfo
            @Suppress("DEPRECATION")
            return networkInfo != null && networkInfo.isConnected && networkInfo.isConnectedOrConnecting && networkInfo.isAvailable
        }
    }

    fun checkHasLoadAds(mContext: Context?): Boolean {
        if (mContext == null) {
            return false
        }
        return isConnectionAvailable(mContext) && !PreferUtils.isPurchaseRemoveAds() && !PreferUtils.isPurchaseSubscribeApp()
    }

    /**
     * Unlike checkHasLoadAds, this ignores connectivity; the context is only null-checked and is
     * never used.
     */
    fun checkHasShowAds(mContext: Context?): Boolean {
        if (mContext == null) {
            return false
        }
        return !PreferUtils.isPurchaseRemoveAds() && !PreferUtils.isPurchaseSubscribeApp()
    }

    fun checkIsPurchase(): Boolean {
        return PreferUtils.isPurchaseRemoveAds() || PreferUtils.isPurchaseSubscribeApp()
    }

    fun mapAdsName(adsName: String): AdsName {
        if (adsName == AdsName.AD_MOB.value) {
            return AdsName.AD_MOB
        }
        if (adsName == AdsName.AD_FAN.value) {
            return AdsName.AD_FAN
        }
        if (adsName == AdsName.AD_IRON.value) {
            return AdsName.AD_IRON
        }
        if (adsName == AdsName.AD_MANAGER.value) {
            return AdsName.AD_MANAGER
        }
        if (adsName == AdsName.AD_MAX.value) {
            return AdsName.AD_MAX
        }
        // Any unmatched name, for example a misspelled one, falls back to AD_MOB.
        return AdsName.AD_MOB
    }

}
