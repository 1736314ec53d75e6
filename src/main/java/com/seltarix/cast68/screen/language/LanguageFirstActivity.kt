/*
 * Shows a language picker with the same twelve entries as LanguageActivity, but it moves the
 * device's language to the second row. It also previews the title and subtitle in the highlighted
 * language. populateLanguages is the one place that rebuilds the list and sets selectedLanguage.
 * onCreate calls it with index 0, and each tap calls it with the tapped index. Tapping the title
 * or pressing back runs saveLanguageAndContinue. That method applies and stores the key, may show
 * an interstitial, and then opens either the intro or the main screen.
 */
package com.seltarix.cast68.screen.language

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.AdCallback
import app.media.AdShowHelper
import app.media.AnalyticsEvents
import app.media.BasePremiumActivity
import app.media.LocaleHelper
import app.media.ViewExtensions
import app.media.DeviceUtilsKt.hideSystemBars
import com.casttv.castforchromecast.screencast.R
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.seltarix.cast68.model.ObjectLanguage
import com.seltarix.cast68.screen.MainActivity
import com.seltarix.cast68.screen.tab.intro.IntroActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import java.util.Locale

class LanguageFirstActivity : BasePremiumActivity() {
    private var adView: IkmWidgetAdView? = null
    private var languageList: RecyclerView? = null
    private var titleText: TextView? = null
    private var subtitleText: TextView? = null
    private var selectedLanguage: ObjectLanguage? = null
    private var adapter: LanguageAdapter? = null
    /**
     * False only until the first onResume, so trackScreenActive gets false on the first resume and
     * true on each later one.
     */
    private var resumed = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a5)

        adView = findViewById(R.id.a90)
        languageList = findViewById(R.id.ajo)
        titleText = findViewById(R.id.x6)
        subtitleText = findViewById(R.id.auu)

        // --- Adapter setup ---
        adapter = LanguageAdapter(mutableListOf<ObjectLanguage>())
        languageList?.adapter = adapter
        // Each tap rebuilds the list at the tapped index, which updates selectedLanguage and both
        // preview texts.
        adapter?.setListener { position, _ ->
            populateLanguages(position)
            adView?.let { it.K(null) }
        }

        // --- Load ad and populate ---
        loadAd()
        // Index 0 is "en"; the device language, when another, is moved to index 1.
        populateLanguages(0)

        // The title doubles as the confirm button: it is styled, and its click saves the
        // selection.
        titleText?.let { ViewExtensions.applyStyle(it) }
        titleText?.setOnClickListener {
            saveLanguageAndContinue()
        }
    }

    private fun populateLanguages(selectPosition: Int) {
        // The Korean row keeps the stored key "kr", so the device code "ko" is matched to it.
        val deviceLang = LocaleHelper.keyOf(Locale.getDefault().language)
        // Objects are fresh on every call, so no earlier isSelected flag survives. selectPosition
        // must lie within 0..11, since list[selectPosition] below throws otherwise.
        val list = mutableListOf<ObjectLanguage>()

        // Build full list
        list.add(ObjectLanguage(getString(R.string.rp), "en", R.drawable.a2e))
        list.add(ObjectLanguage(getString(R.string.rz), "pt", R.drawable.a2l))
        list.add(ObjectLanguage(getString(R.string.rr), "fr", R.drawable.a2g))
        list.add(ObjectLanguage(getString(R.string.s0), "es", R.drawable.a2f))
        list.add(ObjectLanguage(getString(R.string.s1), "tr", R.drawable.a2m))
        list.add(ObjectLanguage(getString(R.string.rv), "ja", R.drawable.a2k))
        list.add(ObjectLanguage(getString(R.string.rw), "kr", R.drawable.a29))
        list.add(ObjectLanguage(getString(R.string.ru), "in", R.drawable.a2h))
        list.add(ObjectLanguage(getString(R.string.rt), "hi", R.drawable.a2i))
        list.add(ObjectLanguage(getString(R.string.rx), "no", R.drawable.a2_))
        list.add(ObjectLanguage(getString(R.string.rq), "fi", R.drawable.a28))
        list.add(ObjectLanguage(getString(R.string.s2), "vi", R.drawable.a2a))

        // Move device language to position [1]
        for (i in list.indices) {
            // Index 0 never moves, because i > 0 and the swap target is index 1, so list[0] is
            // always "en". With device key "ja" at index 5, "ja" and "pt" trade places, giving en,
            // ja, fr, es, tr, pt and so on. A match at index 1 swaps with itself.
            if (list[i].key == deviceLang && i > 0) {
                val swap = list[1]
                list[1] = list[i]
                list[i] = swap
            }
        }

        // Preselect at given position
        selectedLanguage = list[selectPosition]
        // Only the row at selectPosition is marked. The title and subtitle are re-read in that
        // row's language, so the screen previews the choice before it is saved.
        for (i in list.indices) {
            if (i == selectPosition) {
                list[i].isSelected = true
                titleText?.text = getLocalizedString(list[i].key, R.string.j0)
                subtitleText?.text = getLocalizedString(list[i].key, R.string.s3)
            }
        }

        // Bind to adapter
        adapter?.replaceItems(list)
        languageList?.scrollToPosition(selectPosition)
    }

    fun getLocalizedString(langCode: String, resId: Int): String {
        // Copies the current configuration so that only the locale differs. It then resolves resId
        // through a context built from that copy, which gives the string in langCode's language
        // without changing this activity's locale.
        val config = Configuration(resources?.configuration)
        config.setLocale(LocaleHelper.localeOf(langCode))
        val ctx = createConfigurationContext(config)
        // Falls back to the activity's own resources if the context or its resources are null.
        return ctx?.resources?.getString(resId) ?: getString(resId) // fallback default
    }

    private fun saveLanguageAndContinue() {
        try {
            // "en" is only a fallback, since populateLanguages already set selectedLanguage in
            // onCreate.
            val key = selectedLanguage?.key ?: "en"
            LocaleHelper.setLocale(this, key)
            SharedPrefsUtil.getInstance().putValue("KEY_LANGUAGE_SAVE", key)
            showInterstitialThenOpen()
        } catch (e: Exception) {
            // If any step throws, the user stays here and can confirm again. Steps already done
            // are not undone.
            e.printStackTrace()
        }
    }

    private fun loadAd() {
        // Chooses between two ad and shimmer layout pairs by the isNativeMediumOnboard preference.
        // Both pairs report the same screen name.
        if (SharedPrefsUtil.getInstance().isNativeMediumOnboard()) {
            adView?.let {
                AdShowHelper.instance.showLayoutAd(
                    adView = it,
                    layoutAd = R.layout.k_,
                    shimmer = R.layout.ka,
                    activity = this,
                    screenName = "language_first",
                    null
                )
            }
        } else {
            adView?.let {
                AdShowHelper.instance.showLayoutAd(
                    adView = it,
                    layoutAd = R.layout.k4,
                    shimmer = R.layout.k7,
                    activity = this,
                    screenName = "language_first",
                    null
                )
            }
        }
    }


    override fun onResume() {
        super.onResume()
        AnalyticsEvents.trackScreenActive("language_first_activity", resumed)
        resumed = true

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)


        if (SharedPrefsUtil.getInstance().isHideBottomNavigationBar()) {
            hideSystemBars(this)
        }
    }

    /**
     * Back acts as confirm: super is not called, so the current selection is saved instead of the
     * activity simply closing.
     */
    override fun onBackPressed() {

        saveLanguageAndContinue()
    }

    private fun openMainOrIntro() {
        // The intro opens only when both preferences are true; otherwise the main screen opens.
        // Either way, this activity finishes.
        if (SharedPrefsUtil.getInstance().isEnableIntro() && SharedPrefsUtil.getInstance().isAdNetworkMatched()) {
            startActivity(Intent(this, IntroActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    private fun showInterstitialThenOpen() {
        // The interstitial is shown only while the open-ad-failed flag is set. Dismissal clears
        // the flag before navigating, while a show failure navigates but leaves the flag set.
        if (SharedPrefsUtil.getInstance().isOpenAdShowFail()) {
            showInterstitialAdWithCallback("inter_intro", object : AdCallback {
                override fun onAdsDismiss() {
                    SharedPrefsUtil.getInstance().setOpenAdShowFail(false)
                    openMainOrIntro()
                }

                override fun onAdsShowFail(error: IKAdError) {
                    openMainOrIntro()
                }
            })
        } else {
            openMainOrIntro()
        }
    }
}
