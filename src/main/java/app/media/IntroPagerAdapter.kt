/*
 * Feeds a ViewPager2 from fragments created ahead of time. The secondary constructor adds one
 * IntroPageFragment for each index from 0 to PAGE_COUNT - 1.
 */
package app.media

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.seltarix.cast68.screen.tab.intro.IntroPageFragment

/**
 * Pages of the onboarding pager: the fragments added, in the order added.
 */
class IntroPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragments = ArrayList<Fragment>()

    /** The intro walkthrough's slides. */
    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle, context: Context) : this(fragmentManager, lifecycle) {
        for (position in 0 until IntroPageFragment.PAGE_COUNT) add(IntroPageFragment.newInstance(position))
    }

    /**
     * No notify method is called here, so pages should be added before the pager displays the
     * adapter.
     */
    fun add(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance rather than a new one, so each position always hands back the
     * same fragment object.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
