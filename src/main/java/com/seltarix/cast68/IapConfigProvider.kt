/*
 * Supplies the billing product-ID lists by forwarding each request to IapProducts, and reports
 * purchases as enabled unconditionally; MyApplication.configIAPData hands out a new instance of
 * it.
 */
package com.seltarix.cast68

import app.media.IapConfig
import app.media.IapProducts

class IapConfigProvider : IapConfig {
    override fun subscriptionProductIds(): ArrayList<Any> {
        return IapProducts.subscriptionIds()
    }

    override fun inAppProductIds(): ArrayList<Any> {
        return IapProducts.inAppIds()
    }

    override fun consumableProductIds(): ArrayList<Any> {
        return IapProducts.consumableIds()
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun lifetimeProductIds(): ArrayList<Any> {
        return IapProducts.lifetimeIds()
    }
}
