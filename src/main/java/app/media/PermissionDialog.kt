/*
 * Shows a permission-explanation dialog whose icon, message and analytics screen name are chosen
 * by an integer type, then reports the user's choice to a listener. The factory stores the type
 * and listener directly on the fragment, `initViews` wires the two text views as buttons and fills
 * the content, and either button calls the listener before dismissing. For types 2 to 4, devices
 * below API 33 get the generic storage wording and newer ones get media- or audio-specific
 * wording.
 */
package app.media

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import com.casttv.castforchromecast.screencast.R
import com.seltarix.cast68.databinding.DialogPermissionBinding
import com.seltarix.cast68.utils.pref.SharedPrefsUtil

class PermissionDialog : BaseDialog<DialogPermissionBinding>() {

    interface DialogListener {
        fun onConfirm()
        fun onCancel()
    }

    private var listener: DialogListener? = null
    /**
     * Defaults to 1, the storage layout, whenever the factory did not set it.
     */
    private var permissionType: Int = 1

    companion object {
        /**
         * The arguments bundle stays empty, so neither the type nor the listener survives
         * recreation.
         */
        fun newInstance(numberOfButton: Int, dialogListener: DialogListener): PermissionDialog {
            val args = Bundle()
            val fragment = PermissionDialog()
            fragment.arguments = args
            fragment.permissionType = numberOfButton
            fragment.listener = dialogListener
            return fragment
        }
    }

    override fun inflateBinding(): DialogPermissionBinding {
        val binding = DialogPermissionBinding.inflate(LayoutInflater.from(context))
        return binding
    }

    override fun initViews() {
        // A copy the system restores after recreation has no listener, so its buttons could do
        // nothing: it closes, and the host asks again where it asks on create.
        if (listener == null) return dismissAllowingStateLoss()
        // The subtitle acts as the cancel button and the title as the confirm button.
        binding?.subtitleText?.setOnClickListener { view ->
            onCancelClick(view)
        }

        binding?.titleText?.setOnClickListener { view ->
            onConfirmClick(view)
        }

        when (permissionType) {
            1 -> {
                AnalyticsEvents.trackScreenActive("dialog_permission_storage", false)
                binding?.iconView?.setImageResource(R.drawable.ic_permission_storage)
                // The message resource is formatted with the app name as its only argument, then
                // parsed as HTML so markup in the string is rendered.
                binding?.descriptionText?.text = Html.fromHtml(java.lang.String.format(getResString(R.string.permission_storage_message), getResString(com.bytedance.R.string.app_name)))

            }
            2 -> {
                // Before API 33 media access falls under the storage permission, so the storage
                // icon and message are reused; types 3 and 4 follow the same rule.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // under V33
                    AnalyticsEvents.trackScreenActive("dialog_permission_storage", false)
                    binding?.iconView?.setImageResource(R.drawable.ic_permission_storage)
                    binding?.descriptionText?.text = Html.fromHtml(java.lang.String.format(getResString(R.string.permission_storage_message), getResString(com.bytedance.R.string.app_name)))
                } else {
                    AnalyticsEvents.trackScreenActive("dialog_permission_image", false)
                    binding?.iconView?.setImageResource(R.drawable.ic_permission_media)
                    binding?.descriptionText?.text = Html.fromHtml(java.lang.String.format(getResString(R.string.permission_media_message), getResString(com.bytedance.R.string.app_name)))
                }
            }
            3 -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // under V33
                    AnalyticsEvents.trackScreenActive("dialog_permission_storage", false)
                    binding?.iconView?.setImageResource(R.drawable.ic_permission_storage)
                    binding?.descriptionText?.text = Html.fromHtml(java.lang.String.format(getResString(R.string.permission_storage_message), getResString(com.bytedance.R.string.app_name)))
                } else {
                    AnalyticsEvents.trackScreenActive("dialog_permission_video", false)
                    binding?.iconView?.setImageResource(R.drawable.ic_permission_media)
                    binding?.descriptionText?.text = Html.fromHtml(java.lang.String.format(getResString(R.string.permission_media_message), getResString(com.bytedance.R.string.app_name)))
                }
            }
            4 -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // under V33
                    AnalyticsEvents.trackScreenActive("dialog_permission_storage", false)
                    binding?.iconView?.setImageResource(R.drawable.ic_permission_storage)
                    binding?.descriptionText?.text = Html.fromHtml(java.lang.String.format(getResString(R.string.permission_storage_message), getResString(com.bytedance.R.string.app_name)))
                } else {
                    AnalyticsEvents.trackScreenActive("dialog_permission_audio", false)
                    binding?.iconView?.setImageResource(R.drawable.ic_permission_audio)
                    binding?.descriptionText?.text = Html.fromHtml(java.lang.String.format(getResString(R.string.permission_audio_message), getResString(com.bytedance.R.string.app_name)))
                }
            }
            5 -> {
                AnalyticsEvents.trackScreenActive("dialog_permission_notification", false)
                binding?.iconView?.setImageResource(R.drawable.ic_permission_notification)
                binding?.descriptionText?.text = Html.fromHtml(java.lang.String.format(getResString(R.string.permission_notification_message), getResString(com.bytedance.R.string.app_name)))
                // Only this type makes the container visible; every other type leaves it in its
                // layout default state.
                binding?.containerLayout?.show()
            }
            // A type outside 1 to 6 matches no branch, so no screen is tracked and the layout
            // defaults stay.
            6 -> {
                AnalyticsEvents.trackScreenActive("dialog_permission_camera", false)
                binding?.iconView?.setImageResource(R.drawable.ic_permission_camera)
                binding?.descriptionText?.text = Html.fromHtml(java.lang.String.format(getResString(R.string.permission_camera_message), getResString(com.bytedance.R.string.app_name)))
            }
        }
    }

    private fun onCancelClick(view: View) {
        listener?.onCancel()
        dismissAllowingStateLoss()
    }

    /**
     * The flag is written whenever the box is checked, whatever type is showing, and it is written
     * before the listener runs.
     */
    private fun onConfirmClick(view: View) {
        if (binding?.checkBox?.isChecked == true) {
            SharedPrefsUtil.getInstance().putValue("KEY_DENY_ASK_NOTIFICATION", true)
        }
        listener?.onConfirm()
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // With back press and outside taps disabled, the two handlers are the only way to close
        // the dialog, so the listener always hears a result.
        isCancelable = false
    }
}
