/*
 * Shows a two-page tutorial: a pager holding a how-to page then an FAQ page, tied to a tab strip.
 * Each tab gets a custom TextView, and a selection listener draws the chosen label bold in one
 * color and the others normal in another. Screen names are logged when tabs are built and on later
 * resumes. One boolean intent extra controls both an extra event on create and what back does.
 */
package com.seltarix.cast68.screen.tab.howto

import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import app.shared.core.AnalyticsUtils as AnalyticsHelper
import app.shared.core.BaseActivity
import app.shared.core.IntentKeys
import app.media.TutorialPagerAdapter
import app.media.onClick as setOnClick

import com.casttv.castforchromecast.screencast.R
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.seltarix.cast68.databinding.ActivityFaqTutorialBinding
import com.seltarix.cast68.screen.MainTestingActivity

class FAQTutorialActivity : BaseActivity()
{
    /**
     * Null until setContentView in onCreate, so every later use goes through safe calls.
     */
    var binding: ActivityFaqTutorialBinding? = null

    // The screen is logged again on resume only after the first resume
    var resumedBefore: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // A missing extra defaults to false, so the "faqs" event is logged only when the launcher
        // set the flag to true.
        if (intent?.getBooleanExtra(IntentKeys.returnToMainKey(), false) == true)
        {
            AnalyticsHelper.logEvent(this, "faqs")
        }

        binding = DataBindingUtil.setContentView<ActivityFaqTutorialBinding>(this, R.layout.activity_faq_tutorial)

        // Must stay in the same order and length as listFragment: the mediator indexes this list
        // by page position, so a third page without a title would throw.
        val txtTabTitles = listOf(
            getString(R.string.q2),
            getString(R.string.m8)
        )

        val listFragment = arrayListOf<Fragment>(
            HowToUseFragment.newInstance(),
            FAQFragment.newInstance()
        )
        val adapter = TutorialPagerAdapter(listFragment, this)
        binding?.viewPager?.adapter = adapter

        // The lambda runs once per position as attach() builds the tabs, so it sets each title and
        // logs both screen names at creation. Its tabL parameter is the Tab and shadows the outer
        // TabLayout. attach() runs only when both views exist.
        binding?.tabLayout?.let { tabL ->
            binding?.viewPager?.let { pager ->
                TabLayoutMediator(
                    tabL,
                    pager
                ) { tabL, position ->


                    if (position == 0)
                    {
                        AnalyticsHelper.logScreen(
                            this@FAQTutorialActivity,
                            "how_to_you_fragment",
                            false
                        )
                    } else
                    {
                        AnalyticsHelper.logScreen(this@FAQTutorialActivity, "faqs_fragment", false)
                    }

                    tabL.text = txtTabTitles[position]
                }
            }
        }?.attach()

        // Runs after attach() so the tabs exist. Tab 0 is styled by hand because the pager opens
        // on page 0 and the listener reacts only to later changes.
        binding?.tabLayout?.let {
            for (i in 0 until it.tabCount)
            {
                val tab = it.getTabAt(i)

                tab?.let {
                    val textView = TextView(this)
                    it.customView = textView
                    // Comes after customView is set, because the TextView gets layout params only
                    // once the tab adds it to its view.
                    textView.layoutParams.width =
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    textView.layoutParams.height =
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    textView.text = it.text
                    if (i == 0)
                    {
                        textView.setTypeface(null, Typeface.BOLD)
                        textView.setTextColor(
                            ContextCompat.getColor(
                                this@FAQTutorialActivity,
                                R.color.d9
                            )
                        )
                    }
                }
            }

            it.addOnTabSelectedListener(object : OnTabSelectedListener {
                override fun onTabSelected(tab: Tab) {
                    // A tab with no custom view yields null and is left unstyled.
                    val tabTextView = tab.customView as TextView?
                    tabTextView?.setTypeface(null, Typeface.BOLD)
                    tabTextView?.setTextColor(
                        ContextCompat.getColor(
                            this@FAQTutorialActivity,
                            R.color.d9
                        )
                    )
                }

                override fun onTabUnselected(tab: Tab) {
                    val tabTextView = tab.customView as TextView?
                    tabTextView?.setTypeface(null, Typeface.NORMAL)
                    tabTextView?.setTextColor(
                        ContextCompat.getColor(
                            this@FAQTutorialActivity,
                            R.color.m0
                        )
                    )
                }

                // Reselecting keeps the current styling.
                override fun onTabReselected(tab: Tab) {}
            })


        }

        // Tapping this layout acts like the back button.
        binding?.contentLayout?.let { it ->
            it.setOnClick { onBackPressed() }
        }

    }

    override fun onResume()
    {
        super.onResume()
        // The first resume after onCreate logs nothing, since the mediator already logged. A
        // return from another screen logs the page shown: position 0 is how-to, any other is FAQ.
        if (resumedBefore)
        {
            if (binding?.viewPager?.currentItem == 0)
            {
                AnalyticsHelper.logScreen(this, "how_to_you_fragment", false)
            } else
            {
                AnalyticsHelper.logScreen(this, "faqs_fragment", false)
            }
        }

        resumedBefore = true
    }

    override fun onBackPressed()
    {
        // With the flag set, MainTestingActivity is opened before handleBackPressed runs.
        if (intent?.getBooleanExtra(IntentKeys.returnToMainKey(), false) == true)
            openActivity(MainTestingActivity::class.java)
        handleBackPressed()
    }
}
