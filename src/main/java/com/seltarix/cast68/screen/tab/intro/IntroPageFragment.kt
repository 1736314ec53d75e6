/*
 * One intro slide, whose picture, title and message come from the PAGES row at the position passed
 * to newInstance. PAGES holds each slide as a drawable id, a title string id and a message string
 * id, in that order. PAGE_COUNT exposes how many slides there are.
 */
package com.seltarix.cast68.screen.tab.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.casttv.castforchromecast.screencast.R
import com.seltarix.cast68.databinding.FragmentIntroBinding

/**
 * One slide of the intro walkthrough: its picture, title and message, chosen by its position.
 */
class IntroPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentIntroBinding.inflate(inflater, container, false)
        // A missing argument gives 0, and an out-of-range one is clamped, e.g. 5 shows the last
        // slide (index 2) and -1 the first.
        val page = PAGES[(arguments?.getInt(KEY_POSITION) ?: 0).coerceIn(0, PAGES.size - 1)]
        binding.imageView.setImageResource(page[0])
        binding.titleText.setText(page[1])
        binding.messageText.setText(page[2])
        return binding.rootView
    }

    companion object {
        private const val KEY_POSITION = "intro_position"

        /** Picture, title and message of each slide. */
        private val PAGES = arrayOf(
            intArrayOf(R.drawable.a92, R.string.intro_title_connect, R.string.intro_message_connect),
            intArrayOf(R.drawable.a93, R.string.intro_title_cast, R.string.intro_message_cast),
            intArrayOf(R.drawable.a90, R.string.intro_title_mirror, R.string.intro_message_mirror),
        )

        /**
         * Derived from PAGES, so adding a row also raises the count callers use.
         */
        val PAGE_COUNT = PAGES.size

        /**
         * The position goes into the arguments Bundle instead of a field, so it survives the
         * fragment being re-created.
         */
        fun newInstance(position: Int) = IntroPageFragment().apply {
            arguments = Bundle().apply { putInt(KEY_POSITION, position) }
        }
    }
}
