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
}
