package com.google.ik_sdk.lifecycle

import app.media.IkSdkController
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.google.gson.Gson
import com.google.ik_sdk.billing.ProductFetcher
import com.google.ik_sdk.billing.getIapPackage
import com.google.ik_sdk.billing.value

/**
 * The SDK's premium check: the user is premium while the last purchase check
 * (PurchaseSyncTask, stored by ProductFetcher) found a bought or subscribed package, and premium
 * users get no ads.
 */
object PremiumChecker {
    @JvmField
    val instance: PremiumChecker = this

    /** From the packages last read or stored. */
    @JvmStatic
    fun isPremium(): Boolean = ProductFetcher.packageCache.value.isNotEmpty()

    @JvmStatic
    fun isPremiumUser(): Boolean = isPremium()

    @JvmStatic
    fun canShowAds(): Boolean = !isPremium()

    @JvmStatic
    fun canShowAd(): Boolean = canShowAds()

    @JvmStatic
    fun canShow(): Boolean = canShowAds()

    @JvmStatic
    fun canLoadAds(): Boolean = canShowAds()

    @JvmStatic
    fun isAdsAllowed(): Boolean = canShowAds()

    @JvmStatic
    fun isAdAllowed(): Boolean = canShowAds()

    @JvmStatic
    fun check(): Boolean = canShowAds()

    /** Reads the stored packages, then answers whether one is held. */
    suspend fun checkPremium(): Boolean = checkPackages(ProductFetcher.getIapPackage())

    suspend fun checkPackages(packages: List<SdkIapPackageDto>?): Boolean = !packages.isNullOrEmpty()

    /** Whether the stored packages hold this product. */
    suspend fun checkIapPackage(iapPackage: SdkIapPackageDto?): Boolean =
        iapPackage != null && ProductFetcher.getIapPackage().any { it.productId == iapPackage.productId }

    /** Extra product ids the remote config lists under this key (a JSON list); none when absent or unreadable. */
    @JvmStatic
    fun productIds(key: String): List<String> {
        val json = IkSdkController.remoteConfigData[key]?.string.orEmpty()
        if (json.isBlank()) return emptyList()
        return runCatching { Gson().fromJson(json, Array<String>::class.java).toList() }.getOrDefault(emptyList())
    }

    @JvmStatic
    fun productIdsFor(key: String): List<String> = productIds(key)
}
