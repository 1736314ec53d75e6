package app.shared.core

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment whose view is the binding onInflateView makes; getCancelable says whether back
 * and outside taps may close it.
 */
abstract class BaseInflateDialogFragment<VB : ViewDataBinding> : DialogFragment() {
    lateinit var binding: VB

    abstract fun onInflateView(inflater: LayoutInflater): VB

    open fun getCancelable(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = getCancelable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = onInflateView(inflater)
        return binding.root
    }
}
