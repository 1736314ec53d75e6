/*
 * Shows three dots that jump in turn: each dot of the text gets its own JumpingSpan, and the
 * spans' translationY is animated. initAttributes reads the attributes, builds the spannable text
 * and the AnimatorSet, and may start the set. The attach and detach callbacks restart and cancel
 * it while playing stays true.
 */
package com.seltarix.cast68.customview.loadingtext

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import app.shared.util.DotsUpdateListener
import app.shared.util.JumpEvaluator
import app.shared.util.JumpingSpan

import com.casttv.castforchromecast.screencast.R

class DotsTextView : AppCompatTextView {
    /**
     * period and jumpHeight are read only when the animators are built in initAttributes, so later
     * assignments do not change them.
     */
    var period = 0
    private var firstDotSpan = JumpingSpan()
    private var secondDotSpan = JumpingSpan()
    private var thirdDotSpan = JumpingSpan()
    var jumpHeight: Int = 0
    private var autoPlay = false
    private var playing = false
    private val dotAnimationDuration = 700
    private val animatorSet = AnimatorSet()
    private var dotWidth = 0f

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initAttributes(context, attrs)
    }

    private fun setAllAnimationsRepeatCount(repeatCount: Int) {
        animatorSet.childAnimations.forEach {
            (it as? ObjectAnimator)?.repeatCount = repeatCount
        }
    }

    /**
     * Moves one span from 0 to -jumpHeight pixels along the JumpEvaluator curve and restarts every
     * period. The delay staggers the dots.
     */
    private fun createJumpAnimator(jumpingSpan: JumpingSpan, delay: Long): ObjectAnimator =
        ObjectAnimator.ofFloat(jumpingSpan, "translationY", 0f, -jumpHeight.toFloat()).apply {
            setEvaluator(JumpEvaluator())
            duration = period.toLong()
            startDelay = delay
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.also {
            val attributes =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.WaitingDots
                )

            // Indices into R.styleable.WaitingDots: 3 = period, 2 = jump height, 0 = auto play
            period = attributes.getInt(3, 6000)

            // Defaults to a quarter of the text size; for example, 48 px text gives 12.
            jumpHeight =
                attributes.getInt(2, (textSize / 4).toInt())
            autoPlay = attributes.getBoolean(0, true)
            attributes.recycle()
        }

        // Three dots followed by a zero-width space. Each span below covers exactly one dot.
        val dotsSpannable = SpannableString("...\u200B")
        dotsSpannable.setSpan(
            firstDotSpan,
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        dotsSpannable.setSpan(
            secondDotSpan,
            1,
            2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        dotsSpannable.setSpan(
            thirdDotSpan,
            2,
            3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        setText(dotsSpannable, TextView.BufferType.SPANNABLE)

        dotWidth = paint.measureText(".", 0, 1)

        // Only the first animator carries the DotsUpdateListener. The others are offset by a sixth
        // of period, so the default of 6000 ms starts the dots at 0, 1000 and 2000 ms.
        animatorSet.playTogether(
            createJumpAnimator(firstDotSpan, 0L).apply {
                addUpdateListener(DotsUpdateListener(this@DotsTextView))
            },
            createJumpAnimator(secondDotSpan, (period / 6).toLong()),
            createJumpAnimator(thirdDotSpan, (period * 2 / 6).toLong())
        )

        playing = autoPlay

        // isInEditMode is true in layout editor previews, where the animation is not started.
        if (playing && !isInEditMode) {
            startAnimation()
        }
    }

    /**
     * Resets each ObjectAnimator child to infinite repeats before starting the set.
     */
    private fun startAnimation() {
        playing = true
        setAllAnimationsRepeatCount(ValueAnimator.INFINITE)
        animatorSet.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // playing stays true after a detach cancels the set, so reattaching restarts it. The
        // isStarted check stops a second start when the constructor already started it.
        if (playing && !isInEditMode && !animatorSet.isStarted) {
            startAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        animatorSet.cancel()
        super.onDetachedFromWindow()
    }
}
