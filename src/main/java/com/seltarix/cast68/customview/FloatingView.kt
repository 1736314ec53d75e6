/*
 * A draggable floating layout that opens PremiumSuperSaleXmasActivity when tapped. Construction
 * inflates R.layout.kj and applies the first visibility checks. showFloating rechecks the flags,
 * wires the R.id.wn close button and installs a touch listener that tells taps from drags. The
 * closed flag lives in MainActivity, so it is shared by hideIfBlocked and showFloating.
 */
package com.seltarix.cast68.customview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import app.media.AnalyticsEvents
import app.media.MediaHelper
import app.media.PremiumChecker
import app.media.ViewExtensions

import com.casttv.castforchromecast.screencast.R
import com.seltarix.cast68.screen.MainActivity
import com.seltarix.cast68.screen.tab.premium.PremiumSuperSaleXmasActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil

@SuppressLint("ViewConstructor")
class FloatingView : LinearLayout {
    var viewContext: Context

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewContext = context
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        viewContext = context
        initLayout()
    }

    /**
     * Premium status and a disabled Xmas flag both lead to ViewExtensions.hide. The closed flag is
     * not checked here.
     */
    fun initLayout() {
        LayoutInflater.from(viewContext).inflate(R.layout.kj, this)
        if (PremiumChecker.isPremium()) {
            ViewExtensions.hide(this)
            return
        }
        if (!SharedPrefsUtil.getInstance().isEnableXmas) {
            ViewExtensions.hide(this)
            return
        }
    }

    /**
     * Checks premium status and the closed flag, but not the Xmas flag.
     */
    fun hideIfBlocked() {
        if (PremiumChecker.isPremium()) {
            ViewExtensions.hide(this)
            return
        }

        if (MainActivity.isFloatingClosed()) {
            ViewExtensions.hide(this)
            return
        }
    }

    fun showFloating(activity: Activity) {
        // ViewExtensions.reset runs before any check, and premium status is not rechecked here.
        ViewExtensions.reset(this)
        if (MainActivity.isFloatingClosed()) {
            ViewExtensions.hide(this)
            return
        }
        if (!SharedPrefsUtil.getInstance().isEnableXmas) {
            ViewExtensions.hide(this)
            return
        }
        ViewExtensions.show(this)
        AnalyticsEvents.trackFloatingXmas(
            "show"
        )
        val floatingImage = findViewById<AppCompatImageView>(R.id.ww)
        findViewById<AppCompatImageView>(R.id.wn).setOnClickListener {
            // Once this flag is set, later showFloating and hideIfBlocked calls also hide the
            // view.
            MainActivity.setFloatingClosed(true)
            ViewExtensions.hide(this)
        }
        ViewExtensions.decorate(floatingImage)

        // The screen size is read once per call and captured by the drag bounds check below.
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels
        // Offset between the view position and the touch point, captured on ACTION_DOWN
        var dX = 0f
        var dY = 0f

        // SingleTapListener returns true only from onSingleTapUp, so the detector reports true on
        // the ACTION_UP of a tap. ACTION_DOWN and drags fall through to the else branch.
        val singleTapDetector = GestureDetector(context, SingleTapListener())

        // Each call replaces the previous listener. Every event returns true, so the view keeps
        // receiving the whole gesture.
        setOnTouchListener { view, event ->
            if (singleTapDetector.onTouchEvent(event)) {
                AnalyticsEvents.trackFloatingXmas(
                    "click"
                )
                val i = Intent(context, PremiumSuperSaleXmasActivity::class.java)
                i.putExtra("KEY_SCREEN", "floating_view")
                context.startActivity(i)
                MediaHelper.restoreActivity(activity)
                true
            } else {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        dX = view.x - event.rawX
                        dY = view.y - event.rawY
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val x = event.rawX.toInt()
                        val y = event.rawY.toInt()
                        // The raw finger position is tested, not the view's new position. On a
                        // 1080x1920 screen, moves apply only while x is 51..1029 and y is
                        // 51..1869.
                        if (isWithinBounds(width, height, x, y)) {
                            // Zero duration moves the view at once and keeps the finger offset
                            // captured on ACTION_DOWN.
                            view.animate()
                                .x(event.rawX + dX)
                                .y(event.rawY + dY)
                                .setDuration(0)
                                .start()
                        }
                    }

                    else -> {}
                }
                true
            }
        }
    }


    /**
     * The strict comparisons leave a 50-pixel margin on each edge, so x == 50 or x == width - 50
     * returns false.
     */
    fun isWithinBounds(width: Int, height: Int, x: Int, y: Int): Boolean {
        return x > 50 && x < (width - 50) && y > 50 && y < (height - 50)
    }

    class SingleTapListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(event: MotionEvent): Boolean {
            return true
        }
    }
}
