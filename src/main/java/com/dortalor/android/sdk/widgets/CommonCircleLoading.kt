/*
 * Draws a square loading indicator made of eight spokes around a circle, whose brightness sweeps
 * around as an animation runs. Construction precomputes the spoke directions and starts an
 * endlessly repeating 0–255 animator. Each animator update stores the value and invalidates the
 * view, and onDraw turns it into a per-spoke alpha. onMeasure sets the radius, center and stroke
 * width that drawing relies on. Detaching cancels the animator, and attaching restarts it.
 */
package com.dortalor.android.sdk.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.dortalor.android.sdk.R
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class CommonCircleLoading : View {

    private var radius = 0f
    private var centerX = 0f
    private var centerY = 0f
    /**
     * A value of -1 means unset, so onMeasure derives the width only the first time.
     */
    private var strokeWidth = -1f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Holds the sine and cosine for 0, 45, …, 315 degrees, giving eight spokes.
     */
    private val dots = arrayListOf<Pair<Double, Double>>()
    private val animator = ValueAnimator.ofFloat(0f, 255f)
    private var animatedAlpha: Float = 255f

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.FILL
        paint.color = ContextCompat.getColor(context, R.color.color_ads)

        dots.clear()
        for (i in 0 until 360 step 45) {
            val sin = sin(Math.toRadians(i.toDouble()).toFloat().toDouble())
            val cos = cos(Math.toRadians(i.toDouble()).toFloat().toDouble())
            dots.add(Pair(sin, cos))
        }

        startAnimation(500)
    }

    private fun startAnimation(duration: Long) {
        animator.duration = duration
        animator.addUpdateListener {
            this.animatedAlpha = it.animatedValue as Float
            if (context != null) {
                invalidate()
            } else {
                stopAnimation()
            }
        }
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cancelling on detach leaves the animator not started, so reattaching restarts it here.
        if (!animator.isStarted) {
            animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    fun stopAnimation() {
        try {
            animator.cancel()
        } catch (e: Exception) {
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example with animatedAlpha 155, so mag is 100: spoke index 8 gets 0+100=100, and index 1
        // gets 223.1+100=323.1, which wraps to 68.1.
        val mag = 255 - this.animatedAlpha
        var index = 8
        dots.forEach { dot ->
            val x = centerX + radius * dot.first
            // Subtracting the cosine puts 0 degrees at the top, and increasing angles run
            // clockwise on screen.
            val y = centerY - radius * dot.second
            // The inner end sits one stroke width nearer the center than the outer end.
            val endX = centerX + (radius - strokeWidth) * dot.first
            val endY = centerY - (radius - strokeWidth) * dot.second

            // each spoke is one eighth dimmer than the previous, shifted by the animated value
            var alpha = { index: Int ->
                ((255 - (index.toDouble() * 255 * (1 / 8.0))) + mag).let {
                    // Wrapping by 255 keeps every alpha within 0–255 as the offset grows.
                    if (it > 255) it - 255 else it
                }
            }

            paint.alpha = (alpha.invoke(index--)).toInt()
            canvas.drawLine(x.toFloat(), y.toFloat(), endX.toFloat(), endY.toFloat(), paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The view becomes a square sized to the smaller measured side.
        val d = min(measuredWidth, measuredHeight)
        setMeasuredDimension(d, d)
        if (strokeWidth < 0) {
            // Uses integer division, so a side of 100 gives a stroke of 12.
            strokeWidth = (d / 8).toFloat()
        }
        // For example, d=100 with stroke 12 gives 50−6=44, so the round caps stay inside the
        // bounds.
        radius = d
            .coerceAtLeast(d).div(2) - strokeWidth / 2
        paint.strokeWidth = strokeWidth
        centerX = d / 2f
        centerY = d / 2f
    }

    companion object

}
