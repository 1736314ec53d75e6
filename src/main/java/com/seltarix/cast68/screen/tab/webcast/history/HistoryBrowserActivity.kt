/*
 * Shows the stored browser history as a vertical list and hands a picked link back to the caller.
 * Each emission of the view model's readAllData refreshes the adapter and toggles the empty-state
 * image. Clicking a row or its delete control requests an interstitial. A row click also returns
 * the link under the "result" extra with RESULT_OK and finishes. The middle container closes the
 * screen, and the bottom container clears all history.
 */
package com.seltarix.cast68.screen.tab.webcast.history

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.AdCallback
import app.media.BasePremiumActivity
import app.media.HistoryAdapter
import com.casttv.castforchromecast.screencast.R
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.seltarix.cast68.databinding.ActivityHistoryBrowserBinding
import com.seltarix.cast68.db.dto.HistoryBrowser
import com.seltarix.cast68.screen.tab.webcast.history.viewModel.HistoryViewModel
import app.media.AnalyticsEvents

class HistoryBrowserActivity : BasePremiumActivity() {
    lateinit var viewModel: HistoryViewModel
    /**
     * Stays false until the first onResume has run, so only the first visit reports false to
     * trackScreenActive.
     */
    private var resumed: Boolean = false
    lateinit var binding: ActivityHistoryBrowserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a8)


        binding = ActivityHistoryBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)



        // viewModel is assigned further down. The callbacks read it only when a click happens,
        // after onCreate has finished.
        val adapter = HistoryAdapter().apply {
            setItemClickListener(object : HistoryAdapter.ItemClickListener {
                override fun onItemClicked(historyBrowser: HistoryBrowser) {
                    showHistoryAd()
                    val intent = Intent()
                    intent.putExtra("result", historyBrowser.linkUrl)
                    setResult(RESULT_OK, intent)
                    // The caller receives the URL from the intent set just above.
                    finishActivity()
                }

                override fun onDeleteClicked(historyBrowser: HistoryBrowser) {
                    // The list is not changed here. It refreshes when readAllData emits the new
                    // table contents.
                    viewModel.deleteHistory(historyBrowser)
                    showHistoryAd()
                }
            })
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        viewModel = ViewModelProvider(this)[HistoryViewModel::class.java]

        // A null value shows the empty image and keeps the old rows. An empty list shows the image
        // and clears the adapter.
        viewModel.readAllData.observe(this) {
            if (it != null) {
                if (it.isEmpty())
                    binding.imageView.visibility = View.VISIBLE
                else binding.imageView.visibility = View.GONE
                // toList hands setItems a separate list, which it copies after clearing its own.
                adapter.setItems(it.toList())
            } else {
                binding.imageView.visibility = View.VISIBLE
            }
        }
        binding.containerMiddle.setOnClickListener {
            finishActivity()
        }
        binding.containerBottom.setOnClickListener {
            // The observer above picks up the empty result and shows the empty image.
            viewModel.deleteAllHistory()
        }

    }

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.trackScreenActive("history_browser_activity", resumed)
        resumed = true
    }


    private fun showHistoryAd() {
        // Both callback bodies are empty, so nothing here reacts to whether the ad showed.
        showInterstitialAd("history_browser", object : AdCallback {
            override fun onAdsDismiss() {
            }

            override fun onAdsShowFail(adError: IKAdError) {
            }
        })
    }
}
