/*
 * Shows a bottom sheet where the user types a code into a Pinview, and reports either the entered
 * code or a cancel tap through two callbacks given to newInstance. onCreateDialog hooks a show
 * listener that opens the sheet fully expanded, and onCreateView inflates the binding.
 * onViewCreated then wires the listeners, so the binding must exist before it runs.
 */
package com.seltarix.cast68.screen.tab.screen_mirror

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.casttv.castforchromecast.screencast.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seltarix.cast68.databinding.BottomSheetCodeBinding
import com.seltarix.cast68.utils.view.pinview.Pinview

class CodeEntryDialog : BottomSheetDialogFragment() {
    /**
     * Both callbacks are set only by newInstance; while either one is null, the safe call ignores
     * the matching event.
     */
    private var onCodeEntered: ((String) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    private lateinit var binding: BottomSheetCodeBinding

    private fun onShowDialog(di: DialogInterface) {
        val d = di as BottomSheetDialog
        // If no view with id nm is found, nothing is changed and the sheet opens in its default
        // state.
        val bottomSheet = d.findViewById<FrameLayout>(R.id.nm)
        if (bottomSheet != null) {
            val behavior: BottomSheetBehavior<*> = d.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // Asks the sheet's grandparent to lay out again after the state change.
            val parent = bottomSheet.parent.parent
            parent.requestLayout()
        }
    }

    private fun onCancelClicked(view: View) {
        onCancel?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            onShowDialog(it)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetCodeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tap on codeText counts as cancel; the sheet itself is not dismissed here.
        binding.codeText.setOnClickListener {
            onCancelClicked(it)
        }
        binding.pinView.setPinViewEventListener(object : Pinview.PinViewEventListener {
            // fromUser is not checked, so a value filled in by code also triggers the callback; a
            // null value is skipped.
            override fun onDataEntered(pinview: Pinview?, fromUser: Boolean) {
                pinview?.apply {
                    val value = pinview.value ?: return
                    onCodeEntered?.invoke(value)
                }
            }
        })
    }

    companion object {
        fun newInstance(
            onCodeEntered: (String) -> Unit,
            onCancel: () -> Unit
        ): CodeEntryDialog {
            val dialog = CodeEntryDialog().apply {
                this.onCodeEntered = onCodeEntered
                this.onCancel = onCancel
            }
            return dialog
        }
    }
}
