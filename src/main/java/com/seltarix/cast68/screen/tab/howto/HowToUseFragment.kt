package com.seltarix.cast68.screen.tab.howto

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.casttv.castforchromecast.screencast.R

/**
 * The "how to use" tab: one row per guide (connect, cast, mirror), each opening its steps.
 */
class HowToUseFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_how_to_use, container, false)
        // The guide type is the TYPE_HTY value HowToYouActivity reads.
        mapOf(R.id.how_to_connect to 1, R.id.how_to_cast to 2, R.id.how_to_mirror to 3).forEach { (id, type) ->
            view.findViewById<View>(id).setOnClickListener {
                startActivity(Intent(requireContext(), HowToYouActivity::class.java).putExtra("TYPE_HTY", type))
            }
        }
        return view
    }

    companion object {
        fun newInstance() = HowToUseFragment()
    }
}
