package app.media

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.seltarix.cast68.databinding.DialogConnectingSamsungBinding

/**
 * Shown while the TV's ports are probed; it can't be dismissed by the user.
 */
class ConnectingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(DialogConnectingSamsungBinding.inflate(LayoutInflater.from(context)).root)
        setCancelable(false)
    }
}
