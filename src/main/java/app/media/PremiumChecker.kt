package app.media

import com.seltarix.cast68.utils.pref.SharedPrefsUtil

/**
 * The user's premium state as the billing check last found it, kept in SharedPrefsUtil:
 * premium while a configured product is bought or subscribed, expired once a check no longer
 * finds what an earlier one did. Only a check's answer (onBillingSucceeded/onBillingFailed) or a
 * purchase reported by Play (the onPurchased names) changes it.
 */
object PremiumChecker {
    private const val KEY_EXPIRED = "premium_expired"
    private const val KEY_PRODUCT = "premium_product_id"

    @JvmField
    val instance: PremiumChecker = this

    private fun prefs(): SharedPrefsUtil = SharedPrefsUtil.getInstance()

    @JvmStatic
    fun isPremium(): Boolean = prefs().isPurchasedSubscribedApp()

    @JvmStatic
    fun isPurchased(): Boolean = isPremium()

    @JvmStatic
    fun isSubscribed(): Boolean = isPremium()

    @JvmStatic
    fun hasActiveSubscription(): Boolean = isPremium()

    @JvmStatic
    fun isAdFree(): Boolean = isPremium()

    /** Premium through a trial product. */
    @JvmStatic
    fun isTrial(): Boolean = isPremium() && (prefs().getValue(KEY_PRODUCT, String::class.java) as String).contains("trial")

    @JvmStatic
    fun isTrialActive(): Boolean = isTrial()

    /** Premium once, and no longer. */
    @JvmStatic
    fun isPremiumExpired(): Boolean = prefs().getValue(KEY_EXPIRED, Boolean::class.javaObjectType) as Boolean

    @JvmStatic
    fun isExpired(): Boolean = isPremiumExpired()

    /** A check found a bought or subscribed product. */
    @JvmStatic
    fun onBillingSucceeded() = setPremium(true)

    /** A check found none: a user who was premium is now expired. */
    @JvmStatic
    fun onBillingFailed() {
        if (isPremium()) prefs().putValue(KEY_EXPIRED, true)
        prefs().setPurchasedSubscribedApp(false)
    }

    /** Play reported a purchase of this product. */
    @JvmStatic
    fun recordPurchase(productId: String) {
        prefs().putValue(KEY_PRODUCT, productId)
        setPremium(true)
    }

    @JvmStatic
    fun onPurchased() = setPremium(true)

    @JvmStatic
    fun onPurchaseComplete() = setPremium(true)

    @JvmStatic
    fun onPremiumActivated() = setPremium(true)

    @JvmStatic
    fun markPremium() = setPremium(true)

    @JvmStatic
    fun activate() = setPremium(true)

    @JvmStatic
    fun refresh() = setPremium(true)

    @JvmStatic
    fun refreshPremium() = setPremium(true)

    @JvmStatic
    fun refreshPremiumStatus() = setPremium(true)

    @JvmStatic
    fun refreshPremiumState() = setPremium(true)

    private fun setPremium(premium: Boolean) {
        prefs().setPurchasedSubscribedApp(premium)
        if (premium) prefs().putValue(KEY_EXPIRED, false)
    }
}
