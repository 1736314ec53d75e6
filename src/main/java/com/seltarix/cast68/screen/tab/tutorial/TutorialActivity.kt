/*
 * Hosts the tutorial screen: a horizontal strip of category tabs above a ViewPager2 with one
 * QuestionFragment per category. Tab taps and page swipes keep each other in step: both mark the
 * tab as selected and scroll the strip to it, and a tap also moves the pager. When launched from a
 * shortcut, the launch is recorded as an analytics event and back opens MainActivity before this
 * screen finishes.
 */
package com.seltarix.cast68.screen.tab.tutorial

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.media.AnalyticsEvents
import app.media.BasePremiumActivity
import app.media.DepthPageTransformer
import app.media.ShortcutHelper
import app.media.TutorialData
import app.media.TutorialPagerAdapter
import app.media.onClick
import com.seltarix.cast68.databinding.ActivityTutorialBinding
import com.seltarix.cast68.screen.MainActivity
import com.seltarix.cast68.utils.view.recyclerview.CenterLayoutManager

class TutorialActivity : BasePremiumActivity() {
    private lateinit var binding: ActivityTutorialBinding

    private val tabAdapter: TutorialTabAdapter by lazy { TutorialTabAdapter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra defaults to false, so normal launches skip the event.
        if (intent?.getBooleanExtra(ShortcutHelper.SHORTCUT_EXTRA, false) == true) {
            AnalyticsEvents.trackShortcut("faqs")
        }
        binding = ActivityTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.linearLayout.onClick {
            onBackPressed()
        }
        //init
        val layoutManager = CenterLayoutManager(this)
        // Horizontal so the tabs sit in one scrolling row.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = tabAdapter
        tabAdapter.setListener(object : TutorialTabAdapter.TabSelectListener {
            override fun onItemClick(tabPosition: Int) {
                tabAdapter.setSelectedPosition(tabPosition)
                layoutManager.smoothScrollToPosition(binding.recyclerView, null, tabPosition)
                // If this changes the page, onPageSelected below repeats the selection and scroll
                // with the same position.
                binding.viewPager.currentItem = tabPosition
            }
        })
        // Tabs and pages each come from their own getCategories call, so tab i matches page i only
        // while both calls return the categories in the same order.
        tabAdapter.setCategories(TutorialData.getCategories(this))

        // View pager
        val fragments = TutorialData.getCategories(this).map {
            // Each page gets its category id through newInstance's arguments.
            QuestionFragment.newInstance(it.id)
        }
        val adapter = TutorialPagerAdapter(fragments, this)
        binding.viewPager.adapter = adapter
        binding.viewPager.setPageTransformer(DepthPageTransformer())
        // Keeps the tab strip in step when the user swipes instead of tapping a tab.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabAdapter.setSelectedPosition(position)
                layoutManager.smoothScrollToPosition(binding.recyclerView, null, position)
            }
        })
    }

    override fun onBackPressed() {
        // For shortcut launches MainActivity is opened first, so going back leads there.
        if (intent != null && intent?.getBooleanExtra(ShortcutHelper.SHORTCUT_EXTRA, false) == true) {
            openActivity(MainActivity::class.java)
        }
        // Reached on every path, so this screen always closes.
        finishActivity()

    }
}
