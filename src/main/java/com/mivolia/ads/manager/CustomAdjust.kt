/*
 * Sends Adjust events for purchase, trial and subscription success and for ad revenue. The two
 * trackEventRevenue overloads take revenue either as a Double amount or as a Long in millionths,
 * and both buffer USD amounts in the shared sumRev before sending, while other currencies are sent
 * at once.
 */
package com.mivolia.ads.manager

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import java.util.Locale

class CustomAdjust {

    companion object {
        /**
         * Shared by both revenue overloads, so USD amounts from either add to one running total,
         * which returns to 0.0 after each send.
         */
        var sumRev = 0.0
        fun trackEventPurchaseSuccess() {
            val event = AdjustEvent("ervca6")
            Adjust.trackEvent(event)
        }

        fun trackEventTrialSuccess() {
            val event = AdjustEvent("zc9nq8")
            Adjust.trackEvent(event)
        }

        fun trackEventSubSuccess() {
            val event = AdjustEvent("ed9zs7")
            Adjust.trackEvent(event)
        }

        fun trackEventRevenue(revenue: Double, currencyCode: String) {
            val event = AdjustEvent("32adzg")
            // Comparing both sides in lowercase makes "usd", "Usd" and "USD" all take the buffered
            // path.
            if (currencyCode.lowercase(Locale.ROOT) == "USD".lowercase(Locale.ROOT)) {
                sumRev += revenue
                // USD amounts build up until the total exceeds 0.022, and only then is an event
                // sent, carrying the accumulated total. For example, 0.010 then 0.015 gives a
                // total of 0.025, so the second call sends 0.025.
                if (sumRev > 0.022) {
                    event.setRevenue(sumRev, currencyCode)
                    Adjust.trackEvent(event)
                    sumRev = 0.0
                }
            } else {
                // Non-USD revenue bypasses sumRev and is sent at once with its own amount and
                // currency.
                event.setRevenue(revenue, currencyCode)
                Adjust.trackEvent(event)
            }

        }

        fun trackEventRevenue(revenue: Long, currencyCode: String) {
            val event = AdjustEvent("32adzg")
            // Revenue arrives in millionths; for example 25_000 becomes 0.025, which is over 0.022
            // and is sent on the first call if sumRev was 0.0.
            val revenueInDollars: Double = (revenue / 1_000_000.0)
            if (currencyCode.lowercase(Locale.ROOT) == "USD".lowercase(Locale.ROOT)) {
                sumRev += revenueInDollars
                if (sumRev > 0.022) {
                    event.setRevenue(sumRev, currencyCode)
                    Adjust.trackEvent(event)
                    sumRev = 0.0
                }
            } else {
                event.setRevenue(revenueInDollars, currencyCode)
                Adjust.trackEvent(event)
            }

        }


    }

}
