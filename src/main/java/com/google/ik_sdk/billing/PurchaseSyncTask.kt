/*
 * Checks whether the user holds any in-app or subscription purchase and reports the outcome to a
 * SyncCallback. IapProductIdLoader fills the id lists, the result list and two flags; the user's
 * billings for those ids are then added to result, products are fetched, and onBillingSuccess or
 * onBillingFail is called.
 */
package com.google.ik_sdk.billing

import app.media.BillingHelper
import app.media.SyncCallback
import com.google.ik_sdk.lifecycle.DebugLog
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PurchaseSyncTask(
    private val listener: SyncCallback?,
    private val forceRefresh: Boolean
) {

    suspend fun sync() {
        // Flags are set by the loader running on the default dispatcher
        val hasInApp = Ref.BooleanRef()
        val hasSubs  = Ref.BooleanRef()

        val result    = arrayListOf<SdkIapPackageDto>()
        val inAppList = arrayListOf<String>()
        val subList   = arrayListOf<String>()

        // withContext suspends until load returns, so the lists and flags are filled before they
        // are read below.
        withContext(Dispatchers.Default) {
            IapProductIdLoader(
                forceRefresh, subList, inAppList, hasSubs, result, hasInApp
            ).load()
        }

        DebugLog.logWhenEnabled("BillingHelper:", CheckIapInAppListLogFn(inAppList))
        DebugLog.logWhenEnabled("BillingHelper:", CheckIapSubListLogFn(subList))

        val subsPurchase = BillingHelper.loadUserBillingsStatic(BillingHelper.instance, subList, inAppList)
        result.addAll(subsPurchase)
        // The copy is taken before fetch, so the check below does not see any change fetch makes
        // to result.
        val iapPurchase = result.toList()

        ProductFetcher.fetch(result)

        // Either flag or any found package counts as success. With both flags false and no
        // packages, the no-argument fetch runs and onBillingFail is called.
        if (hasSubs.element || hasInApp.element || iapPurchase.isNotEmpty()) {
            listener?.onBillingSuccess()
            DebugLog.logWhenEnabled("BillingHelper:", CheckIapSuccessLogFn.INSTANCE)
        } else {
            ProductFetcher.fetch()
            listener?.onBillingFail()
            DebugLog.logWhenEnabled("BillingHelper:", CheckIapFailLogFn(hasSubs, hasInApp, iapPurchase))
        }
    }
}
