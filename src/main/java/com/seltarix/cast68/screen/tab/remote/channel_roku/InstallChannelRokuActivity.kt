/*
 * Runs a six-page ViewPager wizard that moves a user through adding a channel on a connected Roku,
 * sending remote key presses, digit input and a final launch request to the device. The install
 * button's click handler advances `pageIndex` and moves the pager, and `onPageSelected` then
 * restyles the texts, layouts and step indicators for the page shown. `digitCount` tracks keypad
 * entries from 0 to 4 and gates the confirm step. Two flows, `showInstallSuccess` and the keypad's
 * second button, wait for a callback from `RokuController.actions` before they jump the pager
 * forward, and `onDestroy` disposes those shared actions.
 */
package com.seltarix.cast68.screen.tab.remote.channel_roku

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.media.AnalyticsEvents
import app.media.BasePremiumActivity
import app.media.common.BaseRequestListener
import app.media.CastSessionManager
import app.media.common.ChannelStepAdapter
import app.media.common.DeviceUrls
import app.media.VibrationHelper as Feedback
import app.media.common.KeypressRequest
import app.media.common.LaunchRequest
import app.media.common.PipelineRequest
import app.media.common.QueryActiveAppRequest
import app.media.RokuApp
import app.media.RokuController
import app.media.common.RokuKey
import app.media.common.RokuRequestType
import app.media.common.RokuTask
import app.media.hide
import app.media.show
import com.casttv.castforchromecast.screencast.R
import com.connectsdk.core.ExternalInputInfo
import com.connectsdk.service.capability.ExternalInputControl
import com.connectsdk.service.capability.TextInputControl
import com.seltarix.cast68.databinding.ActivityInstallChannelRokuBinding

/**
 * Screen state lives in the fields below. The view setup must run in `onCreate` before any
 * listener reads `binding`.
 */
class InstallChannelRokuActivity : BasePremiumActivity() {

    /**
     * Null until `setupViews` inflates the layout, so every view access goes through safe calls.
     */
    private var binding: ActivityInstallChannelRokuBinding? = null
    /**
     * The page the wizard should show. Button clicks and the Roku callbacks both write it, and it
     * is then pushed into the ViewPager with `setCurrentItem`.
     */
    private var pageIndex = 0
    /**
     * Number of keypad digits entered so far. `sendDigitKey` and `sendBackspace` keep it between 0
     * and 4, and it is reset to 0 after each confirm.
     */
    private var digitCount = 0
    /**
     * False only for the first `onResume`, so analytics can tell a first display from a return to
     * the screen.
     */
    private var hasResumed = false

    /**
     * Inflates the layout, wires the pager, the install button, the keypad and the description
     * link. Pages change only through code here, never by swiping.
     */
    private fun setupViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.a_)
        // One drawable per wizard page, six in all, so valid pager positions are 0 to 5.
        val assets = arrayListOf(
            R.drawable.abc,
            R.drawable.abd,
            R.drawable.abe,
            R.drawable.abf,
            R.drawable.abg,
            R.drawable.abh
        )
        val adapter = ChannelStepAdapter(this, assets)
        binding?.viewPager?.adapter = adapter
        // Turns off swiping so the pager moves only through `setCurrentItem`, which keeps it in
        // step with `pageIndex`.
        binding?.viewPager?.setPagingEnabled(false)
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Restyles the shared controls for each page. The install button text set here is what
            // the click handler later compares to decide whether to advance.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding?.statusText?.text = getString(R.string.a2j)
                        binding?.titleText?.text = getString(R.string.i3)
                        binding?.installButton?.text = getString(R.string.wc)
                        binding?.descriptionText?.visibility = View.GONE
                    }
                    1 -> {
                        binding?.statusText?.text = getString(R.string.a2k)
                        binding?.titleText?.text = getString(R.string.i4)
                        binding?.installButton?.text = getString(R.string.b8)
                        binding?.descriptionText?.visibility = View.GONE
                    }
                    2 -> {
                        binding?.statusText?.text = getString(R.string.a2m)
                        binding?.titleText?.text = getString(R.string.i6)
                        binding?.installButton?.text = getString(R.string.qv)
                    }
                    // The keypad page. Setting the button to this text lets the click handler
                    // block advancing until four digits are entered.
                    3 -> {
                        binding?.buttonLayout?.visibility = View.INVISIBLE
                        binding?.bottomLayout?.visibility = View.VISIBLE
                        binding?.installButton?.text = getString(R.string.j0)
                        binding?.installButton?.setBackgroundResource(R.drawable.ib)
                    }
                    // While this text is shown the click handler ignores presses, so the page
                    // waits for the `showInstallSuccess` callback.
                    4 -> {
                        binding?.installButton?.text = getString(R.string.rh)
                        binding?.buttonLayout?.visibility = View.VISIBLE
                        binding?.bottomLayout?.visibility = View.GONE
                        binding?.installButton?.setBackgroundResource(R.drawable.i_)
                        binding?.loadingText?.visibility = View.VISIBLE
                    }
                    5 -> {
                        updateStepIndicators(4)
                        binding?.installButton?.setBackgroundResource(R.drawable.i_)
                        // Picks between two final layouts based on the button text left by the
                        // previous step. A cancel label becomes a different label here, with the
                        // description link shown.
                        if (binding?.installButton?.text.toString() == getString(com.fyber.fairbid.sdk.R.string.cancel)) {
                            binding?.installButton?.text = getString(R.string.a30)
                            binding?.titleText?.text = getString(R.string.i8)
                            binding?.statusText?.text = getString(R.string.a2o)
                            binding?.installButton?.setBackgroundResource(R.drawable.i_)
                            binding?.descriptionText?.visibility = View.VISIBLE
                        } else {
                            binding?.statusText?.text = getString(R.string.a2n)
                            binding?.titleText?.text = getString(R.string.i7)
                            binding?.installButton?.text = getString(R.string.hq)
                            binding?.descriptionText?.visibility = View.GONE
                        }
                        binding?.loadingText?.visibility = View.GONE
                    }
                }

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Each press advances the setup wizard by one page
        binding?.installButton?.setOnClickListener {
            // All branching below is driven by the current button label rather than by `pageIndex`
            // alone.
            val text = binding?.installButton?.text.toString()

            // On the keypad page, presses do nothing until `digitCount` reaches 4. For example,
            // with 3 digits entered the press returns and the page stays put.
            if (!isDigitLimitReached() && text == getString(R.string.j0)) {
                return@setOnClickListener
            }

            if (text == getString(R.string.rh)) {
                return@setOnClickListener
            }

            // Caps the index at 6, so repeated presses on the last step re-enter the case-6 branch
            // instead of counting higher.
            if (pageIndex < 6) {
                pageIndex += 1
            }

            // Indexes with no case, such as 3, just move the pager to that page.
            when (pageIndex) {
                1 -> {
                    updateStepIndicators(2)
                    // Moving from page 0 to 1 also fires the active-app query and its delayed
                    // SELECT press.
                    queryActiveApp()
                }
                2 -> updateStepIndicators(3)
                // Reaching index 4 starts the confirm sequence. The pager shows page 4 until the
                // Roku callback moves it to 5.
                4 -> showInstallSuccess()
                5 -> updateStepIndicators(4)
                6 -> {
                    // A cancel label resets the adapter, and `pageIndex` stays at 6.
                    if (binding?.installButton?.text.toString() == getString(com.fyber.fairbid.sdk.R.string.cancel)) {
                        adapter.reset()
                    } else {
                        // This label restarts the wizard from page 0, while any other label
                        // presses SELECT, launches the channel and closes the screen.
                        if (binding?.installButton?.text.toString() == getString(R.string.a30)) {
                            pageIndex = 0
                        } else {
                            val actions = RokuController.actions
                            actions.sendKeypress(RokuKey.SELECT, this@InstallChannelRokuActivity)
                            sendLaunchCommand(RokuApp.MY_CHANNEL.channelId)
                            finish()
                        }
                    }
                }
            }
            // Runs after every branch that did not return early, including the case-6 paths.
            binding?.viewPager?.setCurrentItem(pageIndex)
        }

        bindKeypadListeners()

        binding?.descriptionText?.setOnClickListener {
            this@InstallChannelRokuActivity.finish()
        }
    }

    /**
     * Sends a launch request for the given channel id to the current device URL. The result is
     * ignored through an empty listener.
     */
    private fun sendLaunchCommand(channelId: String) {
        val launchRequest = LaunchRequest(DeviceUrls.getDeviceURL(this), channelId)
        val pipelineRequest = PipelineRequest(launchRequest, null)
        RokuTask(pipelineRequest, EmptyRequestListener())
            .execute(RokuRequestType.launch)
    }

    /**
     * True only at exactly 4 digits, which the keypad and install-button gates rely on.
     */
    private fun isDigitLimitReached(): Boolean = digitCount == 4

    /**
     * Lowers the count without going below 0, refreshes the confirm key, vibrates, then sends a
     * BACKSPACE keypress to the device with a listener that ignores the result.
     */
    private fun sendBackspace() {
        if (digitCount > 0) digitCount--
        updateConfirmButtonState()
        Feedback.vibrate(this, 100)

        val request = KeypressRequest(DeviceUrls.getDeviceURL(this), RokuKey.BACKSPACE.code)
        val pipeline = PipelineRequest(request, null)
        RokuTask(pipeline, SilentRequestListener()).execute(RokuRequestType.keypress)
    }

    /**
     * Raises the count up to 4, so extra presses past the fourth still send the key but leave the
     * count at 4.
     */
    private fun sendDigitKey(key: String) {
        if (digitCount < 4) digitCount++
        updateConfirmButtonState()
        Feedback.vibrate(this, 100)

        // Both device calls go through the current Connect SDK session. Any exception, for example
        // with no device connected, is printed and the count change above stays in place.
        try {
            CastSessionManager.getInstance().connectedDevice
                .getCapability(TextInputControl::class.java)
                .sendText(key)

            // Sends the same digit again as an external input whose id is the digit string.
            CastSessionManager.getInstance().connectedDevice
                .getCapability(ExternalInputControl::class.java)
                .setExternalInput(
                    ExternalInputInfo().apply { id = key },
                    null
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Queries the device for the active app using the channel id, recording analytics before the
     * request and again in its listener.
     */
    private fun queryActiveApp() {
        val request = QueryActiveAppRequest(DeviceUrls.getDeviceURL(this), RokuApp.MY_CHANNEL.channelId)
        val pipeline = PipelineRequest(request, null)
        AnalyticsEvents.trackInstallRoku("install")
        RokuTask(pipeline, AnalyticsRequestListener()).execute(RokuRequestType.query_active_app)

        // Presses SELECT on the device 2500 ms later on the main thread, separate from the query's
        // own result.
        Handler(Looper.getMainLooper()).postDelayed({
            AnalyticsEvents.trackInstallRoku("button_select")
            RokuController.actions.sendKeypress(RokuKey.SELECT, this@InstallChannelRokuActivity)
        }, 2500)
    }

    // With four digits entered, the backspace key is swapped for the confirm key
    private fun updateConfirmButtonState() {
        if (isDigitLimitReached()) {
            binding?.installButton?.setBackgroundResource(R.drawable.i_)
            binding?.numberAddChannel?.firstButton?.hide()
            binding?.numberAddChannel?.eighthButton?.show()
        } else {
            binding?.installButton?.setBackgroundResource(R.drawable.ib)
            binding?.numberAddChannel?.firstButton?.show()
            binding?.numberAddChannel?.eighthButton?.hide()
        }
    }

    /**
     * Maps the keypad's numbered buttons to digits. The button names do not follow digit order, so
     * the mapping is given per line.
     */
    private fun bindKeypadListeners() {
        binding?.numberAddChannel?.let { keypad ->
            with(keypad) {
                seventhButton?.setOnClickListener { sendDigitKey("1") }
                twelfthButton?.setOnClickListener { sendDigitKey("2") }
                eleventhButton?.setOnClickListener { sendDigitKey("3") }
                fifthButton?.setOnClickListener { sendDigitKey("4") }
                fourthButton?.setOnClickListener { sendDigitKey("5") }
                tenthButton?.setOnClickListener { sendDigitKey("6") }
                ninthButton?.setOnClickListener { sendDigitKey("7") }
                thirdButton?.setOnClickListener { sendDigitKey("8") }
                sixthButton?.setOnClickListener { sendDigitKey("9") }
                thirteenthButton?.setOnClickListener { sendDigitKey("0") }
                // Acts as backspace while fewer than 4 digits are entered.
                // `updateConfirmButtonState` hides it at 4.
                firstButton?.setOnClickListener { sendBackspace() }

                // Clears the digit count, presses SELECT twice 300 ms apart, then reloads
                // channels. When the actions callback fires, the wizard jumps to page 3.
                secondButton?.setOnClickListener {
                    digitCount = 0
                    updateConfirmButtonState()

                    val actions = RokuController.actions
                    actions.sendKeypress(RokuKey.SELECT, this@InstallChannelRokuActivity)
                    Handler(Looper.getMainLooper()).postDelayed({
                        RokuController.actions.sendKeypress(RokuKey.SELECT, this@InstallChannelRokuActivity)
                    }, 300)
                    binding?.bottomLayout?.visibility = View.GONE
                    binding?.buttonLayout?.visibility = View.VISIBLE

                    actions.loadChannels(this@InstallChannelRokuActivity)
                    // The callback is registered on the shared `RokuController.actions`, so a
                    // later `setCallback` call, such as the one in `showInstallSuccess`, decides
                    // where the pager jumps.
                    actions.setCallback {
                        binding?.installButton?.text = getString(R.string.hq)
                        pageIndex = 3
                        binding?.viewPager?.setCurrentItem(pageIndex)
                    }
                }

                // The confirm key is shown only at 4 digits, and it also checks the limit before
                // resetting the count and sending two SELECT presses 500 ms apart.
                eighthButton?.setOnClickListener {
                    if (isDigitLimitReached()) {
                        digitCount = 0
                        updateConfirmButtonState()
                        binding?.installButton?.setBackgroundResource(R.drawable.ib)
                        Feedback.vibrate(this@InstallChannelRokuActivity, 100)

                        RokuController.actions.sendKeypress(RokuKey.SELECT, this@InstallChannelRokuActivity)
                        Handler(Looper.getMainLooper()).postDelayed({
                            RokuController.actions.sendKeypress(RokuKey.SELECT, this@InstallChannelRokuActivity)
                        }, 500)
                    }
                }
            }
        }
    }

    /**
     * Resets the digit entry, presses SELECT twice 300 ms apart, and reloads channels. The
     * registered callback then sets the button label, jumps to page 5 and records an
     * install-success event.
     */
    private fun showInstallSuccess() {
        digitCount = 0
        updateConfirmButtonState()
        val actions = RokuController.actions

        actions.sendKeypress(RokuKey.SELECT, this)
        Handler(Looper.getMainLooper()).postDelayed({
            actions.sendKeypress(RokuKey.SELECT, this)
        }, 300)
        binding?.bottomLayout?.visibility = View.GONE
        binding?.buttonLayout?.visibility = View.VISIBLE
        actions.loadChannels(this)
        actions.setCallback {
            binding?.installButton?.text = getString(R.string.hq)
            pageIndex = 5
            binding?.viewPager?.setCurrentItem(pageIndex)
            AnalyticsEvents.trackInstallRoku("install_success")
        }
    }

    /**
     * Sets all four indicator images to the inactive drawable and then marks at most one as
     * active.
     */
    private fun updateStepIndicators(step: Int) {
        binding?.channelImage?.setImageResource(R.drawable.zj)
        binding?.firstImage?.setImageResource(R.drawable.zj)
        binding?.secondImage?.setImageResource(R.drawable.zj)
        binding?.thirdImage?.setImageResource(R.drawable.zj)

        // Step 4 marks the third image and step 1 the channel image. A value outside 1 to 4 leaves
        // all four inactive.
        when (step) {
            4 -> binding?.thirdImage?.setImageResource(R.drawable.zm)
            3 -> binding?.secondImage?.setImageResource(R.drawable.zm)
            2 -> binding?.firstImage?.setImageResource(R.drawable.zm)
            1 -> binding?.channelImage?.setImageResource(R.drawable.zm)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    /**
     * Releases the shared Roku actions object when the screen goes away, after the pending
     * callbacks were registered on it.
     */
    override fun onDestroy() {
        super.onDestroy()
        RokuController.actions.dispose()
    }

    /**
     * Passes the previous `hasResumed` value first, so the first call reports false and later
     * calls report true.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsEvents.trackScreenActive("install_channel_roku_activity", hasResumed)
        hasResumed = true
    }

    /**
     * Records the active-app query's outcome as analytics events, with no effect on the wizard's
     * state.
     */
    private class AnalyticsRequestListener : BaseRequestListener() {
        override fun onSuccess(requestType: RokuRequestType, result: RokuTask.Result) {
            AnalyticsEvents.trackInstallRoku("request_success")
        }

        override fun onFail(result: RokuTask.Result) {
            AnalyticsEvents.trackInstallRoku("request_fail")
        }
    }

    /**
     * Drops both outcomes of backspace keypress requests.
     */
    private class SilentRequestListener : BaseRequestListener() {
        override fun onSuccess(requestType: RokuRequestType, result: RokuTask.Result) {}
        override fun onFail(result: RokuTask.Result) {}
    }

    /**
     * Ignores launch results. Its overrides take nullable parameters, unlike the other two
     * listeners.
     */
    private class EmptyRequestListener : BaseRequestListener() {
        override fun onSuccess(requestType: RokuRequestType?, result: RokuTask.Result?) {}
        override fun onFail(result: RokuTask.Result?) {}
    }
}
