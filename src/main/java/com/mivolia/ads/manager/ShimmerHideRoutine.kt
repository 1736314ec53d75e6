/*
 * Hides the ShimmerFrameLayout with id shimmer_view_container found in or under viewGroup; a null
 * viewGroup or no match does nothing. It changes a view, so it belongs on the main thread.
 */
package com.mivolia.ads.manager

import com.casttv.castforchromecast.screencast.R
import android.view.View
import android.view.ViewGroup
import com.facebook.shimmer.ShimmerFrameLayout

class ShimmerHideRoutine(private val viewGroup: ViewGroup?) {
    fun run(){
        viewGroup?.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)?.let {
            it.visibility = View.GONE
        }
    }
}
