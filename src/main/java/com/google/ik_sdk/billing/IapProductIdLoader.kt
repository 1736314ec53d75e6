/*
 * Gathers subscription and in-app product ids from the app IAP config, the PremiumChecker and
 * extra remote config entries. It keeps the ids the billing client reports available and writes
 * the results into caller-owned lists and Ref flags. Any failure in the subscription pass is
 * dropped by its runCatching. The in-app pass's Result is returned, so only in-app failures reach
 * the caller.
 */
package com.google.ik_sdk.billing

import app.media.BillingHelper
import app.media.IkSdkController
import com.google.gson.Gson
import com.google.ik_sdk.lifecycle.PremiumChecker
import com.google.ik_sdk.remoteconfig.AdCache
import com.dortalor.android.sdk.IKBaseApplication
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class IapProductIdLoader(
    private val shouldWait: Boolean,
    private val subIds: ArrayList<String>,
    private val inAppIds: ArrayList<String>,
    private val subAvailable: Ref.BooleanRef,
    private val subPackages: ArrayList<SdkIapPackageDto>,
    private val inAppAvailable: Ref.BooleanRef
){
    suspend fun load(): Result<Unit> {
        if (shouldWait) {
            // Give the remote config up to three chances to arrive
            repeat(3) {
                // Each pass sleeps 2000 ms only while the config is still empty, so the wait is at
                // most 6000 ms. After that, loading goes on with whatever config is present.
                if (IkSdkController.remoteConfigData.isEmpty()) delay(2000L)
            }
        }

        val flatten = IKBaseApplication.getInstance()?.configIAPData()?.subIds().orEmpty()
        subIds += flatten

        runCatching {
            subIds += PremiumChecker.productIds("sdk_other_product_id_sub")

            try {
                val otherIds = AdCache.extraConfig["other_sub_id"]?.toString() ?: ""
                // A missing key gives an empty string, for which Gson returns null. Malformed JSON
                // throws and is swallowed below, so in either case the id list is left unchanged.
                val otherList = Gson().fromJson(otherIds, List::class.java) as? List<String>
                if (otherList != null) {
                    subIds += otherList
                }
            } catch (e: Throwable) {
            }

            // Filtering runs over a snapshot copy, and duplicate ids gathered from several sources
            // each yield their own package. With a null client, no id counts as available.
            val availability = subIds.toList().filter { BillingHelper.getClient()?.isSubAvailable(it) == true }
            availability.forEach { subPackages += SdkIapPackageDto(it, "subscription") }
            subAvailable.element = availability.isNotEmpty()
        }

        val second = IKBaseApplication.getInstance()?.configIAPData()?.inAppIds().orEmpty()
        inAppIds += second

        return runCatching {

            inAppIds += PremiumChecker.productIds("sdk_other_product_id_in_app")

            try {
                val otherIds = AdCache.extraConfig["other_pur_id"]?.toString() ?: ""
                val otherList = Gson().fromJson(otherIds, List::class.java) as? List<String>
                if (otherList != null) {
                    inAppIds += otherList
                }
            } catch (e: Throwable) {
            }

            val availability = inAppIds.toList().filter { BillingHelper.getClient()?.isInAppAvailable(it) == true }
            // In-app packages are also appended to subPackages, tagged "inapp", so that list holds
            // both kinds.
            availability.forEach { subPackages += SdkIapPackageDto(it, "inapp") }
            inAppAvailable.element = availability.isNotEmpty()
        }
    }
}
