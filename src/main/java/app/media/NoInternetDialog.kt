/*
 * Shows a no-connection dialog that back presses and outside taps can't dismiss, and forwards a
 * tap on statusText to the listener passed to newInstance.
 */
package app.media

import android.os.Bundle
import android.view.LayoutInflater
import com.seltarix.cast68.databinding.DialogNoWifiBinding

class NoInternetDialog : BaseDialog<DialogNoWifiBinding>() {
    interface Listener {
        fun onRetry()
    }

    private var listener: Listener? = null

    companion object {
        fun newInstance(listener: Listener?) : NoInternetDialog {
            return NoInternetDialog().apply {
                this.listener = listener
                arguments = Bundle()
            }
        }
    }

    override fun createBinding(): DialogNoWifiBinding = DialogNoWifiBinding.inflate(LayoutInflater.from(context))

    override fun initViews() {
        viewBinding?.also { binding ->
            binding.statusText?.onClick { _ ->
                listener?.onRetry()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, so the dialog stays non-cancelable; this code does not dismiss
        // it on retry either.
        setCancelable(false)
    }
}
