/*
 * Implements the full-screen notification contract as a singleton: setNotifyFSI attaches an intent
 * when one is given, canUseFullScreenIntent picks its check by Android version, and activeHyper
 * forwards a constant.
 */
package com.dortalor.android.datasourceadapter.firebase

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.NotificationCompat

import androidx.core.content.ContextCompat

import com.dortalor.android.datasourceadapter.IKDataSourceConstants

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
object IKFcmDataSourceHelper: IKBaseFcmDataSourceServiceInterface {
    override fun setNotifyFSI(
        notificationBuilder: NotificationCompat.Builder,
        intent: PendingIntent?,
        highPriority: Boolean
    ){
        // A null intent leaves the builder unchanged.
        intent?.let {
            notificationBuilder.setFullScreenIntent(it, true)
        }

    }


    override fun canUseFullScreenIntent(
        context: Context,
        notificationManager: NotificationManager
    ): Boolean {
        // Any exception thrown by the checks becomes null here, and the final comparison turns
        // that null into false.
        val result = runCatching {
            when {
                // Below Android 10 the else branch returns true without any check.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    val check =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            // Android 14+ thì hỏi thẳng system
                            notificationManager.canUseFullScreenIntent()
                        } else {
                            // Android 10–13 thì check permission
                            ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.USE_FULL_SCREEN_INTENT
                            ) == PackageManager.PERMISSION_GRANTED
                        }
                    // On Android 14 and later the system's answer is used; on 10 to 13 the
                    // USE_FULL_SCREEN_INTENT permission decides.
                    check
                }
                else -> true
            }
        }.getOrNull()
        return result == true
    }

    /**
     * Reads IKDataSourceConstants.activeHyper, which is false.
     */
    override fun activeHyper(): Boolean {
        return IKDataSourceConstants.activeHyper
    }

}
