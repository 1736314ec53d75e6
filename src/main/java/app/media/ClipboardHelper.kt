/*
 * Both methods do nothing for a null activity. copy puts the text on the clipboard under the label
 * url, and share sends it as plain text through the system chooser.
 */
package app.media

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

/** Copies or shares a text (the stream address) from a screen. */
object ClipboardHelper {
    fun copy(activity: Activity?, text: String) {
        activity ?: return
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("url", text))
    }

    fun share(activity: Activity?, text: String) {
        activity ?: return
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // A null title leaves the chooser's heading to the system.
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
