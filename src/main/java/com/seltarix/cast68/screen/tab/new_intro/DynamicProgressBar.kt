/*
 * Draws a horizontal progress bar with three parts: a filled progress shape, a rounded track inset
 * by padding, and an icon bitmap stretched over the whole view. The construction code reads the
 * starting percentage from the progress attribute. onSizeChanged builds the rectangles from the
 * view size, loads the icon and applies the stored progress again. setCurrentProgress rebuilds the
 * progress rectangle and corner radii, then asks for a redraw. draw paints the progress, then the
 * track over it, then the icon.
 */
package com.seltarix.cast68.screen.tab.new_intro

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.casttv.castforchromecast.screencast.R

class DynamicProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.d8)
        style = Paint.Style.FILL
    }

    private val progressPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.d7)
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    /**
     * These rectangles start empty and only get real sizes in onSizeChanged, once the view's width
     * and height are known.
     */
    private var trackRect: RectF = RectF(0f, 0f, 0f, 0f)
    private var boundsRect: RectF = RectF(0f, 0f, 0f, 0f)
    private var progressRect: RectF = RectF(0f, 0f, 0f, 0f)
    private val cornerRadius = 24f
    private val padding = 10f

    /**
     * There are eight values, as x and y radius pairs going clockwise from top-left. Only the left
     * corners are rounded until progress passes 98.
     */
    private var cornerRadii = floatArrayOf(
        cornerRadius, cornerRadius,  // Top left radius in px
        0f, 0f,  // Top right radius in px
        0f, 0f,  // Bottom right radius in px
        cornerRadius, cornerRadius  // Bottom left radius in px
    )
    val path = Path()
    private var icon: Bitmap? = null
    /**
     * This is treated as a percentage of the track width, and it is stored so onSizeChanged can
     * apply it again.
     */
    private var progress = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, com.seltarix.cast68.R.styleable.DynamicProgressBar)
        progress = typedArray.getInt(com.seltarix.cast68.R.styleable.DynamicProgressBar_progress, 0)
        typedArray.recycle()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        canvas.save()
        path.reset()
        path.addRoundRect(progressRect, cornerRadii, Path.Direction.CW)
        canvas.drawPath(path, progressPaint)
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, trackPaint)
        icon?.also {
            // A null source rect draws the whole bitmap, scaled into boundsRect, so the icon
            // covers the padding too.
            canvas.drawBitmap(
                it, null, boundsRect, null
            )
        }
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        boundsRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        trackRect = RectF(
            padding,
            padding,
            width - padding,
            height - padding
        )
        icon =
            ContextCompat.getDrawable(context, R.drawable.l0)?.toBitmap()
        // The width is zero during construction, so progress can only be turned into pixels once
        // the size is known.
        setCurrentProgress(progress)
    }

    fun setCurrentProgress(newProgress: Int) {
        progress = newProgress
        // lineWidth is a Float, so the division keeps fractions. For example, width 220 gives
        // lineWidth 200, and progress 50 gives progressWidth 100 and a rect from 10 to 110.
        val lineWidth = width - padding * 2
        val progressWidth = lineWidth * newProgress / 100
        if (newProgress > 0) {
            progressRect = RectF(
                padding,
                padding,
                progressWidth + padding,
                height - padding
            )
        } else {
            // Zero or negative progress collapses the rect to a single point at the padding
            // corner, so nothing shows.
            progressRect = RectF(
                padding,
                padding,
                padding,
                padding
            )
        }
        // Above 98 all four corners are rounded, so the filled end matches the track's rounded
        // right end.
        cornerRadii = if (newProgress > 98) {
            floatArrayOf(
                cornerRadius, cornerRadius,  // Top left radius in px
                cornerRadius, cornerRadius,  // Top right radius in px
                cornerRadius, cornerRadius,  // Bottom right radius in px
                cornerRadius, cornerRadius  // Bottom left radius in px
            )
        } else {
            floatArrayOf(
                cornerRadius, cornerRadius,  // Top left radius in px
                0f, 0f,  // Top right radius in px
                0f, 0f,  // Bottom right radius in px
                cornerRadius, cornerRadius  // Bottom left radius in px
            )
        }
        // postInvalidate schedules a redraw and can also be called from threads other than the UI
        // thread.
        postInvalidate()
    }
}
