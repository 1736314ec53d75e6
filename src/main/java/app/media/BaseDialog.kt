package app.media

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog fragment showing one data-binding layout. A subclass makes its binding in
 * createBinding (or inflateBinding) and sets its views up in initViews, setupListeners or
 * bindListeners, which run in that order once the view exists.
 */
abstract class BaseDialog<VB : ViewDataBinding> : DialogFragment() {

    var binding: VB? = null
        private set

    val viewBinding: VB?
        get() = binding

    private var onDismissCallback: (() -> Unit)? = null

    open fun createBinding(): VB = inflateBinding()

    open fun inflateBinding(): VB = throw IllegalStateException("${javaClass.name} makes no binding")

    open fun initViews() {}

    open fun setupListeners() {}

    open fun bindListeners() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return createBinding().also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupListeners()
        bindListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Runs once the dialog is dismissed, whichever way. */
    fun setOnDismissCallback(callback: (() -> Unit)?) {
        onDismissCallback = callback
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    /** Shows the dialog unless it is already added or the state is saved. */
    fun showDialog(manager: FragmentManager?) {
        if (manager == null || isAdded || manager.isStateSaved) return
        show(manager, javaClass.simpleName)
    }

    fun getResString(id: Int): String = context?.getString(id) ?: ""
}
