/*
 * Lets the user pick the app language from a fixed list of twelve entries. On confirm, it stores
 * the chosen key in shared preferences and restarts the app from the splash screen. onCreate binds
 * the views and wires the adapter's tap listener to refreshList. It then builds the first list
 * with setupLanguageList, which marks the saved key as selected. A tap records the language in
 * selectedLanguage and rebuilds the list with only that row selected. saveLanguageAndContinue
 * reads that field, or keeps the stored key while it is null. The close button leaves without
 * saving anything.
 */
package com.seltarix.cast68.screen.language

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.AdShowHelper
import app.media.AnalyticsEvents
import app.media.ViewExtensions
import app.media.DeviceUtilsKt.hideSystemBars
import com.casttv.castforchromecast.screencast.R
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.seltarix.cast68.model.ObjectLanguage
import com.seltarix.cast68.screen.splash.SplashActivity
import com.seltarix.cast68.utils.pref.SharedPrefsUtil

class LanguageActivity : AppCompatActivity() {
    private var adView: IkmWidgetAdView? = null
    private var recyclerView: RecyclerView? = null
    private var confirmText: TextView? = null
    private var closeView: LinearLayout? = null
    private var selectedLanguage: ObjectLanguage? = null
    private var adapter: LanguageAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * False only until the first onResume, so trackScreenActive gets false on the first resume and
     * true on each later one.
     */
    private var resumed = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ad)

        // --- Bind views ---
        adView = findViewById(R.id.a90)
        recyclerView = findViewById(R.id.ajo)
        confirmText = findViewById(R.id.x6)
        closeView = findViewById(R.id.a3p)

        layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        adapter = LanguageAdapter(mutableListOf<ObjectLanguage>())
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        // The position is the tapped row's index in the current list. refreshList rebuilds the
        // list in the same order, so the same index selects the same language.
        adapter?.setListener { position, language ->
            selectedLanguage = language
            refreshList(position)
        }

        setupLanguageList()
        loadAd()

        confirmText?.let { ViewExtensions.applyStyle(it) }
        confirmText?.setOnClickListener {
            saveLanguageAndContinue()
        }
        closeView?.setOnClickListener {
            finish()
            // Closes without touching the stored key. The custom transition is applied right after
            // finish.
            overridePendingTransition(R.anim.aq, R.anim.at)
        }
    }

    private fun setupLanguageList() {
        // --- Build language list ---
        val list = mutableListOf<ObjectLanguage>()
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

        // Preselect based on saved language
        val savedLang = SharedPrefsUtil.getInstance().getStringValue("KEY_LANGUAGE_SAVE")
        // indexOfFirst gives -1 when the saved key is null or not in the list, and takeIf turns
        // that into the default index 1 ("pt"). A saved "ja" gives 5.
        var selectPosition = list.indexOfFirst { it.key == savedLang }.takeIf { it >= 0 } ?: 1
        for (i in list.indices) {
            list[i].isSelected = (i == selectPosition)
        }

        // Apply to adapter
        adapter?.replaceItems(list)
        // The smooth scroll waits 500 ms, until after the adapter has the new items. runCatching
        // drops any exception the scroll throws.
        recyclerView?.postDelayed({
            runCatching {
                layoutManager?.smoothScrollToPosition(recyclerView, null, selectPosition)
            }
        }, 500)
    }

    private fun refreshList(position: Int) {
        // Builds fresh ObjectLanguage instances on every call, so no earlier isSelected flag
        // carries over and only the row at position ends up selected. A position outside 0..11
        // leaves every row unselected.
        val list = mutableListOf<ObjectLanguage>()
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

        for (i in list.indices) if (i == position) list[i].isSelected = true
        adapter?.replaceItems(list)
        // Jumps without animation, unlike the delayed smooth scroll at startup.
        recyclerView?.scrollToPosition(position)
    }

    private fun saveLanguageAndContinue() {
        try {
            // selectedLanguage is only set by a tap. If nothing was tapped, the saved key is kept.
            val key = selectedLanguage?.key ?: SharedPrefsUtil.getInstance().getStringValue("KEY_LANGUAGE_SAVE")
            Log.d("TAG", "key: $key")

            // Written before the restart, so the key is already in preferences when SplashActivity
            // starts.
            SharedPrefsUtil.getInstance().putValue("KEY_LANGUAGE_SAVE", key)

            // Restart from the splash screen
            val intent = Intent(this, SplashActivity::class.java)
            startActivity(intent)
            // finishAffinity closes this activity and those below it in the task with the same
            // affinity, so the back stack behind the new SplashActivity is cleared.
            finishAffinity()
        } catch (e: Exception) {
            // If anything throws, the user stays on this screen. A key already written is not
            // rolled back.
            e.printStackTrace()
        }
    }

    private fun loadAd() {
        adView?.let {
            AdShowHelper.instance.showLayoutAd(adView = it, layoutAd = R.layout.k9, shimmer = R.layout.kb, activity = this, screenName = "screen_language", null)
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.trackScreenActive("language_activity", resumed)
        resumed = true
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)


        // Runs on every focus change, whether focus is gained or lost, while the preference is on.
        if (SharedPrefsUtil.getInstance().isHideBottomNavigationBar()) {
            hideSystemBars(this)
        }
    }
}
