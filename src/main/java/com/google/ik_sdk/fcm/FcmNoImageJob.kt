/*
 * Shows the notification without a picture, used when the image load fails.
 */
package com.google.ik_sdk.fcm

import android.os.Bundle
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService

internal suspend fun fcmNoImageJob(
    service: IkmCoreFMService,
    data: Map<String, String>,
    extras: Bundle,
) {
    service.showNotification(data, null, extras)
}
