/*
 * Contract for full-screen notifications: attach a full-screen intent, check whether the device
 * allows one, and report the hyper flag.
 */
package com.dortalor.android.datasourceadapter.firebase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat

interface IKBaseFcmDataSourceServiceInterface {
    fun setNotifyFSI(
        notificationBuilder: NotificationCompat.Builder,
        intent: PendingIntent?,
        highPriority: Boolean
    )

    fun canUseFullScreenIntent(context: Context, notificationManager: NotificationManager): Boolean
    fun activeHyper(): Boolean

}
