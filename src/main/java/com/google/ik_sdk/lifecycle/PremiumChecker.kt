package com.google.ik_sdk.lifecycle

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import app.media.IkSdkController
import com.dortalor.android.sdk.IKBaseApplication
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType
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

    /** The connection the device is on now. */
    @JvmStatic
    fun getNetworkType(context: Context): SDKNetworkType {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return SDKNetworkType.NotConnect
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return SDKNetworkType.NotConnect
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> SDKNetworkType.TypeWifi
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> SDKNetworkType.TypeMobile
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> SDKNetworkType.TypeOther
            else -> SDKNetworkType.NotConnect
        }
    }

    /** Whether the device is connected now (false before the app has a context). */
    @JvmStatic
    fun isNetworkAvailable(): Boolean =
        IKBaseApplication.getContext()?.let { getNetworkType(it) != SDKNetworkType.NotConnect } ?: false

    /** The app's device id as the SDK keeps it; null when the app has none. */
    @JvmStatic
    fun getDeviceId(identifier: String?): String? = identifier?.takeIf { it.isNotBlank() }

    /** The device's country (network, then SIM, then locale), e.g. "vn"; "" when unknown. */
    @JvmStatic
    fun countryCode(context: Context): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return listOf(telephony?.networkCountryIso, telephony?.simCountryIso, context.resources.configuration.locales[0]?.country)
            .firstOrNull { !it.isNullOrBlank() }.orEmpty()
    }

    /** True for a country code that is not an ISO 3166 country. */
    @JvmStatic
    fun isUnsupportedCountry(code: String): Boolean =
        code.isNotBlank() && java.util.Locale.getISOCountries().none { it.equals(code, ignoreCase = true) }

    /** The package of the store that installed the app; "" when unknown. */
    @JvmStatic
    fun getInstallerPackage(context: Context): String = runCatching {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getInstallerPackageName(context.packageName)
        }
    }.getOrNull().orEmpty()

    /** The app's package info; null when it cannot be read. */
    @JvmStatic
    fun getPackageInfo(context: Context): android.content.pm.PackageInfo? =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()

    /** The app's version code. */
    @JvmStatic
    fun getVersionCode(context: Context?): Long {
        context ?: return 0L
        val info = getPackageInfo(context) ?: return 0L
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            info.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            info.versionCode.toLong()
        }
    }

    /** The SDK's messaging topic of this app version: its version code. */
    @JvmStatic
    fun getTopicId(context: Context): Long = getVersionCode(context)
}
