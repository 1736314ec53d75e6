package app.media

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.casttv.castforchromecast.screencast.R

/**
 * Told when the Fire TV remote runs over ADB, where typing text on the TV isn't available.
 */
class ConnectFailedDialog(private val activity: Activity) {
    fun show() {
        AlertDialog.Builder(activity)
            .setMessage(R.string.a30)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
