/*
 * Builds a sale dialog with a transparent window whose title comes from setType and whose two
 * buttons each dismiss it and then call the Listener, if one is set. The click handlers read the
 * listener at tap time, so setListener may come after construction; with none set, a tap only
 * closes the dialog.
 */
package app.media

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.casttv.castforchromecast.screencast.R
import com.seltarix.cast68.databinding.DialogSubSaleBinding

/**
 * The sale offer a paywall puts up when a purchase fails ("first") or the user leaves ("exit"):
 * the action answers onConfirm, the close button onClose.
 */
class FirstSaleDialog @JvmOverloads constructor(activity: Activity, private val screen: String = "") : Dialog(activity) {
    interface Listener {
        fun onConfirm()
        fun onClose()
    }

    val binding: DialogSubSaleBinding = DialogSubSaleBinding.inflate(LayoutInflater.from(activity))
    private var listener: Listener? = null

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches do not close it, so the user leaves only through the
        // two buttons.
        setCancelable(false)
        setType("exit")
        binding.actionText.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
            listener?.onClose()
        }
    }

    fun setType(type: String) {
        binding.titleText.setText(if (type == "first") R.string.sale_dialog_first else R.string.sale_dialog_exit)
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun show() {
        super.show()
        AnalyticsEvents.trackScreenActive("dialog_sale_$screen", false)
    }
}
