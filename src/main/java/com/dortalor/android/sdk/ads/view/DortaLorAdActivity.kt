/*
 * Shows a full-screen ad whose data arrives as a binder in the launching intent under
 * "full_screen_ads". onCreate reads that data and picks one of three paths: missing data shows
 * only a close button, the VIDEO format hands the screen to a VastAdFragment, and any other format
 * loads the ad HTML into the web view with back and close handling. The companion helpers all
 * report onAdDismissed to the ad's callback before finishing, and two of them first check
 * closeLocked.
 */
package com.dortalor.android.sdk.ads.view

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.window.OnBackInvokedDispatcher
import androidx.appcompat.app.AppCompatActivity
import com.dortalor.android.sdk.ads.R
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import com.dortalor.sdk.ads.ActivityAdEventHandler
import com.dortalor.sdk.ads.AdHtmlLoader
import com.dortalor.sdk.ads.AdViewHolder
import com.dortalor.sdk.ads.BackPressCallback
import com.dortalor.sdk.ads.DataBinder
import com.dortalor.sdk.ads.DebugLogger
import com.dortalor.sdk.ads.FullScreenAdData
import com.dortalor.sdk.ads.VastAdFragment
import com.dortalor.sdk.ads.orEmpty

class DortaLorAdActivity : AppCompatActivity() {

    private lateinit var binding: AdViewHolder
    private var adData: FullScreenAdData? = null
    /**
     * Starts true, so the close button and back press do nothing in the web path until something
     * clears it; in this file only the missing-data path clears it.
     */
    private var closeLocked = true
    companion object {
        /**
         * Ignores closeLocked, so it is wired only to the missing-data close button.
         */
        fun dismissOnClose(activity: DortaLorAdActivity, v: View) {
            activity.adData?.adCallback?.onAdDismissed()
            activity.finish()
        }

        fun dismissOnCloseIfUnlocked(activity: DortaLorAdActivity, v: View) {
            if (!activity.closeLocked) {
                activity.adData?.adCallback?.onAdDismissed()
                activity.finish()
            }
        }

        fun dismissOnBack(activity: DortaLorAdActivity) {
            if (!activity.closeLocked) {
                activity.adData?.adCallback?.onAdDismissed()
                activity.finish()
            }
        }
        const val DEFAULT_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.statusBarColor = Color.BLACK
        supportActionBar?.k()
        try {
            // Keeps the launch orientation but lets the sensor flip it. For example, starting in
            // landscape gives SENSOR_LANDSCAPE, so the ad cannot rotate to portrait. Any error
            // leaves the default orientation.
            requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        } catch (e: Throwable) {
        }

        binding = AdViewHolder.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extras bundle, a missing key or a wrong binder type all end up as null here.
        adData = try {
            intent.extras!!.getBinder("full_screen_ads") as DataBinder<FullScreenAdData>
        } catch (e: Throwable) { null }?.data

        // Returns before onAdShowed, so no shown event is reported when there is no ad data.
        if (adData == null) {
            DebugLogger.logMessage("ikAds: null")
            closeLocked = false
            binding.interIKAdCloseContainer.visibility = View.VISIBLE
            binding.interIKAdCloseContainer.setOnClickListener { dismissOnClose(this, it) }
            return
        }

        if (adData?.adsFormat == DortaLorAdFormat.VIDEO.value) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mainFrameLayoutContainer, VastAdFragment(), VastAdFragment::class.java.name).commitAllowingStateLoss()
        } else {
            // On API 33 and later the back gesture goes through OnBackInvokedDispatcher; older
            // versions use the AndroidX back-press dispatcher.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                     dismissOnBack(this)
                }
            } else {
                onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
            }

            binding.interIKAdCloseContainer.setOnClickListener { dismissOnCloseIfUnlocked(this, it) }

            binding.webView.apply {
                visibility = View.VISIBLE
                setHtml(adData?.adValue.orEmpty())
                setActionListener(ActivityAdEventHandler(this@DortaLorAdActivity))
            }
            binding.interIKAdCloseContainer.visibility = View.VISIBLE
            AdHtmlLoader(this).start()
        }

        // Reached for both the video and the web path.
        adData?.adCallback?.onAdShowed()
    }
}
