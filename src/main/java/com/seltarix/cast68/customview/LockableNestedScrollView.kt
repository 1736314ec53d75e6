/*
 * A NestedScrollView whose scrolling can be switched off at runtime through setScrollingEnable.
 */
package com.seltarix.cast68.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class LockableNestedScrollView : NestedScrollView {
    private var scrollingEnabled = true

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    /**
     * Passes 0 as defStyleAttr, so no default style attribute is applied.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )


    fun setScrollingEnable(enable: Boolean) {
        scrollingEnabled = enable
    }

    /**
     * When scrolling is disabled, neither override consumes the event. The view then neither
     * intercepts nor scrolls, and its children still receive touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollingEnabled) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollingEnabled) super.onTouchEvent(ev) else false
    }
}
