/*
 * Shows an H5 interstitial ad in a full-screen activity and reports its lifecycle to a static
 * InterAdEventCallback that the caller sets before starting it. onCreate sets up back handling and
 * the close button, reports the ad as shown, then passes the views, the activity and the screen
 * key from the intent to showInterAdH5 in a lifecycle coroutine. The shared canClose flag decides
 * whether close and back actions finish the activity. onDestroy tears down the ad, reports
 * dismissal and cancels any timer.
 */
package com.dortalor.android.sdk.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.window.OnBackInvokedDispatcher
import androidx.lifecycle.lifecycleScope
import ax.bx.cx.nb
import ax.bx.cx.pt0
import com.dortalor.android.sdk.R
import com.dortalor.android.sdk.format.intertial.IKInterstitialAd
import com.dortalor.sdk.ik_sdk.listener.InterAdEventCallback
import com.dortalor.sdk.ik_sdk.ui.InterAdBackPressedCallback
import com.dortalor.sdk.ik_sdk.ui.InterAdCountDownTimer
import com.dortalor.sdk.ik_sdk.ui.InterAdLegacyBackPressedCallback
import com.dortalor.sdk.ik_sdk.ui.showInterAdH5
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IKInterAdH5Activity : nb() {

    companion object {
        /**
         * Static, so the caller must set it before launch. It is cleared after onAdDismiss, so a
         * close click followed by onDestroy reports dismissal only once.
         */
        var adEventCallback: InterAdEventCallback? = null
    }

    /**
     * Created lazily on first access; onDestroy reaches it, so if nothing touched it earlier it is
     * built there only to be destroyed.
     */
    val interstitialAd by lazy { createInterstitialAd(this) }

    /**
     * The close click, onBackPressed and the API 33 back callback all finish only while this is
     * false; it starts true and this class never changes it.
     */
    var canClose: Boolean = true
    var timer: InterAdCountDownTimer? = null


    private fun createInterstitialAd(activity: IKInterAdH5Activity): IKInterstitialAd {
        return IKInterstitialAd(activity.lifecycle)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (!canClose) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pt0.b(this)

        setContentView(R.layout.ikml_inter_activity)

        when {
            Build.VERSION.SDK_INT >= 33 -> {
                // On API 33 and above, both a platform back callback and a dispatcher callback are
                // registered; below that, only the legacy dispatcher callback is.
                onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                    if (!canClose) {
                        finish()
                    }
                }
                onBackPressedDispatcher.addCallback(this, InterAdBackPressedCallback(this))
            }

            else -> onBackPressedDispatcher.addCallback(this, InterAdLegacyBackPressedCallback(this))
        }

        // Reported with 0 as soon as the layout is set, before showInterAdH5 starts.
        adEventCallback?.onAdShowed(0)

        val timeAdText = findViewById<TextView>(R.id.interAd_timeAdText)

        findViewById<View>(R.id.interAd_closeContainer)?.setOnClickListener {
            if (!canClose) {
                adEventCallback?.onAdDismiss()
                adEventCallback = null
                finish()
            }
        }

        // A missing intent or extra yields an empty key.
        val screenAdKey: String = intent?.getStringExtra("screen_ad_key") ?: ""

        val timeAdImage = findViewById<ImageView>(R.id.interAd_timeAdImage)

        // The lifecycle scope's job is the coroutine's parent, so destroying the activity cancels
        // this work.
        lifecycleScope.launch(Dispatchers.Main) {
            showInterAdH5(timeAdText, this@IKInterAdH5Activity, screenAdKey, timeAdImage)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        interstitialAd.destroy()
        adEventCallback?.onAdDismiss()
        adEventCallback = null
        timer?.cancel()
    }
}
