package app.media

/**
 * The product ids the application declares for in-app purchase.
 */
interface IapConfig {
    fun subscriptionProductIds(): ArrayList<Any>
    fun inAppProductIds(): ArrayList<Any>
    fun consumableProductIds(): ArrayList<Any>
    fun lifetimeProductIds(): ArrayList<Any>
    fun isEnabled(): Boolean

    /** The subscription ids, as the SDK's billing reads them. */
    fun subIds(): List<String> = subscriptionProductIds().map { it.toString() }

    /** The one-time product ids (lifetime and consumable ones too), as the SDK's billing reads them. */
    fun inAppIds(): List<String> =
        (inAppProductIds() + lifetimeProductIds() + consumableProductIds()).map { it.toString() }.distinct()

    /** The ids the SDK reports as subscriptions. */
    fun getProductIds(): ArrayList<String> = ArrayList(subIds())

    /** Buying is what removes ads, so the check is on whenever purchases are. */
    fun isRemoveAdsEnabled(): Boolean = isEnabled()

    /** The ids whose purchase is reported only after the owned purchases are reloaded; the app declares none. */
    fun callbackProductIds(): List<String> = emptyList()

    /** Every product removes ads. */
    fun removeAdsProductIds(): ArrayList<String> = ArrayList(subIds() + inAppIds())
}
