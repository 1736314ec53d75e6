package app.media

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Base64
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.billing.listener.IKOnQueryHistoryListener
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.google.ik_sdk.billing.BillingCallbackForwarder
import com.google.ik_sdk.billing.BillingErrorJob
import com.google.ik_sdk.billing.BillingSetupListener
import com.google.ik_sdk.billing.BillingSuccessNotifier2
import com.google.ik_sdk.billing.FailPendingPurchase
import com.google.ik_sdk.billing.ForwardingCallback
import com.google.ik_sdk.billing.InAppBillingCallback
import com.google.ik_sdk.billing.LaunchPurchaseFlow
import com.google.ik_sdk.billing.NotifyProductAction
import com.google.ik_sdk.billing.NotifyPurchasesAction
import com.google.ik_sdk.billing.ProductDetailsQueryTask
import com.google.ik_sdk.billing.ProductsListener
import com.google.ik_sdk.billing.PurchaseCache
import com.google.ik_sdk.billing.PurchaseResponseHandler
import com.google.ik_sdk.billing.PurchaseSignatureVerifier
import com.google.ik_sdk.billing.ReportBillingErrorAction
import com.google.ik_sdk.billing.RetryPurchaseCallback
import com.google.ik_sdk.billing.StartBillingAction
import com.google.ik_sdk.billing.SubscriptionBillingCallback
import com.google.ik_sdk.billing.UpgradeSubscriptionFlow
import com.google.ik_sdk.billing.persistCache
import com.google.ik_sdk.billing.run
import com.google.ik_sdk.listener.BillingListener
import com.google.ik_sdk.listener.BillingListener2
import com.google.ik_sdk.listener.PurchaseListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * One connection to Play Billing and the purchases it knows: the Play BillingClient, the cached
 * in-app and subscription purchases (PurchaseCache), the product a purchase flow is running for
 * (the "payload", type:productId[:uuid]) and a listener per product being bought. Its events go
 * to one BillingListener. The steps are the package's own pieces (BillingSetupListener,
 * ProductDetailsQueryTask, LaunchPurchaseFlow, PurchaseResponseHandler,
 * PurchaseSignatureVerifier...); this class holds their state and joins them.
 * Where Play is missing, the connection never becomes ready: every purchase and query ends in
 * its error path.
 */
class BillingManager(context: Context, private var eventListener: BillingListener?) {

    private val appContext: Context = context.applicationContext
    private val prefs = appContext.getSharedPreferences("ik_billing_" + appContext.packageName, Context.MODE_PRIVATE)

    /** The Play client; null until connect. */
    var client: BillingClient? = null

    /** The Play client, under the name the SDK's billing API uses. */
    val billingClient: BillingClient? get() = client

    @get:JvmName("scope")
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The listener of each product being bought, by product id. */
    val productsListeners: HashMap<String?, BillingListener2> = HashMap()

    /** The delay before the next reconnect; reset to 2 s by a successful setup. */
    var retryDelay: Long = RECONNECT_START

    /** The listener of the running connection attempt. */
    var connectionListener: BillingClientStateListener? = null

    private val retryCounter = Ref.IntRef()
    private var initialized = false
    private val inAppCache = PurchaseCache(appContext, ".products.cache.v2_6")
    private val subsCache = PurchaseCache(appContext, ".subscriptions.cache.v2_6")

    /** The cached one-time purchases, by product id. */
    val inAppStore: HashMap<String, PurchaseInfo> get() = inAppCache.data

    /** The cached subscriptions, by product id. */
    val subsStore: HashMap<String, PurchaseInfo> get() = subsCache.data

    private val purchasesUpdated = PurchasesUpdatedListener { result, purchases ->
        scope.launch { PurchaseResponseHandler(result, purchases, this@BillingManager).handle() }
    }

    fun getScope(): CoroutineScope = scope

    fun getListener(): BillingListener? = eventListener

    fun setListener(listener: BillingListener?) {
        eventListener = listener
    }

    fun isConnected(): Boolean = client?.isReady == true

    fun isReady(): Boolean = isConnected()

    /** Creates the Play client if needed and starts connecting; the outcome reaches BillingSetupListener. */
    fun connect() {
        val c = client ?: BillingClient.newBuilder(appContext)
            .setListener(purchasesUpdated)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
            .also { client = it }
        val listener = BillingSetupListener(this, retryCounter)
        connectionListener = listener
        c.startConnection(listener)
    }

    fun initialize() = connect()

    fun scheduleRetry(delayMs: Long) {
        retryDelay = delayMs
    }

    fun isRestoreStarted(): Boolean = initialized

    fun setBillingInitialized(value: Boolean) {
        initialized = value
    }

    /** True once the owned purchases were loaded from Play after a first connection. */
    suspend fun checkConnection(): Boolean = prefs.getBoolean(KEY_RESTORED, false)

    fun restorePurchaseHistory() {
        prefs.edit().putBoolean(KEY_RESTORED, true).apply()
    }

    /**
     * Reloads the owned purchases from Play (one-time products, then subscriptions) into the
     * caches, then answers the callback.
     */
    fun setPendingCallback(callback: com.google.ik_sdk.billing.BillingCallback?) {
        queryByType(
            this, BillingClient.ProductType.INAPP, inAppCache,
            SubscriptionBillingCallback(this, InAppBillingCallback(this, callback), BillingCallbackForwarder(this, callback))
        )
    }

    /** Reports an error to the listener, on the main thread. */
    fun handleError(error: IKSdkBillingErrorCode, throwable: Throwable?) {
        scope.launch(Dispatchers.Main) { BillingErrorJob(this@BillingManager, error, throwable, null).run() }
    }

    fun notifyError(error: IKSdkBillingErrorCode, throwable: Throwable?) = handleError(error, throwable)

    fun toErrorCode(responseCode: Int): IKSdkBillingErrorCode = when (responseCode) {
        BillingClient.BillingResponseCode.USER_CANCELED -> IKSdkBillingErrorCode.BILLING_ERROR_USER_CANCELED
        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> IKSdkBillingErrorCode.BILLING_ERROR_SERVICE_UNAVAILABLE
        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> IKSdkBillingErrorCode.BILLING_ERROR_BILLING_UNAVAILABLE
        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> IKSdkBillingErrorCode.BILLING_ERROR_ITEM_UNAVAILABLE
        BillingClient.BillingResponseCode.DEVELOPER_ERROR -> IKSdkBillingErrorCode.BILLING_ERROR_DEVELOPER_ERROR
        BillingClient.BillingResponseCode.ERROR -> IKSdkBillingErrorCode.BILLING_ERROR_ERROR
        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> IKSdkBillingErrorCode.BILLING_ERROR_ITEM_ALREADY_OWNED
        BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> IKSdkBillingErrorCode.BILLING_ERROR_ITEM_NOT_OWNED
        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> IKSdkBillingErrorCode.BILLING_ERROR_SERVICE_DISCONNECTED
        BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> IKSdkBillingErrorCode.BILLING_ERROR_FEATURE_NOT_SUPPORTED
        BillingClient.BillingResponseCode.NETWORK_ERROR -> IKSdkBillingErrorCode.BILLING_ERROR_NETWORK_ERROR
        else -> IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR
    }

    /** A bought purchase is acknowledged with Play, then verified and cached; a pending one waits. */
    suspend fun processPurchase(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            val result = suspendCancellableCoroutine<BillingResult> { cont ->
                client?.acknowledgePurchase(params) { cont.resume(it) }
                    ?: cont.resume(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED).build())
            }
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                handleError(toErrorCode(result.responseCode), Throwable(result.debugMessage))
                return
            }
        }
        PurchaseSignatureVerifier(purchase, this).verify()
    }

    /** The payload of the running purchase flow (type:productId[:uuid]), or null. */
    fun retryConnection(): String? = prefs.getString(KEY_PAYLOAD, null)

    /** Stores the payload of the running purchase flow; null when it ended. */
    fun finishPurchase(payload: String?) {
        prefs.edit().putString(KEY_PAYLOAD, payload).apply()
    }

    fun savePurchaseRecord(payload: String) = finishPurchase(payload)

    /** The payload of the running purchase flow, "" when none runs. */
    fun getPurchaseInfo(): String = retryConnection().orEmpty()

    fun getPurchaseInfo(productId: String): PurchaseInfo? = inAppCache.data[productId]

    fun getSubscriptionInfo(productId: String): PurchaseInfo? = subsCache.data[productId]

    fun isInAppAvailable(productId: String): Boolean = inAppCache.data.containsKey(productId)

    fun isSubAvailable(productId: String): Boolean = subsCache.data.containsKey(productId)

    fun getInAppCache(): PurchaseCache = inAppCache

    fun getSubsCache(): PurchaseCache = subsCache

    /**
     * Play says the product is already owned: once the owned purchases are known (reloaded when
     * the cache lacks it), the purchase is reported as bought.
     */
    fun saveResult(productId: String, listener: PurchaseListener?) {
        if (isInAppAvailable(productId) || isSubAvailable(productId)) {
            continuePurchase(this, productId, listener)
        } else {
            setPendingCallback(RetryPurchaseCallback(this, productId, listener))
        }
    }

    /** Checks a purchase's signature against the app's licence key; with no key set, Play's answer is taken as is. */
    fun verifySignature(productId: String, json: String, signature: String?): Boolean {
        val key = licenseKey
        if (key.isNullOrBlank()) return true
        if (signature.isNullOrEmpty() || TextUtils.isEmpty(productId)) return false
        return try {
            val publicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)))
            Signature.getInstance("SHA1withRSA").run {
                initVerify(publicKey)
                update(json.toByteArray())
                verify(Base64.decode(signature, Base64.DEFAULT))
            }
        } catch (e: Exception) {
            false
        }
    }

    /** A purchase is a subscription when the running flow's payload says so, or when its JSON has autoRenewing. */
    suspend fun resolveType(productJson: JSONObject?): String {
        val payload = getPurchaseInfo()
        return when {
            !TextUtils.isEmpty(payload) && payload.contains(BillingClient.ProductType.SUBS) -> BillingClient.ProductType.SUBS
            productJson != null && productJson.has("autoRenewing") -> BillingClient.ProductType.SUBS
            else -> BillingClient.ProductType.INAPP
        }
    }

    /** Tells the listener and the product's own listener that it was bought, on the main thread. */
    fun notifyPurchase(productId: String, purchaseInfo: PurchaseInfo?) {
        scope.launch(Dispatchers.Main) { BillingSuccessNotifier2(this@BillingManager, purchaseInfo, null, productId, null).run() }
    }

    suspend fun failPendingPurchase(productId: String) {
        FailPendingPurchase(this, productId, null).run()
    }

    /** Buys a product: a subscription when the app lists it as one, otherwise a one-time product. */
    fun startPurchase(activity: Activity?, productId: String?, listener: BillingListener2?) {
        val type = if (productId != null && IapProducts.isSubscription(productId)) BillingClient.ProductType.SUBS
        else BillingClient.ProductType.INAPP
        requestPurchase(activity, productId, type, listener)
    }

    /** Queries the product, then launches Play's purchase screen; the outcome reaches the listener. */
    fun requestPurchase(activity: Activity?, productId: String?, productType: String?, listener: BillingListener2?) {
        if (activity == null) {
            listener?.onBillingFail(productId, IKSdkBillingErrorCode.BILLING_CONTEXT_NOT_VALID)
            return
        }
        scope.launch { ProductDetailsQueryTask(this@BillingManager, productId, productType, listener, activity).query() }
    }

    /** Launches Play's purchase screen for the first product of the list. */
    fun startPurchaseFlow(
        activity: Activity?,
        productType: String?,
        list: List<ProductDetails>,
        accountId: String,
        prorationMode: Int,
        callback: BillingListener2?
    ) {
        scope.launch(Dispatchers.Main) {
            LaunchPurchaseFlow(list, productType, this@BillingManager, activity, asPurchaseListener(callback), null).run()
        }
    }

    /** Replaces the subscription oldProductId by productId. */
    fun updateSubscription(activity: Activity?, oldProductId: String, productId: String, replacementMode: Int, listener: BillingListener2?) {
        queryDetails(productId, BillingClient.ProductType.SUBS) { list ->
            if (list.isNullOrEmpty() || activity == null) {
                listener?.onBillingFail(productId, IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND)
            } else {
                finishPurchase("${BillingClient.ProductType.SUBS}:$productId")
                listener?.let { productsListeners[productId] = it }
                scope.launch(Dispatchers.Main) {
                    UpgradeSubscriptionFlow(list, this@BillingManager, oldProductId, BillingClient.ProductType.SUBS, replacementMode, activity, asPurchaseListener(listener), null).run()
                }
            }
        }
    }

    /** Consumes a bought one-time product so it can be bought again. */
    fun consumePurchase(productId: String) {
        val token = inAppCache.data[productId]?.purchaseData?.purchaseToken ?: return
        client?.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(token).build()) { result, _ ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                inAppCache.data.remove(productId)
                inAppCache.scope.launch { inAppCache.persistCache() }
            }
        }
    }

    /** The details of one product, as SdkProductDetails, through the listener. */
    fun queryProductPrice(productType: String, productId: String, listener: ProductsListener?) {
        val forwarding = ForwardingCallback(listener, this)
        if (!isConnected()) {
            forwarding.onFailure(IKSdkBillingErrorCode.BILLING_ERROR_SERVICE_DISCONNECTED.message)
            return
        }
        queryDetails(productId, productType) { list ->
            if (list != null) forwarding.onLoaded(list) else forwarding.onFailure(IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND.message)
        }
    }

    /** The purchase history Play holds for one product type. */
    fun queryHistory(listener: IKOnQueryHistoryListener, productType: String) {
        val c = client
        if (c == null || !c.isReady) {
            listener.onFailure(IKBillingError(IKSdkBillingErrorCode.BILLING_ERROR_SERVICE_DISCONNECTED))
            return
        }
        c.queryPurchaseHistoryAsync(QueryPurchaseHistoryParams.newBuilder().setProductType(productType).build()) { result, records ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) listener.onSuccess(records.orEmpty())
            else listener.onFailure(IKBillingError(toErrorCode(result.responseCode)))
        }
    }

    private fun queryDetails(productId: String, productType: String, answer: (List<ProductDetails>?) -> Unit) {
        val c = client
        if (c == null || !c.isReady) {
            answer(null)
            return
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(
            listOf(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build())
        ).build()
        c.queryProductDetailsAsync(params) { result, list ->
            answer(if (result.responseCode == BillingClient.BillingResponseCode.OK) list else null)
        }
    }

    private fun asPurchaseListener(callback: BillingListener2?): PurchaseListener? = when (callback) {
        null -> null
        is PurchaseListener -> callback
        else -> object : PurchaseListener {
            override fun onBillingSuccess(productId: String?) = callback.onBillingSuccess(productId)
            override fun onBillingFail(productId: String?, error: IKSdkBillingErrorCode?) = callback.onBillingFail(productId, error)
        }
    }

    companion object {
        private const val RECONNECT_START = 2000L
        private const val KEY_RESTORED = ".products.restored.v2_6"
        private const val KEY_PAYLOAD = ".purchase.last.v2_6"

        /** The app's Play licence key (base64), when it sets one; purchases are then signature-checked. */
        @JvmStatic
        var licenseKey: String? = null

        @JvmStatic
        fun getScope(manager: BillingManager): CoroutineScope = manager.scope

        @JvmStatic
        fun getClient(manager: BillingManager): BillingClient? = manager.client

        @JvmStatic
        fun getBillingClient(manager: BillingManager): BillingClient? = manager.client

        @JvmStatic
        fun getListeners(manager: BillingManager): HashMap<String?, BillingListener2> = manager.productsListeners

        @JvmStatic
        fun getPurchaseListeners(manager: BillingManager): HashMap<String?, BillingListener2> = manager.productsListeners

        @JvmStatic
        fun getCallbacks(manager: BillingManager): HashMap<String?, BillingListener2> = manager.productsListeners

        @JvmStatic
        fun initialize(manager: BillingManager) = manager.connect()

        @JvmStatic
        fun reportError(manager: BillingManager, error: IKSdkBillingErrorCode, throwable: Throwable?) =
            manager.handleError(error, throwable)

        /** A new purchase attempt for the product drops the listener of an earlier one. */
        @JvmStatic
        fun prepareProduct(manager: BillingManager, productId: String?) {
            if (productId != null) manager.productsListeners.remove(productId)
        }

        @JvmStatic
        fun registerProduct(manager: BillingManager, payload: String) = manager.savePurchaseRecord(payload)

        @JvmStatic
        fun launchBilling(manager: BillingManager, activity: Activity?, productType: String?, list: List<ProductDetails>, callback: BillingListener2?) =
            manager.startPurchaseFlow(activity, productType, list, "", 0, callback)

        @JvmStatic
        fun onItemAlreadyOwned(manager: BillingManager, productId: String, listener: PurchaseListener?) =
            manager.saveResult(productId, listener)

        /** An owned product is reported as bought to the listeners. */
        @JvmStatic
        fun continuePurchase(manager: BillingManager, productId: String, listener: PurchaseListener?) {
            val info = manager.getPurchaseInfo(productId) ?: manager.getSubscriptionInfo(productId)
            if (info != null) {
                manager.notifyPurchase(productId, info)
                listener?.onBillingSuccess(productId)
            } else {
                listener?.onBillingFail(productId, IKSdkBillingErrorCode.BILLING_ERROR_ITEM_NOT_OWNED)
            }
        }

        /** The subscriptions' cache: the second query of a purchase reload fills it. */
        @JvmStatic
        fun getProductIds(manager: BillingManager): PurchaseCache = manager.subsCache

        /** Loads the owned purchases of one type from Play into the cache, then answers the callback. */
        @JvmStatic
        fun queryByType(manager: BillingManager, productType: String, cache: PurchaseCache, callback: com.google.ik_sdk.billing.BillingCallback?) {
            val c = manager.client
            if (c == null || !c.isReady) {
                callback?.onFailed(IKSdkBillingErrorCode.BILLING_ERROR_SERVICE_DISCONNECTED)
                return
            }
            c.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build()) { result, purchases ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    cache.data.clear()
                    purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { p ->
                        p.products.forEach { id -> cache.data[id] = PurchaseInfo(p.originalJson, p.signature) }
                    }
                    cache.scope.launch { cache.persistCache() }
                    callback?.onReady()
                } else {
                    callback?.onFailed(manager.toErrorCode(result.responseCode))
                }
            }
        }

        @JvmStatic
        fun notifySuccess(manager: BillingManager, callback: com.google.ik_sdk.billing.BillingCallback?) {
            if (callback != null) manager.scope.launch(Dispatchers.Main) { StartBillingAction(callback, null).run() }
        }

        @JvmStatic
        fun notifyFail(manager: BillingManager, error: IKSdkBillingErrorCode, callback: com.google.ik_sdk.billing.BillingCallback?) {
            if (callback != null) manager.scope.launch(Dispatchers.Main) { ReportBillingErrorAction(callback, error, null).run() }
        }

        /** Hands the queried products, as SdkProductDetails, to the listener on the main thread. */
        @JvmStatic
        fun onProductsQueried(manager: BillingManager, list: List<*>, listener: ProductsListener) {
            val details = list.filterIsInstance<ProductDetails>().map { SdkProductDetails.from(it) }
            manager.scope.launch(Dispatchers.Main) { NotifyPurchasesAction(listener, details, null).run() }
        }

        @JvmStatic
        fun onProductsQueryFailed(manager: BillingManager, error: String?, listener: ProductsListener?) {
            if (listener != null) manager.scope.launch(Dispatchers.Main) { NotifyProductAction(listener, error, null).run() }
        }
    }
}
