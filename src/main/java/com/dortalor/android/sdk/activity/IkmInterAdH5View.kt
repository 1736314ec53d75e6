/*
 * Offers the H5 interstitial as a view instead of an activity: it inflates the same layout into
 * itself, and its close button reports dismissal, cancels the countdown and removes the view.
 */
package com.dortalor.android.sdk.activity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dortalor.android.sdk.R
import com.dortalor.sdk.ik_sdk.listener.InterAdEventCallback
import com.dortalor.sdk.ik_sdk.ui.InterAdH5CountDownTimer

class IkmInterAdH5View(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Set by the owner; this class only cancels it.
     */
    var countDownTimer: InterAdH5CountDownTimer? = null
    var adEventCallback: InterAdEventCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.ikml_inter_activity, this, true)

        findViewById<View>(R.id.interAd_closeContainer)?.setOnClickListener {
            dismissAndRemove()
        }
    }

    /**
     * Removal happens only when the parent is a FrameLayout; under any other parent the view stays
     * attached.
     */
    private fun dismissAndRemove() {
        adEventCallback?.onAdDismiss()
        countDownTimer?.cancel()
        runCatching {
            (parent as? FrameLayout)?.removeView(this)
        }
    }
}
