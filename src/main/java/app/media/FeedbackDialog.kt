/*
 * Trims the typed text and, if any is left, opens a mailto intent with the app name as the subject
 * and the text as the body.
 */
package app.media

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.widget.Toast
import com.casttv.castforchromecast.screencast.R
import com.seltarix.cast68.databinding.DialogFeedbackBinding

/**
 * Takes the user's feedback and hands it to a mail app; cancel only closes the dialog.
 */
class FeedbackDialog(private val activity: Activity) : Dialog(activity) {
    val binding: DialogFeedbackBinding = DialogFeedbackBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(binding.rootView)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            val text = binding.feedbackInput.text.toString().trim()
            // Blank or whitespace-only input does nothing and leaves the dialog open.
            if (text.isNotEmpty()) {
                // The bare mailto: carries no recipient, so the user picks one in the mail app.
                // ACTION_SENDTO with a mailto URI limits the choice to apps that handle email.
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                    .putExtra(Intent.EXTRA_TEXT, text)
                // If no app can take the intent, startActivity throws. The toast is then shown and
                // the dialog stays open with the text kept, since it closes only on success.
                runCatching { activity.startActivity(intent) }
                    .onSuccess { dismiss() }
                    .onFailure { Toast.makeText(activity, R.string.feedback_no_email_app, Toast.LENGTH_SHORT).show() }
            }
        }
    }
}
