/*
 * Encodes each mirroring command as a name string in an extra on an explicit intent for
 * ForegroundService, and fromIntent turns the intent back into a command. Actions that carry no
 * data have Sender companions, so a call such as StartStream.send(context) builds a fresh instance
 * and starts the service with it. CastIntent also nests the capture-result intent as a parcelable
 * extra.
 */
package com.seltarix.cast68.screen.tab.screen_mirror.mirror_web.service.helper

import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import com.seltarix.cast68.screen.tab.screen_mirror.mirror_web.service.ForegroundService

/** The commands the mirroring screen sends to [ForegroundService], carried in the service's intent. */
sealed class IntentAction(private val name: String) {

    /**
     * The name written here must match one of the strings fromIntent checks, or the service
     * ignores the command.
     */
    open fun toIntent(context: Context): Intent =
        Intent(context, ForegroundService::class.java).putExtra(EXTRA_ACTION, name)

    fun send(context: Context) {
        // Each send goes through startService, which creates the service if it is not running and
        // then passes it the command.
        context.startService(toIntent(context))
    }

    /** Companion of the actions that carry nothing: sends a new one. */
    abstract class Sender(private val create: () -> IntentAction) {
        /**
         * A new action is built per call, since these actions carry no state.
         */
        fun send(context: Context) = create().send(context)

        /**
         * Does the same as send.
         */
        fun sendToService(context: Context) = send(context)
    }

    class StartStream : IntentAction("StartStream") {
        companion object : Sender(::StartStream)
    }

    class StopStream : IntentAction("StopStream") {
        companion object : Sender(::StopStream)
    }

    class GetServiceState : IntentAction("GetServiceState") {
        companion object : Sender(::GetServiceState)
    }

    class CastPermissionsDenied : IntentAction("CastPermissionsDenied") {
        companion object : Sender(::CastPermissionsDenied)
    }

    class Exit : IntentAction("Exit") {
        companion object : Sender(::Exit)
    }

    /** The capture permission the system's prompt returned. */
    class CastIntent(val intent: Intent) : IntentAction("CastIntent") {
        /**
         * The parent intent is kept and the capture result is added, so the service receives both
         * the name and the permission.
         */
        override fun toIntent(context: Context): Intent = super.toIntent(context).putExtra(EXTRA_CAST_INTENT, intent)
    }

    companion object {
        private const val EXTRA_ACTION = "mirror_intent_action"
        private const val EXTRA_CAST_INTENT = "mirror_cast_intent"

        /**
         * A null intent, a missing extra, an unknown name, or a CastIntent without its nested
         * intent all yield null.
         */
        fun fromIntent(intent: Intent?): IntentAction? = when (intent?.getStringExtra(EXTRA_ACTION)) {
            "StartStream" -> StartStream()
            "StopStream" -> StopStream()
            "GetServiceState" -> GetServiceState()
            "CastPermissionsDenied" -> CastPermissionsDenied()
            "Exit" -> Exit()
            "CastIntent" -> IntentCompat.getParcelableExtra(intent, EXTRA_CAST_INTENT, Intent::class.java)?.let { CastIntent(it) }
            else -> null
        }
    }
}
