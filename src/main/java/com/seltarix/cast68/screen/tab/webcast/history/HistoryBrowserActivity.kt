package com.seltarix.cast68.screen.tab.webcast.history

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.AdCallback
import app.media.BasePremiumActivity
import app.media.HistoryBrowserAdapter
import app.media.HistoryBrowserViewModel
import com.casttv.castforchromecast.screencast.R
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.seltarix.cast68.databinding.ActivityHistoryBrowserBinding
import com.seltarix.cast68.db.dto.HistoryBrowser
import app.media.AnalyticsEvents

/**
 * Lists browsing history. Picking an entry returns its link to the caller as the "result" extra
 * with RESULT_OK.
 */
class HistoryBrowserActivity : BasePremiumActivity() {
    lateinit var viewModel: HistoryBrowserViewModel
    private var resumed: Boolean = false
    lateinit var binding: ActivityHistoryBrowserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a8)


        binding = ActivityHistoryBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)



        val adapter = HistoryBrowserAdapter().apply {
            setContext(this@HistoryBrowserActivity)
            setListener(object : HistoryBrowserAdapter.Listener {
                override fun onItemSelected(historyBrowser: HistoryBrowser) {
                    showHistoryAd()
                    val intent = Intent()
                    // Callers read the chosen link from this "result" key, so rename both sides
                    // together.
                    intent.putExtra("result", historyBrowser.linkUrl)
                    setResult(RESULT_OK, intent)
                    finishActivity()
                }

                override fun onItemDelete(historyBrowser: HistoryBrowser) {
                    viewModel.delete(historyBrowser)
                    showHistoryAd()
                }
            })
        }
        binding.rcvHistory.adapter = adapter
        binding.rcvHistory.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // viewModel is assigned after the adapter listener is built. The listener reads it only on
        // delete, and by then it is set.
        viewModel = ViewModelProvider(this)[HistoryBrowserViewModel::class.java]

        // A null or empty list shows imageView, and only a non-empty one hides it. On null the
        // adapter keeps its last list.
        viewModel.history().observe(this) {
            if (it != null) {
                if (it.isEmpty())
                    binding.imageView.visibility = View.VISIBLE
                else binding.imageView.visibility = View.GONE
                // toList hands submitList a separate list, so the diff is not run against the same
                // instance.
                adapter.submitList(it.toList())
            } else {
                binding.imageView.visibility = View.VISIBLE
            }
        }
        binding.containerMiddle.setOnClickListener {
            finishActivity()
        }
        binding.containerBottom.setOnClickListener {
            viewModel.clearAll()
        }

    }

    override fun onResume() {
        super.onResume()
        // resumed is false only on the first onResume, so the tracker can tell a first display
        // from a return.
        AnalyticsEvents.trackScreenActive("history_browser_activity", resumed)
        resumed = true
    }


    private fun showHistoryAd() {
        showAd("history_browser", object : AdCallback {
            override fun onAdsDismiss() {
            }

            override fun onAdsShowFail(adError: IKAdError) {
            }
        })
    }
}
