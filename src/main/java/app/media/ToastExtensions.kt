package app.media

import android.widget.Toast
import androidx.fragment.app.Fragment

/** A short toast from a fragment; nothing when it is detached. */
fun Fragment.showToast(message: String?) {
    val context = context ?: return
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
