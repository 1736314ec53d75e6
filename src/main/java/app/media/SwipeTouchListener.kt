package app.media

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * A touch listener that tells a downward fling (vertical, past a small distance and speed) to
 * onSwipeDown. It consumes no touch, so the view still scrolls.
 */
open class SwipeTouchListener(context: Context) : View.OnTouchListener {

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val start = e1 ?: return false
            val dy = e2.y - start.y
            if (abs(dy) > abs(e2.x - start.x) && dy > 100 && abs(velocityY) > 100) {
                onSwipeDown()
                return true
            }
            return false
        }
    })

    open fun onSwipeDown() {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        return false
    }
}
