package app.media

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.google.ik_sdk.billing.BillingEventListener2
import com.google.ik_sdk.billing.ExpiredPurchaseCollector
import com.google.ik_sdk.billing.ProductPriceCallback
import com.google.ik_sdk.billing.ProductPriceCallback2
import com.google.ik_sdk.billing.ProductsCallbackAdapter
import com.google.ik_sdk.billing.PurchaseLaunchTask
import com.google.ik_sdk.billing.PurchaseReportCoroutine
import com.google.ik_sdk.billing.PurchaseSyncTask
import com.google.ik_sdk.billing.RunBlockCoroutine
import com.google.ik_sdk.billing.SingleProductCallbackAdapter
import com.google.ik_sdk.billing.requestPurchase
import com.google.ik_sdk.billing.run
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The app's billing: one BillingManager (Play Billing connection) whose events
 * BillingEventListener2 hands to the screen's listener. Prices, purchases and the purchase check
 * (restore) run through the IK billing steps in com.google.ik_sdk.billing. Where Play is
 * missing, prices come back empty, purchases fail and the check answers onBillingFail.
 */
object BillingHelper {

    @JvmField
    val instance: BillingHelper = this

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The listener of the screen that called setListener. */
    var listener: BillingListener? = null

    /** The callback of the last restore; checks run after the connection's events answer it again. */
    var pendingCallback: SyncCallback? = null

    /** The Play Billing connection; null until init. */
    @JvmStatic
    var client: BillingManager? = null

    @JvmName("currentScope")
    fun getScope(): CoroutineScope = scope

    @JvmName("currentClient")
    fun getClient(): BillingManager? = client

    fun getBillingClient(): BillingManager? = client

    /** Creates the connection on first use and connects it when it is not ready. */
    fun init(context: Context) {
        val manager = client ?: BillingManager(context, BillingEventListener2()).also { client = it }
        if (!manager.isConnected()) manager.connect()
    }

    fun isReady(): Boolean = client?.isReady() == true

    @JvmName("putListener")
    fun setListener(listener: BillingListener?) {
        this.listener = listener
    }

    fun clearListener() {
        listener = null
    }

    fun removeListener() = clearListener()

    /** A subscription's price, and that price raised by sale percent. */
    fun querySubscriptionDetails(productId: String, sale: Int, callback: PriceCallback?) {
        querySubscription(productId, ProductPriceCallback(productId, sale, callback))
    }

    /** A one-time product's price, and that price raised by sale percent. */
    fun queryInAppDetails(productId: String, sale: Int, callback: PriceCallback?) {
        queryInApp(productId, ProductPriceCallback2(productId, sale, callback))
    }

    /** The price of a product of either kind, by the kind the app lists it as. */
    fun getProductPrice(productId: String, sale: Int, callback: PriceListener?) {
        if (IapProducts.isSubscription(productId)) querySubscriptionDetails(productId, sale, callback)
        else queryInAppDetails(productId, sale, callback)
    }

    fun querySubscription(productId: String, callback: ProductDetailsCallback?) {
        val manager = client
        if (manager == null) {
            callback?.onError(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE.message)
            return
        }
        manager.queryProductPrice(BillingClient.ProductType.SUBS, productId, ProductsCallbackAdapter(callback))
    }

    fun queryInApp(productId: String, callback: ProductDetailsCallback?) {
        val manager = client
        if (manager == null) {
            callback?.onError(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE.message)
            return
        }
        manager.queryProductPrice(BillingClient.ProductType.INAPP, productId, SingleProductCallbackAdapter(callback))
    }

    /** Subscribes to a product; the outcome reaches the listener on the main thread. */
    fun purchase(activity: Activity, productId: String, listener: PurchaseListener) {
        scope.launch { requestPurchase(activity, productId, BillingClient.ProductType.SUBS, listener) }
    }

    /** Buys a one-time product; the outcome reaches the listener on the main thread. */
    fun buy(activity: Activity, productId: String, listener: PurchaseListener) {
        scope.launch { requestPurchase(activity, productId, BillingClient.ProductType.INAPP, listener) }
    }

    /** Buys a product of the kind the app lists it as. */
    fun launchPurchase(activity: Activity?, productId: String?, listener: PurchaseCallback?) {
        scope.launch { PurchaseLaunchTask(activity, productId, listener).run() }
    }

    /**
     * Checks which configured products the user holds and answers the callback: onBillingSuccess
     * when one is bought or subscribed, onBillingFail when none is. The callback is kept, so the
     * checks that follow the connection's events answer it too.
     */
    fun restore(callback: SyncCallback?, force: Boolean) {
        pendingCallback = callback
        scope.launch { PurchaseSyncTask(callback, force).sync() }
    }

    /** The same check, answered to this callback only. */
    fun syncPurchases(callback: SyncCallback?) {
        scope.launch { PurchaseSyncTask(callback, false).sync() }
    }

    /** Runs the block on the main thread. */
    fun runOnMainThread(block: Function0<*>) {
        scope.launch(Dispatchers.Main) { RunBlockCoroutine(block, null).run() }
    }

    @JvmStatic
    fun syncPurchasesStatic(helper: BillingHelper, callback: SyncCallback?, force: Boolean) {
        helper.scope.launch { PurchaseSyncTask(callback, force).sync() }
    }

    @JvmStatic
    fun runOnMainThreadStatic(helper: BillingHelper, block: Function0<*>) = helper.runOnMainThread(block)

    @JvmStatic
    fun runOnMainThread(helper: BillingHelper, block: Function0<*>) = helper.runOnMainThread(block)

    /** A price in currency units with two decimals. */
    @JvmStatic
    fun formatPriceStatic(helper: BillingHelper, price: Double): String = String.format(Locale.US, "%.2f", price)

    /** A purchase token split into the 100-character pieces an analytics parameter holds. */
    @JvmStatic
    fun parseListStatic(helper: BillingHelper, value: String): List<String> = value.chunked(100).ifEmpty { listOf("") }

    /** Records a purchase for the premium check and reports it to analytics. */
    @JvmStatic
    fun handlePurchaseStatic(helper: BillingHelper, productId: String, purchaseInfo: PurchaseInfo?) {
        PremiumChecker.recordPurchase(productId)
        helper.scope.launch { PurchaseReportCoroutine(productId, purchaseInfo, null).run() }
    }

    /**
     * The packages of the user's billing records (orders with an end date) that match a cached
     * purchase of the given products and whose end date has passed.
     */
    @JvmStatic
    suspend fun loadUserBillingsStatic(helper: BillingHelper, subIds: List<String>?, inAppIds: List<String>?): List<SdkIapPackageDto> {
        val details = IkSdkController.getListUserBilling()
        val result = ArrayList<SdkIapPackageDto>()
        ExpiredPurchaseCollector(
            details, result, SimpleDateFormat("yyyy-MM-dd", Locale.US),
            ArrayList(inAppIds.orEmpty()), ArrayList(subIds.orEmpty()), null
        ).run()
        return result
    }
}
