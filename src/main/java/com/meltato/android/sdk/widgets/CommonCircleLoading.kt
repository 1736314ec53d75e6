/*
 * Draws a ring of eight short spokes whose brightness shifts over time, so it reads as a spinning
 * loading indicator. The constructor builds the spoke directions and starts a repeating animator.
 * Each frame goes through updateAlpha, which stores the animated value and asks for a redraw, and
 * onDraw turns that value into a per-spoke alpha. onMeasure must run before drawing, because it
 * sets the radius, center and stroke width.
 */
package com.meltato.android.sdk.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat

import app.shared.util.RangeUtils
import app.shared.util.ValuePair

import com.meltato.android.sdk.R

import kotlin.math.cos
import kotlin.math.sin

class CommonCircleLoading : View {

    companion object {
        /**
         * Redraws only while the view still has a context; otherwise it cancels the animator so
         * the frames stop.
         */
        fun updateAlpha(
            circleLoading: CommonCircleLoading,
            animation: ValueAnimator
        ) {
            circleLoading.alpha = animation.animatedValue as Float
            if (circleLoading.context != null) {
                circleLoading.invalidate()
            } else {
                circleLoading.stopAnimator()
            }
        }
    }

    /**
     * A negative value means unset, and onMeasure then derives it; a value set earlier is kept.
     */
    var strokeWidth = -1F
    private var radius = 0F
    private var alpha = 255F
    private var centerX = 0F
    private var centerY = 0F

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Unit direction (sin, cos) of each spoke, one every 45 degrees clockwise from straight up.
     */
    private val spokes = ArrayList<ValuePair<Double, Double>>()

    /**
     * Sweeps 0 to 255 each cycle; the value becomes the phase shift of the spoke brightness.
     */
    private val animator = ValueAnimator.ofFloat(0F, 255F)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.FILL
        paint.color = ContextCompat.getColor(context, R.color.color_ads)

        // Initialization for rendering
        spokes.clear()
        var i = 0
        while (i < 360) {
            val angle = Math.toRadians(i.toDouble()).toFloat().toDouble()
            val x: Double = sin(angle)
            val y: Double = cos(angle)
            spokes.add(ValuePair(x, y))
            i += 45
        }
        // end initialization for rendering
        startAnimator(500L)
    }

    protected fun startAnimator(
        duration: Long
    ) {
        animator.duration = duration
        animator.addUpdateListener { va -> updateAlpha(this, va) }
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
    }

    protected fun stopAnimator(
    ) {
        try {
            animator.cancel()
        } catch (ignored: Exception) {

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The constructor already started it, so this only restarts it after a detach cancelled
        // it.
        if (!animator.isStarted) {
            animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        stopAnimator()
        super.onDetachedFromWindow()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val alphaInterval = 255 - alpha
        var index = spokes.size

        for (spoke in spokes) {
            val startX = (spoke.first() * radius + centerX).toFloat()
            val startY = (centerY - spoke.second() * radius).toFloat()
            val stopX = (spoke.first() * (radius - strokeWidth) + centerX).toFloat()
            val stopY = (centerY - spoke.second() * (radius - strokeWidth)).toFloat()
            // Spokes fade from index 8 down to 1, shifted by alphaInterval and wrapped past 255.
            // For example, alpha 200 gives 55: the first spoke gets 55, and the last gets 223.125
            // + 55 = 278.125, wrapped to 23, so the brightest spoke moves as alpha changes.
            var calculatedAlpha = 255.0 - index * 255 * (1.0 / spokes.size) + alphaInterval

            if (calculatedAlpha > 255.0) {
                calculatedAlpha -= 255.0
            }

            paint.alpha = calculatedAlpha.toInt()
            canvas.drawLine(startX, startY, stopX, stopY, paint)
            --index
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int, heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Forces a square of the smaller measured side, which is why centerX can equal centerY.
        val height = measuredWidth.coerceAtMost(measuredHeight)
        setMeasuredDimension(height, height)
        if (strokeWidth < 0) {
            // An 80-pixel side gives a stroke of 10; integer division drops any remainder.
            strokeWidth = (height / 8).toFloat()
        }
        // Subtracting half the stroke keeps the round cap at each spoke's outer end inside the
        // square.
        radius =
            RangeUtils.atMost(height, height) / 2 - strokeWidth / 2F
        paint.strokeWidth = strokeWidth
        centerY = height / 2F
        centerX = centerY
    }
}
