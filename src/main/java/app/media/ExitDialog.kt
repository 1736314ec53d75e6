/*
 * A dialog with a transparent window whose two buttons each close it and then call the listener,
 * if one is set.
 */
package app.media

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.seltarix.cast68.databinding.DialogExitAppBinding

/**
 * Asks whether to leave the app: confirm answers onExit, cancel onStay.
 */
class ExitDialog(activity: Activity) : Dialog(activity) {
    interface Listener {
        fun onStay()
        fun onExit()
    }

    val binding: DialogExitAppBinding = DialogExitAppBinding.inflate(LayoutInflater.from(activity))
    private var listener: Listener? = null

    init {
        setContentView(binding.rootView)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // dismiss runs first, so the listener acts after the dialog has closed. With no listener
        // set, either button only closes it.
        binding.cancelButton.setOnClickListener {
            dismiss()
            listener?.onStay()
        }
        binding.confirmButton.setOnClickListener {
            dismiss()
            listener?.onExit()
        }
    }

    /**
     * Replaces any earlier listener, and null makes both buttons only close the dialog.
     */
    fun setListener(listener: Listener?) {
        this.listener = listener
    }
}
