package app.media

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.seltarix.cast68.databinding.DialogPairingAlertBinding

/**
 * Asks the user to accept the connection on the TV screen. Confirm only closes the dialog; Cancel
 * closes it and runs onCancel, which gives the connection up.
 */
class PairingDialog(context: Context, private val onCancel: () -> Unit) : Dialog(context) {
    /** While the TV at ip asks the user to allow this phone (the Fire TV's ADB prompt); Cancel only closes it. */
    constructor(context: Context, ip: String?) : this(context, {})

    init {
        val binding = DialogPairingAlertBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.rootView)
        setCancelable(false)
        binding.cancelButton.setOnClickListener {
            dismiss()
            onCancel()
        }
        binding.confirmButton.setOnClickListener { dismiss() }
    }
}
