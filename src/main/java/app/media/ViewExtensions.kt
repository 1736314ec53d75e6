package app.media

import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView

/**
 * Small view helpers the screens share.
 */
object ViewExtensions {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }

    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener) {
        view.setOnClickListener(listener)
    }

    /** Paints the text with the app's white-to-pale-orange gradient, for the word on a blue key (both ends read on it). */
    @JvmStatic
    fun applyStyle(textView: TextView) {
        val width = textView.paint.measureText(textView.text.toString())
        textView.paint.shader = LinearGradient(
            0f, 0f, width, textView.textSize,
            intArrayOf(0xFFFFFFFF.toInt(), 0xFFFFEBCC.toInt()), null, Shader.TileMode.CLAMP
        )
        textView.invalidate()
    }

    /** Makes the view pulse, to draw the eye to it. */
    @JvmStatic
    fun decorate(view: View) {
        val pulse = ScaleAnimation(
            1f, 1.1f, 1f, 1.1f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        pulse.duration = 600
        pulse.repeatMode = Animation.REVERSE
        pulse.repeatCount = Animation.INFINITE
        view.startAnimation(pulse)
    }

    /** Drops any running animation and restores the view's plain state. */
    @JvmStatic
    fun reset(view: View) {
        view.clearAnimation()
        view.alpha = 1f
        view.scaleX = 1f
        view.scaleY = 1f
        view.translationX = 0f
        view.translationY = 0f
    }
}

fun View.show() = ViewExtensions.show(this)

fun View.hide() = ViewExtensions.hide(this)

fun View.onClick(action: (View) -> Unit) = ViewExtensions.setOnClick(this, action)
