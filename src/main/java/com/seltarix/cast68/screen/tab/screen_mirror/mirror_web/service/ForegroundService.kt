/*
 * Runs one MJPEG module run for screen mirroring and carries commands from IntentAction intents to
 * its MjpegStreamController. onCreate asks the Koin-provided ScreenMirrorController to start the
 * module with this service and its state flow, forwards every state into a static shared flow,
 * then starts the controller. The module calls back into startProjectionForeground and
 * stopProjectionForeground to move the service into and out of the foreground with a
 * media-projection notification. onDestroy tears down the controller, then the module, then the
 * collector, and finally announces Idle.
 */
package com.seltarix.cast68.screen.tab.screen_mirror.mirror_web.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import app.shared.core.ScreenMirrorController
import com.base.mjpeg.MjpegModuleService
import com.base.mjpeg.internal.MjpegStreamController
import com.casttv.castforchromecast.screencast.R
import com.seltarix.cast68.screen.tab.screen_mirror.mirror_web.service.helper.IntentAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The screen-mirroring service: runs the MJPEG module while the mirroring screen or a stream
 * needs it, takes the screen's [IntentAction]s and reports the module's states through
 * [getServiceMessageFlow].
 */
class ForegroundService : Service(), MjpegModuleService {
    private val mirrorController by inject<ScreenMirrorController>()
    /**
     * The state the module begins from; the module is handed this flow and updates it, and the
     * collector below republishes each value.
     */
    private val state = MutableStateFlow<MirrorWebState>(
        MirrorWebState.ServiceState(false, false, false, emptyList(), null)
    )
    /**
     * SupervisorJob keeps one failed child from cancelling the scope; Main.immediate runs the
     * collector at once when already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Set in onCreate, which runs before any onStartCommand, so the command handler can use it.
     */
    private lateinit var controller: MjpegStreamController

    override fun onCreate() {
        super.onCreate()
        controller = mirrorController.startModule(this, state)
        // Launched before controller.start(), so states the start produces are forwarded;
        // StateFlow also hands a new collector its current value first.
        scope.launch { state.collect { messages.emit(it) } }
        controller.start()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing, unknown or incomplete command comes back as null and is ignored.
        when (val action = IntentAction.fromIntent(intent)) {
            is IntentAction.StartStream -> controller.startStream()
            is IntentAction.StopStream -> controller.stopStream()
            is IntentAction.GetServiceState -> messages.tryEmit(state.value)
            is IntentAction.CastIntent -> controller.startCapture(action.intent)
            is IntentAction.CastPermissionsDenied -> controller.onCastPermissionDenied()
            is IntentAction.Exit -> stopSelf()
            null -> {}
        }
        // START_NOT_STICKY means that if the system kills the service, it is not restarted until
        // another command arrives.
        return START_NOT_STICKY
    }

    /**
     * The service is started only, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        controller.destroy()
        mirrorController.stopModule()
        scope.cancel()
        // Idle goes out through the companion flow, which outlives this instance; with no
        // collector, or with the buffer full, tryEmit drops the value.
        messages.tryEmit(MirrorWebState.Idle.INSTANCE)
        super.onDestroy()
    }

    override fun startProjectionForeground() {
        val manager = getSystemService(NotificationManager::class.java)
        // Channels exist only from API 26; creating one that already exists does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.home_screen_mirroring), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification: Notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setContentTitle(getString(R.string.home_screen_mirroring))
            .setOngoing(true)
            .build()
        // The media-projection service type is passed because a screen capture needs it.
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
    }

    override fun stopProjectionForeground() {
        // Leaves the foreground and removes the ongoing notification.
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
    }

    companion object {
        private const val CHANNEL_ID = "screen_mirroring"
        private const val NOTIFICATION_ID = 68

        /**
         * Has no replay, so only active subscribers receive values; the 64 extra slots let tryEmit
         * succeed without suspending until they fill.
         */
        private val messages = MutableSharedFlow<MirrorWebState>(extraBufferCapacity = 64)

        /** The service's states, as they change and whenever GetServiceState asks. */
        fun getServiceMessageFlow(): SharedFlow<MirrorWebState> = messages.asSharedFlow()
    }
}
