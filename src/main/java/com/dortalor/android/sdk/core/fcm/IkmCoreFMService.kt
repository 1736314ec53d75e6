package com.dortalor.android.sdk.core.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.casttv.castforchromecast.screencast.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.ik_sdk.fcm.fcmIntentJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking

/**
 * The SDK's messaging service. Each incoming message first goes through the SDK's notification
 * jobs (com.google.ik_sdk.fcm): a message carrying ikn_title is shown as the SDK's notification,
 * which opens the activity h() with ikn_f_from = "ikn_sdk". Unless the installer is excluded, the
 * message then gets Firebase's default handling, which calls onMessageReceived.
 */
abstract class IkmCoreFMService : FirebaseMessagingService() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The activity an SDK notification opens. */
    abstract fun h(): Class<*>

    fun serviceScope(): CoroutineScope = scope

    override fun handleIntent(intent: Intent) {
        runBlocking { fcmIntentJob(intent, this@IkmCoreFMService) }
    }

    /** Firebase's own handling of the message: onMessageReceived, onNewToken... */
    fun handleDefaultIntent(intent: Intent) {
        super.handleIntent(intent)
    }

    fun parseRemoteData(extras: Bundle): Map<String, String> = RemoteMessage(extras).data

    fun prepareNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH))
        }
    }

    fun showNotification(data: Map<String, String>, image: Bitmap?, extras: Bundle) {
        val open = Intent(this, h()).apply {
            putExtras(extras)
            putExtra("ikn_f_from", "ikn_sdk")
            putExtra("ikn_mby", HashMap(data))
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val pending = PendingIntent.getActivity(this, data.hashCode(), open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.aar)
            .setContentTitle(data["ikn_title"])
            .setContentText(data["ikn_des"])
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pending)
        if (image != null) builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(image))
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, builder.build())
    }

    private companion object {
        const val CHANNEL_ID = "ikn_sdk"
        const val NOTIFICATION_ID = 1101
    }
}
