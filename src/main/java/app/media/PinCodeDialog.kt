/*
 * Shows a non-cancellable PIN entry dialog and reports the outcome to one optional listener.
 * Factory.create must set the secure flag before the dialog is shown, because onCreate reads it
 * once while it configures the input. The submit text sends the trimmed entry to onSubmit, and the
 * hint text calls onCancel; both then dismiss the dialog.
 */
package app.media

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.seltarix.cast68.databinding.DialogPinCodeBinding

class PinCodeDialog constructor(activity: Activity) : Dialog(activity) {

    lateinit var binding: DialogPinCodeBinding
    /**
     * Read only in onCreate, so changing it after creation has no effect.
     */
    private var secureInput: Boolean = false
    private var listener: PinCodeListener? = null

    fun setListener(listener: PinCodeListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DialogPinCodeBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        focusAndShowKeyboard(binding.codeInput)
        setCancelable(false)

        binding.apply {
            submitText.setOnClickListener {
                listener?.apply {
                    // Strips every char up to ' ' from both ends, which covers spaces and ASCII
                    // control characters.
                    val adpin = codeInput.text.toString().trim { it <= ' ' }
                    onSubmit(adpin)
                }
                // Dismisses even when no listener is set, so the entry is then dropped.
                dismiss()
            }

            hintText.setOnClickListener {
                listener?.onCancel()
                dismiss()
            }

            if (secureInput) {
                // Gives a numeric keypad, and the transformation method masks the digits on
                // screen.
                codeInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                codeInput.transformationMethod = PasswordTransformationMethod()
            }
            codeInput.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        }
    }

    fun focusAndShowKeyboard(text: EditText?) {
        // Posted so that focus and the keyboard request run after onCreate returns and the view is
        // attached.
        text?.post {
            text.requestFocus()
            val inputMethodManager =
                text.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    companion object Factory {
        fun create(
            activity: Activity,
            secureInput: Boolean
        ): PinCodeDialog {
            val dialog = PinCodeDialog(activity)
            dialog.secureInput = secureInput
            return dialog
        }
    }

    interface PinCodeListener {
        fun onSubmit(code: String)
        fun onCancel()
    }
}
