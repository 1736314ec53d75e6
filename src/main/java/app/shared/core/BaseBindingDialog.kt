package app.shared.core

import androidx.databinding.ViewDataBinding

/**
 * BaseInflateDialogFragment under the name the flash-sale dialog uses.
 */
abstract class BaseBindingDialog<VB : ViewDataBinding> : BaseInflateDialogFragment<VB>()
