/*
 * Shows the notification with the downloaded bitmap once FcmImageTarget receives it.
 */
package com.google.ik_sdk.fcm

import android.graphics.Bitmap
import android.os.Bundle
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService

internal suspend fun fcmImageJob(
    service: IkmCoreFMService,
    data: Map<String, String>,
    image: Bitmap,
    extras: Bundle,
) {
    service.showNotification(data, image, extras)
}
