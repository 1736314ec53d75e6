package com.seltarix.cast68.screen.tab.screen_mirror

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import com.casttv.castforchromecast.screencast.R
import com.seltarix.cast68.screen.tab.screen_mirror.mirror_web.service.MirrorWebState
import com.seltarix.cast68.screen.tab.screen_mirror.mirror_web.service.helper.IntentAction

/**
 * What FragmentSmWebBinding shows for one state of the mirroring service: the address a browser
 * opens while streaming, and a start/stop button that drives the service.
 */
class ScreenMirrorViewModel(
    private val context: Context,
    private val state: MirrorWebState.ServiceState,
    private val streamUrl: String,
) : BaseObservable() {
    fun getServerAddressText(): String = if (state.isStreaming) streamUrl else ""

    fun getToggleButtonEnabled(): Boolean = !state.waitingForCastPermission && state.appError == null

    fun getStartStop(): String = context.getString(if (state.isStreaming) R.string.a1d else R.string.a1b)

    fun onToggleButtonClick(view: View) {
        if (state.isStreaming) IntentAction.StopStream.send(context) else IntentAction.StartStream.send(context)
    }
}
