package app.shared.base

import android.view.View
import app.base.common.onDelayClick

/** A click listener that ignores a second tap within half a second of the last one. */
fun View.throttleClick(action: () -> Unit) = onDelayClick(this, action)
