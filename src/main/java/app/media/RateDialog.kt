/*
 * Shows a star-rating dialog and reports through its dismiss listener whether a rating was
 * submitted. Four or more stars open the store page before it closes.
 */
package app.media

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import com.seltarix.cast68.databinding.DialogRateBinding

/**
 * Asks for a star rating. Submitting a rating answers true; four or five stars also open the
 * app's store page. Closing it without a rating answers false.
 */
class RateDialog(private val activity: Activity) : Dialog(activity) {
    val binding: DialogRateBinding = DialogRateBinding.inflate(LayoutInflater.from(activity))
    private var onResult: ((Boolean) -> Unit)? = null
    private var rated = false

    init {
        setContentView(binding.rootLayout)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.submitButton.setOnClickListener {
            val stars = binding.ratingBar.rating
            // A zero rating ignores the click and keeps the dialog open, so rated stays false.
            if (stars <= 0f) return@setOnClickListener
            // Set before dismiss because the dismiss listener reads it: 3.5 stars reports true
            // without the store, and 4 stars also opens the store.
            rated = true
            if (stars >= 4f) openStore()
            dismiss()
        }
        // Runs on every dismissal, including closing without submitting, so the callback always
        // hears one answer per close if it was set.
        setOnDismissListener { onResult?.invoke(rated) }
    }

    fun setOnResult(onResult: (Boolean) -> Unit) {
        this.onResult = onResult
    }

    private fun openStore() {
        val id = activity.packageName
        runCatching {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        }.onFailure {
            // Falls back to the web page when starting the market link throws; a second failure is
            // dropped.
            runCatching {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")))
            }
        }
    }
}
