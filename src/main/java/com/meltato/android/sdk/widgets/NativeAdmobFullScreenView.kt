/*
 * Hosts a full-screen native ad layout, inflated into this FrameLayout at construction, and lets
 * callers restyle its call-to-action button and headline. Each setter looks up its view by id and
 * applies a color or drawable resource. Any failure is silently ignored.
 */
package com.meltato.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.casttv.castforchromecast.screencast.R
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdmobFullScreenView constructor(
    context: Context,
    attrs: AttributeSet?,
    style: Int
) :
    FrameLayout(context, attrs, style) {
    /**
     * Result of inflating with attachToRoot true, which is this layout itself.
     */
    private var view: View? = null
    private var nativeAdView: NativeAdView? = null

    /**
     * Returned as held, so callers must handle null.
     */
    private var videoController: VideoController? = null

    init {
        init(context)
    }

    fun getAdVideoController(): VideoController? {
        return videoController
    }

    private fun init(context: Context) {
        // Runs from the init block, so the child views exist before any setter is called.
        view = LayoutInflater.from(context).inflate(R.layout.ad_mob_native_full_screen, this, true)
        nativeAdView = view?.findViewById(R.id.nativeFullScreenAdView)
    }


    fun setActionButtonBackground(@DrawableRes drawableRes: Int) {

        context?.let {
            try {
                // Does nothing if the layout has no such TextView; errors such as a missing
                // resource are swallowed, leaving the old background.
                view?.findViewById<TextView>(R.id.nativeFullScreen_call_to_action)
                    ?.let { ab ->
                        ab.background =
                            ContextCompat.getDrawable(it, drawableRes)
                    }
            } catch (ignored: Throwable) {
            }
        }
    }

    fun setActionButtonTextColor(@ColorRes colorRes: Int) {
        context?.let {
            try {
                view?.findViewById<TextView>(R.id.nativeFullScreen_call_to_action)
                    ?.let { ab ->
                        ab.setTextColor(ContextCompat.getColor(it, colorRes))
                    }
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * Uses the same lookup and swallowed failure as the button setters, applied to the headline
     * text.
     */
    fun setTitleTextColor(@ColorRes colorRes: Int) {
        context?.let {
            try {
                view?.findViewById<TextView>(R.id.nativeFullScreen_headline)
                    ?.let { ab ->
                        ab.setTextColor(ContextCompat.getColor(it, colorRes))
                    }
            } catch (ignored: Throwable) {
            }
        }
    }

}
