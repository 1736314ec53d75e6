/*
 * Entry point for a pushed intent. It parses the extras, logs receipt and runs fcmDisplayJob.
 * Unless the installer check cleared shouldShow, it also passes the intent to the service's
 * default handling.
 */
package com.google.ik_sdk.fcm

import android.content.Intent
import com.google.ik_sdk.logging.AdRevenueTracker
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun fcmIntentJob(
    intent: Intent,
    service: IkmCoreFMService,
) {
    val extras = intent.extras ?: return
    // A parse failure becomes null data, so fcmDisplayJob returns at once.
    val data = try {
        service.parseRemoteData(extras)
    } catch (e: Exception) {
        null
    }

    AdRevenueTracker.track(
        "ikn_f_tr",
        "act" to "receive"
    )

    // Starts true, so when fcmDisplayJob returns early the default handling below still runs.
    val shouldShow = Ref.BooleanRef().apply {
        element = true
    }
    withContext(Dispatchers.Default) {
        fcmDisplayJob(
            data = data,
            service = service,
            shouldShow = shouldShow,
            extras = extras
        )
    }

    if (shouldShow.element) {
        service.handleDefaultIntent(intent)
        AdRevenueTracker.track(
            "ikn_f_tr",
            "act" to "normal"
        )
    }

}
