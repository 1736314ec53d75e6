package app.media

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Gives the view the app's blue-to-orange gradient as a rounded background, the look of a buy
 * button.
 */
fun View.gradient() {
    background = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(0xFF1E5BD8.toInt(), 0xFFFF8A00.toInt())
    ).apply { cornerRadius = 24f * resources.displayMetrics.density }
}
