/*
 * Shows a full-screen, transparent, cancelable loading dialog that closes itself through repeated
 * dismiss attempts. Once the view exists, a coroutine tries to dismiss at 3, 5 and 7 seconds, and
 * a tap on the root view dismisses at once and again 2 seconds later. show adds the fragment under
 * one fixed tag only when no fragment holds that tag and the host activity is alive; otherwise it
 * invokes onLoadFailed. onDismiss records the dismissal and runs onDismissCallback.
 */
package app.media

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.casttv.castforchromecast.screencast.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingDialogFragment : DialogFragment() {

    private var dismissed = false
    private var onDismissCallback: (() -> Unit)? = null
    private var onLoadFailed: (() -> Unit)? = null

    companion object {
        fun newInstance(): LoadingDialogFragment {
            val fragment = LoadingDialogFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.g4, container, false)
        rootView?.setOnClickListener { v -> onRootClicked(v) }
        return rootView
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        if (dialog != null) {
            val window = dialog.getWindow()
            val windowParams = window?.getAttributes()
            if (windowParams != null) {
                // A dim amount of zero leaves the screen behind the dialog undarkened.
                windowParams.dimAmount = 0.0f
            }
            this.dialog?.setCancelable(true)
            this.dialog?.setCanceledOnTouchOutside(true)
            if (window != null) {
                // Because the window fills the screen, taps land on the root view and reach
                // onRootClicked.
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                window.setGravity(Gravity.CENTER)
                // Writes the edited params back so the zero dim amount takes effect.
                window.setAttributes(windowParams)
                // Đảm bảo nền trong suốt
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

        }
    }

    private fun onRootClicked(v: View) {
        // tapping the root view dismisses now and once more after 2s
        dismissWithDelay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // auto dismiss at 3s, retried at 5s and 7s
        startAutoDismiss()
    }

    /**
     * The attempts fall at 3000, 5000 and 7000 ms after launch. The coroutine runs in
     * lifecycleScope, so destroying the fragment cancels it. Each call starts its own sequence, so
     * calling this again, as PremiumGateFragment2.dismissLoadingDialog does, adds more attempts
     * alongside any that are running.
     */
    fun startAutoDismiss() {
        lifecycleScope.launch(Dispatchers.Main) {
            // 0 - 3s
            delay(3000L)
            dismissSafely()

            // A null context means the fragment has detached, so the remaining attempts are
            // skipped.
            if (context == null) return@launch
            // 3 - 5s
            delay(2000L)
            dismissSafely()

            if (context == null) return@launch
            // 5 - 7s
            delay(2000L)
            dismissSafely()
        }
    }

    fun dismissWithDelay() {
        // dismiss immediately
        dismissSafely()

        lifecycleScope.launch(Dispatchers.Main) {
            // The context check runs before the 2 second wait, not after it.
            if (context == null) return@launch
            delay(2000L)
            dismissSafely()
        }
    }

    /**
     * dismiss throws once state has been saved, so dismissAllowingStateLoss is tried next; a
     * failure from that is ignored too, so repeated calls do not throw.
     */
    fun dismissSafely() {
        try {
            this.dismiss()
        } catch (_: Throwable) {
            try {
                this.dismissAllowingStateLoss()
            } catch (_: Throwable) {
            }
        }
    }


    override fun show(manager: FragmentManager, tag: String?) {
        // The lookup uses the fixed tag, and the tag argument is never used.
        val sdk = manager.findFragmentByTag("SDKDialogLoading")
        // This is the fragment's own activity, which is null before it is added, so on a first
        // show this branch is skipped.
        if (activity != null && activity!!.isDestroyed || activity != null && activity!!.isFinishing) {
            onLoadFailed?.invoke()
        } else if (sdk == null || !sdk.isAdded) {
            // A tagged fragment that exists but is not added falls through with no action and no
            // callback.
            if (sdk == null) {
                var exception: Throwable? = null;
                try {
                    val transaction = manager.beginTransaction()
                    transaction.add(this, "SDKDialogLoading")
                    // commitNow adds the fragment synchronously, so a second show right after this
                    // one finds the tag.
                    transaction.commitNow()
                } catch (error: Throwable) {
                    exception = error
                    onLoadFailed?.invoke()
                    exception.printStackTrace()
                }
            }
        } else {
            onLoadFailed?.invoke()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissed = true
        onDismissCallback?.invoke()
    }
}
