package app.media

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import com.seltarix.cast68.databinding.DialogUpdateAppBinding
import com.seltarix.cast68.utils.update_app.UpdateAppDto

/**
 * Offers the update that remote config announces. Update answers onUpdate; leaving it answers
 * onCancel. A forced update can't be left.
 */
class UpdateAppDialog : BaseDialog<DialogUpdateAppBinding>() {
    interface Listener {
        fun onUpdate()
        fun onCancel()
    }

    private var updateAppDto: UpdateAppDto? = null
    private var listener: Listener? = null

    companion object {
        fun newInstance(updateAppDto: UpdateAppDto, listener: Listener?): UpdateAppDialog {
            return UpdateAppDialog().apply {
                this.updateAppDto = updateAppDto
                this.listener = listener
                arguments = Bundle()
            }
        }
    }

    override fun createBinding(): DialogUpdateAppBinding = DialogUpdateAppBinding.inflate(LayoutInflater.from(context))

    override fun initViews() {
        // A copy the system restores after recreation has no DTO and no listener: it closes, and
        // the host, which checks for the update on create, shows a new one.
        val dto = updateAppDto ?: return dismissAllowingStateLoss()
        isCancelable = dto.forceUpdate != true
        binding?.let { b ->
            if (!dto.title.isNullOrEmpty()) b.titleText.text = dto.title
            if (!dto.description.isNullOrEmpty()) b.messageText.text = dto.description
            b.button.setOnClickListener {
                listener?.onUpdate()
                if (dto.forceUpdate != true) dismissAllowingStateLoss()
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancel()
    }
}
