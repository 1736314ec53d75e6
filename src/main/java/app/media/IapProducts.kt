package app.media

/**
 * The app's Play products, by kind: the subscriptions and one-time products its paywalls sell.
 */
object IapProducts {
    private val subscriptions = listOf(
        "week_trial", "weekly_none_trial", "week_pack_sale", "week_pack_change_year_new", "sub_week_expired",
        "month_pack", "month_pack_sale", "month_high_pack_sale",
        "yearly_trial", "yearly_none_trial", "sub_yearly_none_trial", "subs_yearly_high",
    )
    private val lifetimes = listOf(
        "all_pack", "all_pack_sale", "lifetime_699", "lifetime_sale_499", "lifetime_supersale_399",
        "lifetime_sale_event", "lifetime_first_close",
    )

    @JvmStatic
    fun subscriptionIds(): ArrayList<Any> = ArrayList(subscriptions)

    @JvmStatic
    fun inAppIds(): ArrayList<Any> = ArrayList(lifetimes)

    /** No product is bought to be used up. */
    @JvmStatic
    fun consumableIds(): ArrayList<Any> = ArrayList()

    @JvmStatic
    fun lifetimeIds(): ArrayList<Any> = ArrayList(lifetimes)

    @JvmStatic
    fun isSubscription(productId: String): Boolean = subscriptions.contains(productId)
}
