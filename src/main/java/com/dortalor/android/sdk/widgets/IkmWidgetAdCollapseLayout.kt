/*
 * A RelativeLayout subclass that adds no behavior beyond a log tag constant, left open so other
 * layouts can extend it.
 */
package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

open class IkmWidgetAdCollapseLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG_LOG = "IkmWidgetAdCollapseLayout"
    }
}
