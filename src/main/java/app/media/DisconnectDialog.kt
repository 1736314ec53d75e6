package app.media

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.seltarix.cast68.databinding.DialogDisconnectBinding

/**
 * Asks whether to let the connected TV go. Confirm disconnects it; cancel only closes the dialog.
 */
class DisconnectDialog(activity: Activity) : Dialog(activity) {
    val binding: DialogDisconnectBinding = DialogDisconnectBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(binding.rootView)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            CastSessionManager.getInstance().disconnectDevice()
            dismiss()
        }
    }
}
