/*
 * Chooses Firebase Cloud Messaging topic subscriptions from a stored preference flag and the
 * device's country code. When the flag is set, the device joins the general and wlIkm topics and
 * leaves the unknown-country topic and its own country topic. Otherwise it joins either its
 * country topic or the unknown-country topic, leaves wlIkm, and joins the general topic only
 * together with a country topic. Each step is wrapped in runCatching, so a failing step does not
 * stop the ones after it.
 */
package com.google.ik_sdk.lifecycle

import android.content.Context
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter

internal class TopicSubscriber(private val context: Context) {

    suspend fun subscribe() {
        val removeAds = PreferenceWriter.getBoolean(AdTimingConfig.prefsObject(), false)
        if (removeAds) {
            // subscribeToTopic returns a Task that is not awaited, so runCatching only catches
            // errors thrown while issuing the request.
            runCatching {
                Firebase.messaging.subscribeToTopic("ikn_sdk_topic")
                Firebase.messaging.subscribeToTopic("ikn_sdk_topic_wlIkm")
            }
            runCatching {
                Firebase.messaging.unsubscribeFromTopic("ikn_sdk_topic_ik_ukn")
            }
            runCatching {
                // A failing country lookup falls back to ik_ukn, which leaves the same topic as
                // the blank branch.
                val countryForRoute =
                    runCatching {
                        PremiumChecker.countryCode(context).lowercase()
                    }.getOrNull() ?: "ik_ukn"
                if (countryForRoute.isNotBlank()) {
                    Firebase.messaging
                        .unsubscribeFromTopic("ikn_sdk_topic_$countryForRoute")
                } else {
                    Firebase.messaging.unsubscribeFromTopic("ikn_sdk_topic_ik_ukn")
                }
            }
            return
        }

        // Set whenever the unknown-country topic is joined; it only decides whether the general
        // topic is joined below.
        var shouldUnsubscribeDefault = false
        runCatching {
            val countryForRoute =
                runCatching {
                    PremiumChecker.countryCode(context).lowercase()
                }.getOrNull() ?: "ik_ukn"
            when {
                PremiumChecker.isUnsupportedCountry(countryForRoute) -> {
                    shouldUnsubscribeDefault = true
                    Firebase.messaging.subscribeToTopic("ikn_sdk_topic_ik_ukn")
                }

                // For example, country code "US" becomes the topic ikn_sdk_topic_us.
                countryForRoute.isNotBlank() -> {
                    Firebase.messaging.subscribeToTopic("ikn_sdk_topic_$countryForRoute")
                }

                else -> {
                    shouldUnsubscribeDefault = true
                    Firebase.messaging.subscribeToTopic("ikn_sdk_topic_ik_ukn")
                }
            }
        }
        runCatching {
            Firebase.messaging.unsubscribeFromTopic("ikn_sdk_topic_wlIkm")
        }
        // The general topic is only joined when a country topic was subscribed.
        if (!shouldUnsubscribeDefault) {
            runCatching {
                Firebase.messaging.subscribeToTopic("ikn_sdk_topic")
            }
        }
    }
}
