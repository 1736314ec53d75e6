/*
 * Shows a dialog offering to watch a rewarded ad or skip. create stores the RewardListener on the
 * instance, and each button makes one listener call and then dismisses the dialog.
 */
package app.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.seltarix.cast68.databinding.DialogRewardAdsBinding

class RewardAdsDialog : BaseDialog<DialogRewardAdsBinding>() {

    private var listener: RewardListener? = null

    interface RewardListener {
        fun onWatch()
        fun onCancel()
    }

    companion object {
        fun create(listener: RewardListener): RewardAdsDialog {
            val bundle = Bundle()
            val dialog = RewardAdsDialog()
            dialog.listener = listener
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun inflateBinding(): DialogRewardAdsBinding {
        return DialogRewardAdsBinding.inflate(LayoutInflater.from(context))
    }

    override fun bindListeners() {
        AnalyticsEvents.trackScreenActive("dialog_reward", false)
        binding?.skipButton?.setOnClickListener {
            listener?.onCancel()
            // dismissAllowingStateLoss avoids the exception that plain dismiss throws after the
            // host's state is saved.
            dismissAllowingStateLoss()
        }

        binding?.watchButton?.setOnClickListener {
            listener?.onWatch()
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Sized here because the dialog window exists by onStart; both dimensions wrap the layout.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

}
