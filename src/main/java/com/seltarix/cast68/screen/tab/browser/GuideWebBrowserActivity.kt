/*
 * Shows a guide screen in which tapping one text view copies the text of another view to the
 * clipboard and tapping a layout leaves the screen. onCreate wires these clicks and hides one
 * layout. Each onResume reports the screen to analytics with a flag that tells whether it had
 * resumed before.
 */
package com.seltarix.cast68.screen.tab.browser

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.media.AnalyticsEvents
import app.media.BasePremiumActivity
import com.casttv.castforchromecast.screencast.R

class GuideWebBrowserActivity : BasePremiumActivity() {
    /**
     * This is false on the first onResume and true on every later one, so analytics can tell a
     * first display from a return.
     */
    @JvmField
    var hasResumed = false
    private fun onCopyTextClick(tvUrl: TextView, it: View) {
        copyToClipboard(this, tvUrl.text.toString())
    }

    private fun onBackClick(it: View) {
        onBackPressed()
    }

    /**
     * If the context is null, the clipboard is null and the copy is skipped. The clip label is the
     * app name string, or empty when there is no context.
     */
    fun copyToClipboard(context: Context?, text: String?) {
        // Get a reference to the ClipboardManager
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip =
            ClipData.newPlainText(context?.getString(R.string.app_name).orEmpty(), text)
        // Set the ClipData as the primary clip of the ClipboardManager
        clipboard?.setPrimaryClip(clip)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a7)
        val tvUrl = findViewById<TextView>(R.id.at5)
        val tvUrlText = findViewById<TextView>(R.id.avo)
        val tvSubTitle = findViewById<TextView>(R.id.av5)
        val llFinishApp = findViewById<LinearLayout>(R.id.a3p)
        val llIdVideo = findViewById<LinearLayout>(R.id.a44)
        // The copied text comes from tvUrlText, not from the tapped tvUrl.
        tvUrl.setOnClickListener { onCopyTextClick(tvUrlText, it) }
        llFinishApp.setOnClickListener { onBackClick(it) }
        llIdVideo.visibility = View.GONE
        tvSubTitle.text = getString(R.string.a2u)
    }

    override fun onResume() {
        super.onResume()
        // Tracking has to come before the flag is set, so that the first call passes false.
        AnalyticsEvents.trackScreenActive("guide_web_browser", hasResumed)
        hasResumed = true
    }

    /**
     * Back presses go to finishActivity from the base class instead of the default back handling.
     */
    override fun onBackPressed() {
        finishActivity()
    }
}
