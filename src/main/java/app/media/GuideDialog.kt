package app.media

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.seltarix.cast68.databinding.DialogTutorialBinding
import com.seltarix.cast68.utils.pref.SharedPrefsUtil

/**
 * The Fire TV guide's first-visit tip. "Got it" stores KEY_SHOW_DIALOG so it doesn't come back;
 * skip only closes it.
 */
class GuideDialog(activity: Activity) : Dialog(activity) {
    val binding: DialogTutorialBinding = DialogTutorialBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(binding.rootLayout)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.actionButton.setOnClickListener {
            SharedPrefsUtil.getInstance().putValue("KEY_SHOW_DIALOG", true)
            dismiss()
        }
        binding.skipText.setOnClickListener { dismiss() }
    }
}
