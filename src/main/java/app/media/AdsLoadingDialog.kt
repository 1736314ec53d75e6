/*
 * A full-screen, transparent loading dialog that can be closed by a tap once dismissRequested is
 * set. show adds it under TAG only while the host activity is alive and no fragment with that tag
 * exists; otherwise it reports failure through onShowFailed. dismissRequested is set by a
 * main-thread coroutine after the view is created, by any dismissal, and by dismissSilently.
 * Touches check this flag. onDismissCallback runs on every dismissal, and both callbacks are
 * cleared in onDestroy.
 */
package app.media

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.dortalor.android.sdk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdsLoadingDialog : DialogFragment() {
    companion object {
        const val TAG = "SDKDialogLoading"

        @JvmStatic
        fun dismissSilentlyOf(dialog: AdsLoadingDialog) = dialog.dismissSilently()
    }

    /**
     * Sets the flag before dismissing, so later taps keep trying to dismiss even if this attempt
     * throws and both fallbacks fail silently.
     */
    fun dismissSilently() {
        dismissRequested = true
        try {
            this.dismiss()
            this.dismissAllowingStateLoss()
        } catch (e: Throwable) {
            // Fall back to a state-loss dismissal if the regular one failed
            try {
                this.dismissAllowingStateLoss()
            } catch (e2: Throwable) {
            }
        }
    }

    var onDismissCallback: (() -> Unit)? = null
    var onShowFailed: (() -> Unit)? = null

    var dismissRequested = false

    private fun onViewClicked(v: View?) {
        if (dismissRequested) {
            dismissAsync()
        }
    }

    /**
     * Returning true consumes every touch. Before the flag is set, a touch is swallowed and the
     * dialog stays open.
     */
    private fun onViewTouched(v: View, event: MotionEvent): Boolean {
        if (dismissRequested) {
            dismissAsync()
        }
        return true
    }

    /**
     * Dismisses now and again from a coroutine that runs after the current main-thread work, which
     * retries the close if the first attempt failed.
     */
    fun dismissAsync() {
        dismissSilently()
        lifecycleScope.launch(Dispatchers.Main) { dismissSilently() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val mView: View? = LayoutInflater.from(context)
            .inflate(R.layout.dialog_ads_loading, container, false)
        mView?.setOnClickListener { v -> onViewClicked(v) }
        mView?.setOnTouchListener { v, event -> onViewTouched(v, event) }
        return mView
    }

    /**
     * Drops the callbacks so they are not kept past the fragment's lifetime.
     */
    override fun onDestroy() {
        super.onDestroy()
        onDismissCallback = null
        onShowFailed = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissRequested = true
        onDismissCallback?.invoke()
    }

    /**
     * Dialog and window only exist by onStart. Editing the attributes object and assigning it back
     * applies the zero dim.
     */
    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        val window: Window? = dialog?.window
        val attributeParams: WindowManager.LayoutParams? = window?.attributes
        attributeParams?.dimAmount = 0.0f
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.CENTER)
        window?.attributes = attributeParams
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchLoadTask()
    }

    /**
     * If a fragment with TAG exists but is not added, nothing is shown and no callback fires.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val dialog = manager.findFragmentByTag(TAG)
        if (activity?.isDestroyed == true || activity?.isFinishing == true) {
            onShowFailed?.invoke()
            return
        }
        if (dialog != null && dialog.isAdded) {
            onShowFailed?.invoke()
            return
        }
        if (dialog == null) {
            try {
                val transaction = manager.beginTransaction()
                transaction.add(this, TAG)
                transaction.commitNow()
            } catch (e: Throwable) {
                onShowFailed?.invoke()
                e.printStackTrace()
            }
        }
    }

    /**
     * The coroutine runs after view creation finishes, so touches are inert until then.
     */
    private fun launchLoadTask() {
        lifecycleScope.launch(Dispatchers.Main) { dismissRequested = true }
    }
}
