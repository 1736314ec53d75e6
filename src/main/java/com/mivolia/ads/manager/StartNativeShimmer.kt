/*
 * Starts the shimmer animation in the group's shimmer_view_container; a null group or missing view
 * does nothing.
 */
package com.mivolia.ads.manager

import com.casttv.castforchromecast.screencast.R
import android.view.ViewGroup
import com.facebook.shimmer.ShimmerFrameLayout

internal fun startNativeShimmer(viewGroup: ViewGroup?) {
    viewGroup?.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)?.startShimmer()
}
