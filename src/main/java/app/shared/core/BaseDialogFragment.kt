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
 * A dialog fragment whose view is the binding initBinding makes (mBinding while the view lives);
 * initView sets it up once it exists.
 */
abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment() {
    var mBinding: VB? = null

    abstract fun initBinding(): VB

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBinding = initBinding()
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    /** Closes the dialog, also after its state was saved. */
    fun closeDialog() {
        dismissAllowingStateLoss()
    }
}
