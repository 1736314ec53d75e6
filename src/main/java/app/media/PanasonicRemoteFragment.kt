/*
 * Turns taps on a remote-control screen into key commands. Each button, direction and digit
 * handler passes a RemoteKey constant to the view model's sendCommand, and the fragment keeps no
 * command state of its own. onCreateView inflates the binding, and onViewCreated attaches the
 * listeners afterwards so the binding is already set. Three layout buttons call updateViewType,
 * which resets the visibility of four keys, passes the type to the remote view and swaps the
 * background. Keyboard and voice only show a toast.
 */
package app.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.casttv.castforchromecast.screencast.R
import com.seltarix.cast68.customview.ViewRemoteTv
import com.seltarix.cast68.databinding.FragmentRemotePanasonicBinding
import com.seltarix.cast68.screen.tab.remote.panasonic.PanasonicViewModel

class PanasonicRemoteFragment : BaseFragment() {

    /**
     * Created lazily on first access by the viewModels delegate, which scopes it to this fragment
     * and keeps it across configuration changes.
     */
    private val viewModel by viewModels<PanasonicViewModel>()

    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentRemotePanasonicBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container, and the returned root becomes the fragment's view.
        binding = FragmentRemotePanasonicBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has assigned binding, which every listener below reads.
        bindClickListeners()
    }

    /**
     * Fixed identifier for this screen, returned to BaseFragment when it asks.
     */
    override fun getScreenName(): String {
        return "remote_panasonic_screen"
    }

    private fun bindClickListeners() {
        binding.llHome.setClickAction { viewModel.sendCommand(RemoteKey.NRC_HOME_ONOFF) }
        binding.llPower.setClickAction { viewModel.sendCommand(RemoteKey.NRC_POWER_ONOFF) }

        // Each of these picks a layout number, and updateViewType maps 1, 2 and 3 to a background
        // and key visibility.
        binding.llRm1.setClickAction { updateViewType(1) }
        binding.llRm2.setClickAction { updateViewType(2) }
        binding.llRm3.setClickAction { updateViewType(3) }

        binding.llOption.setClickAction { viewModel.sendCommand(RemoteKey.NRC_SUBMENU_ONOFF) }
        binding.llInfo.setClickAction { viewModel.sendCommand(RemoteKey.NRC_INFO_ONOFF) }
        binding.llReturn.setClickAction { viewModel.sendCommand(RemoteKey.NRC_RETURN_ONOFF) }
        binding.llExit.setClickAction { viewModel.sendCommand(RemoteKey.NRC_CANCEL_ONOFF) }

        binding.llRed.setClickAction { viewModel.sendCommand(RemoteKey.NRC_RED_ONOFF) }
        binding.llGreen.setClickAction { viewModel.sendCommand(RemoteKey.NRC_GREEN_ONOFF) }
        binding.llYellow.setClickAction { viewModel.sendCommand(RemoteKey.NRC_YELLOW_ONOFF) }
        binding.llBlue.setClickAction { viewModel.sendCommand(RemoteKey.NRC_BLUE_ONOFF) }

        // The volume keys use a plain OnClickListener instead of setClickAction and route through
        // the two helpers at the end of the class.
        binding.volumeUp.setOnClickListener { onVolumeUpClick(it) }
        binding.volumeDown.setOnClickListener { onVolumeDownClick(it) }

        binding.llPre.setClickAction { viewModel.sendCommand(RemoteKey.NRC_SKIP_PREV_ONOFF) }
        binding.llPause.setClickAction { viewModel.sendCommand(RemoteKey.NRC_PAUSE_ONOFF) }
        binding.llNext.setClickAction { viewModel.sendCommand(RemoteKey.NRC_SKIP_NEXT_ONOFF) }

        binding.llMenu.setClickAction { viewModel.sendCommand(RemoteKey.NRC_MENU_ONOFF) }
        binding.llMute.setClickAction { viewModel.sendCommand(RemoteKey.NRC_MUTE_ONOFF) }
        binding.llSource.setClickAction { viewModel.sendCommand(RemoteKey.NRC_CHG_INPUT_ONOFF) }

        // Keyboard and voice send no command; they only show a short toast with the wp string.
        binding.llKeyboard.setClickAction {
            Toast.makeText(context, getString(R.string.wp), Toast.LENGTH_SHORT).show()
        }
        binding.llVoice.setClickAction {
            Toast.makeText(context, getString(R.string.wp), Toast.LENGTH_SHORT).show()
        }
        binding.llRecord.setClickAction { viewModel.sendCommand(RemoteKey.NRC_REC_ONOFF) }
        binding.llChannelUp.setClickAction { viewModel.sendCommand(RemoteKey.NRC_CH_UP_ONOFF) }
        binding.llChannelDown.setClickAction { viewModel.sendCommand(RemoteKey.NRC_CH_DOWN_ONOFF) }

        // Direction, enter, return and cancel gestures from the remote view each map to one key,
        // while the two drag callbacks send nothing.
        binding.remoteTv.setLister1(object : ViewRemoteTv.RemoteTvListener {
            override fun onUp() {
                viewModel.sendCommand(RemoteKey.NRC_UP_ONOFF)
            }

            override fun onRight() {
                viewModel.sendCommand(RemoteKey.NRC_RIGHT_ONOFF)
            }

            // Turns off touchpad scrolling while a drag on the remote view is running, so the two
            // don't react together. onDragStop turns it back on; if no stop arrives, scrolling
            // stays off.
            override fun onDragStart() {
                binding.touchpad.setEnableScrolling(false)
            }

            override fun onReturn() {
                viewModel.sendCommand(RemoteKey.NRC_RETURN_ONOFF)
            }

            override fun onLeft() {
                viewModel.sendCommand(RemoteKey.NRC_LEFT_ONOFF)
            }

            override fun onEnter() {
                viewModel.sendCommand(RemoteKey.NRC_ENTER_ONOFF)
            }

            override fun onDown() {
                viewModel.sendCommand(RemoteKey.NRC_DOWN_ONOFF)
            }

            override fun onDragStop() {
                binding.touchpad.setEnableScrolling(true)
            }

            override fun onCancel() {
                viewModel.sendCommand(RemoteKey.NRC_CANCEL_ONOFF)
            }
        })

        // The digit callbacks map one to one, so onNum0 sends NRC_D0_ONOFF and the same holds for
        // 1 to 9.
        binding.remoteTv.setLister3(object : ViewRemoteTv.RemoteTvListener3 {
            override fun onNum8() {
                viewModel.sendCommand(RemoteKey.NRC_D8_ONOFF)
            }

            override fun onNum6() {
                viewModel.sendCommand(RemoteKey.NRC_D6_ONOFF)
            }

            override fun onNum5() {
                viewModel.sendCommand(RemoteKey.NRC_D5_ONOFF)
            }

            override fun onNum7() {
                viewModel.sendCommand(RemoteKey.NRC_D7_ONOFF)
            }

            override fun onNum9() {
                viewModel.sendCommand(RemoteKey.NRC_D9_ONOFF)
            }

            override fun onNum0() {
                viewModel.sendCommand(RemoteKey.NRC_D0_ONOFF)
            }

            override fun onNum4() {
                viewModel.sendCommand(RemoteKey.NRC_D4_ONOFF)
            }

            override fun onNum2() {
                viewModel.sendCommand(RemoteKey.NRC_D2_ONOFF)
            }

            override fun onNum3() {
                viewModel.sendCommand(RemoteKey.NRC_D3_ONOFF)
            }

            override fun onNum1() {
                viewModel.sendCommand(RemoteKey.NRC_D1_ONOFF)
            }
        })
    }

    /**
     * Sends the volume-up key once per click.
     */
    private fun onVolumeUpClick(view: View) {
        viewModel.sendCommand(RemoteKey.NRC_VOLUP_ONOFF)
    }

    private fun onVolumeDownClick(view: View) {
        viewModel.sendCommand(RemoteKey.NRC_VOLDOWN_ONOFF)
    }

    // Switches the remote layout; only layout 1 shows the info, return, exit and option keys.
    private fun updateViewType(typeView: Int) {
        // Hidden first so that moving from layout 1 to 2 or 3 leaves them hidden; only case 1
        // shows them again.
        binding.llInfo.hide()
        binding.llReturn.hide()
        binding.llExit.hide()
        binding.llOption.hide()

        // Passed to the remote view before the when, so any value reaches it, even one outside 1
        // to 3. Such a value also leaves the background unchanged and the four keys hidden.
        binding.remoteTv.setTypeVew(typeView)
        when (typeView) {
            1 -> {
                // When the fragment has no context, this returns early, so the four keys stay
                // hidden and the old background stays.
                val ctx = context ?: return
                binding.remoteBackground.setBackground(
                    ContextCompat.getDrawable(
                        ctx, R.drawable.aca
                    )
                )
                binding.llInfo.show()
                binding.llReturn.show()
                binding.llExit.show()
                binding.llOption.show()
            }

            2 -> {
                // Skipped when context is null, leaving the previous background; case 3 behaves
                // the same way.
                context?.let {
                    binding.remoteBackground.setBackground(
                        ContextCompat.getDrawable(
                            it, R.drawable.acb
                        )
                    )
                }
            }

            3 -> {
                context?.let {
                    binding.remoteBackground.setBackground(
                        ContextCompat.getDrawable(
                            it, R.drawable.abx
                        )
                    )
                }
            }
        }
    }
}
