/*
 * Shows a Panasonic TV remote screen and turns each tap on it into a remote key sent through
 * PanasonicViewModel. onCreateView inflates the binding, then onViewCreated calls onClick, which
 * wires the buttons and two ViewRemoteTv listeners to sendCommand with a fixed PanasonicCommand
 * and the fragment's nullable context. Keyboard and voice keys send nothing and only show a
 * not-supported toast. The three mode buttons call setContent, which switches the ViewRemoteTv
 * layout and the mode background, and shows the info, return, exit and option keys only in the
 * first mode. The binding is the shared state, so it must be inflated before any listener runs.
 */
package com.seltarix.cast68.screen.tab.remote.panasonic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels

import app.base.common.BaseFragment
import androidx.core.content.ContextCompat as ContextUtils
import app.media.RemoteKey as PanasonicCommand
import app.base.common.hide
import app.base.common.onDelayClick
import app.base.common.show

import com.casttv.castforchromecast.screencast.R
import com.seltarix.cast68.customview.ViewRemoteTv
import com.seltarix.cast68.databinding.FragmentRemotePanasonicBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RemotePanasonicFragment : Hilt_RemotePanasonicFragment() {

    /**
     * Fixed screen identifier handed to the base fragment through this override, so changing the
     * string changes what the base class receives for this screen.
     */
    override fun getNameScreen(): String {
        return "remote_panasonic_screen"
    }

    /**
     * Assigned in onCreateView, so it is set before onViewCreated registers the listeners that
     * read it; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentRemotePanasonicBinding
    /**
     * Scoped to this fragment by viewModels(), so it is created lazily on first use in a handler
     * and is kept across configuration changes.
     */
    private val panasonicViewModel: PanasonicViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRemotePanasonicBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired only after the view exists, since every handler reaches into
        // binding.
        onClick()
    }

    /**
     * Inside binding.apply, context resolves to the fragment's nullable getContext(), and each
     * handler passes it on unchanged to sendCommand; most buttons map one to one onto a
     * PanasonicCommand, for example llHome to NRC_HOME_ONOFF.
     */
    private fun onClick() {
        binding.apply {
            onDelayClick(llHome) {
                panasonicViewModel.sendCommand(PanasonicCommand.NRC_HOME_ONOFF, context = context)
            }
            onDelayClick(llPower) {
                panasonicViewModel.sendCommand(PanasonicCommand.NRC_POWER_ONOFF, context = context)
            }

            // The three mode buttons do not send a key; they call setContent with 1, 2 or 3 to
            // change the pad layout.
            onDelayClick(llRm1) {
                setContent(1)
            }
            onDelayClick(llRm2) {
                setContent(2)
            }
            onDelayClick(llRm3) {
                setContent(3)
            }
            onDelayClick(llOption) {
                panasonicViewModel.sendCommand(PanasonicCommand.NRC_SUBMENU_ONOFF, context = context)
            }
            onDelayClick(llInfo) {
                panasonicViewModel.sendCommand(PanasonicCommand.NRC_INFO_ONOFF, context = context)
            }
            onDelayClick(llReturn) {
                panasonicViewModel.sendCommand(PanasonicCommand.NRC_RETURN_ONOFF, context = context)
            }
            // Exit sends NRC_CANCEL_ONOFF, the same key the direction pad's onCancel sends.
            onDelayClick(llExit) {
                panasonicViewModel.sendCommand(PanasonicCommand.NRC_CANCEL_ONOFF, context = context)
            }

            onDelayClick(llRed) {
                panasonicViewModel.sendCommand(PanasonicCommand.NRC_RED_ONOFF, context = context)
            }
            onDelayClick(llGreen) {
                panasonicViewModel.sendCommand(PanasonicCommand.NRC_GREEN_ONOFF, context = context)
            }
            onDelayClick(llYellow) {
                panasonicViewModel.sendCommand(PanasonicCommand.NRC_YELLOW_ONOFF, context = context)
            }
            onDelayClick(llBlue) {
                panasonicViewModel.sendCommand(PanasonicCommand.NRC_BLUE_ONOFF, context = context)
            }
            // Volume keys use a plain setOnClickListener instead of onDelayClick, so each tap
            // reaches sendCommand directly.
            btnVolumeUp.setOnClickListener {
                panasonicViewModel.sendCommand(PanasonicCommand.NRC_VOLUP_ONOFF, context = context)
            }
            btnVolumeDown.setOnClickListener {
                panasonicViewModel.sendCommand(PanasonicCommand.NRC_VOLDOWN_ONOFF, context = context)
            }

            onDelayClick(llPre) {
                panasonicViewModel.sendCommand(PanasonicCommand.NRC_SKIP_PREV_ONOFF, context = context)
            }
            onDelayClick(llPause) {
                panasonicViewModel.sendCommand(PanasonicCommand.NRC_PAUSE_ONOFF, context = context)
            }
            onDelayClick(llNext) {
                panasonicViewModel.sendCommand(PanasonicCommand.NRC_SKIP_NEXT_ONOFF, context = context)
            }
            onDelayClick(llMenu) {
                panasonicViewModel.sendCommand(PanasonicCommand.NRC_MENU_ONOFF, context = context)
            }
            onDelayClick(llMute) {
                panasonicViewModel.sendCommand(PanasonicCommand.NRC_MUTE_ONOFF, context = context)
            }
            onDelayClick(llSource) {
                panasonicViewModel.sendCommand(PanasonicCommand.NRC_CHG_INPUT_ONOFF, context = context)
            }

            // Keyboard and voice are not sent to the TV; each tap only shows the not_support
            // string as a short toast.
            onDelayClick(llKeyboard) {
                Toast.makeText(context, getString(R.string.not_support), Toast.LENGTH_SHORT)
                    .show()
            }
            onDelayClick(llVoice) {
                Toast.makeText(context, getString(R.string.not_support), Toast.LENGTH_SHORT)
                    .show()
            }

            onDelayClick(llRecord) {
                panasonicViewModel.sendCommand(PanasonicCommand.NRC_REC_ONOFF, context = context)
            }
            onDelayClick(llChannelUp) {
                panasonicViewModel.sendCommand(PanasonicCommand.NRC_CH_UP_ONOFF, context = context)
            }
            onDelayClick(llChannelDown) {
                panasonicViewModel.sendCommand(PanasonicCommand.NRC_CH_DOWN_ONOFF, context = context)
            }

            // Direction pad listener: cancel, enter, return and the four arrows each map to one
            // key, and the two touch-end callbacks turn scrolling of the outer scrollView back on.
            viewRemoteTv.setLister1(object : ViewRemoteTv.DirectionListener {
                override fun onCancel() {
                    panasonicViewModel.sendCommand(PanasonicCommand.NRC_CANCEL_ONOFF, context = context)
                }

                override fun onEnter() {
                    panasonicViewModel.sendCommand(PanasonicCommand.NRC_ENTER_ONOFF, context = context)
                }

                override fun onReturn() {
                    panasonicViewModel.sendCommand(PanasonicCommand.NRC_RETURN_ONOFF, context = context)
                }

                override fun onRight() {
                    panasonicViewModel.sendCommand(PanasonicCommand.NRC_RIGHT_ONOFF, context = context)
                }

                override fun onDown() {
                    panasonicViewModel.sendCommand(PanasonicCommand.NRC_DOWN_ONOFF, context = context)
                }

                override fun onLeft() {
                    panasonicViewModel.sendCommand(PanasonicCommand.NRC_LEFT_ONOFF, context = context)
                }

                override fun onUp() {
                    panasonicViewModel.sendCommand(PanasonicCommand.NRC_UP_ONOFF, context = context)
                }

                // Handles a normal lift, and onTouchCancel below does the same for a cancelled
                // gesture, so scrolling is re-enabled however the touch ends.
                override fun onTouchUp() {
                    binding.scrollView.setEnableScrolling(true)
                }

                override fun onTouchCancel() {
                    binding.scrollView.setEnableScrolling(true)
                }
            })

            // Digit callbacks are listed out of order, but each onNumberN sends the matching
            // NRC_DN_ONOFF, for example onNumber7 sends NRC_D7_ONOFF.
            viewRemoteTv.setLister3(object : ViewRemoteTv.NumberListener {
                override fun onNumber1() {
                    panasonicViewModel.sendCommand(PanasonicCommand.NRC_D1_ONOFF, context = context)
                }

                override fun onNumber9() {
                    panasonicViewModel.sendCommand(PanasonicCommand.NRC_D9_ONOFF, context = context)
                }

                override fun onNumber7() {
                    panasonicViewModel.sendCommand(PanasonicCommand.NRC_D7_ONOFF, context = context)
                }

                override fun onNumber6() {
                    panasonicViewModel.sendCommand(PanasonicCommand.NRC_D6_ONOFF, context = context)
                }

                override fun onNumber8() {
                    panasonicViewModel.sendCommand(PanasonicCommand.NRC_D8_ONOFF, context = context)
                }

                override fun onNumber5() {
                    panasonicViewModel.sendCommand(PanasonicCommand.NRC_D5_ONOFF, context = context)
                }

                override fun onNumber0() {
                    panasonicViewModel.sendCommand(PanasonicCommand.NRC_D0_ONOFF, context = context)
                }

                override fun onNumber3() {
                    panasonicViewModel.sendCommand(PanasonicCommand.NRC_D3_ONOFF, context = context)
                }

                override fun onNumber4() {
                    panasonicViewModel.sendCommand(PanasonicCommand.NRC_D4_ONOFF, context = context)
                }

                override fun onNumber2() {
                    panasonicViewModel.sendCommand(PanasonicCommand.NRC_D2_ONOFF, context = context)
                }
            })
        }
    }

    /**
     * Only the mode buttons call this, so until one is tapped the four extra keys and the viewMode
     * background are whatever the layout declares.
     */
    private fun setContent(type: Int) {
        binding.apply {
            // All four keys are hidden first so each switch starts from the same state; for
            // example setContent(2) leaves them hidden and sets img_touch_pad_selected, while
            // setContent(1) hides them and then shows them again.
            hide(llInfo)
            hide(llReturn)
            hide(llExit)
            hide(llOption)
            // The pad layout changes even if context is null or type is outside 1 to 3; in those
            // cases the background is left as it was and the keys stay hidden.
            viewRemoteTv.setTypeVew(type)

            when (type) {
                1 -> {
                    // The info, return, exit and option keys are only shown for type 1
                    context?.let { context ->
                        viewMode.background = ContextUtils.getDrawable(context, R.drawable.img_touch_d)
                        show(llInfo)
                        show(llReturn)
                        show(llExit)
                        show(llOption)
                    }
                }

                2 -> {
                    // Modes 2 and 3 only swap the viewMode background, and the four keys stay
                    // hidden from the step above.
                    context?.let { context ->
                        viewMode.background = ContextUtils.getDrawable(context, R.drawable.img_touch_pad_selected)
                    }
                }

                3 -> {
                    context?.let { context ->
                        viewMode.background = ContextUtils.getDrawable(context, R.drawable.img_number_selected)
                    }
                }
            }
        }
    }
}
