/*
 * Shows the media of one album from AlbumStore as a three-column grid (type 0) or a vertical list
 * (type 1). For non-premium users who have used the app at least three times, an ad entry is
 * inserted at index 6, so adapter positions after it run one ahead of album positions. Clicks are
 * mapped back to album positions before reaching the listener. A "payment" event re-binds index 6
 * once the user turns premium.
 */
package app.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.seltarix.cast68.databinding.FragmentMediaBinding
import com.seltarix.cast68.model.MediaModel
import com.seltarix.cast68.model.MediaObjectDto
import com.seltarix.cast68.model.MessageEvent
import com.seltarix.cast68.utils.pref.SharedPrefsUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MediaAlbumFragment : Fragment() {
    interface OnMediaClickListener {
        fun onMediaClick(position: Int, listMedia: MutableList<MediaObjectDto>)
    }

    private lateinit var binding: FragmentMediaBinding

    private var listener: OnMediaClickListener? = null
    fun setListener(listener: OnMediaClickListener) {
        this.listener = listener
    }

    private var mediaType: Int = 0
    private var albumPosition: Int = 0

    /**
     * Lazy, so it is built on first use in onViewCreated, after onCreateView has read mediaType;
     * building it earlier would use the default type 0.
     */
    private val adapter: MediaAdapter by lazy {
        MediaAdapter(mutableListOf(), activity, mediaType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMediaBinding.inflate(inflater, container, false)

        // A missing argument falls back to 0.
        mediaType = arguments?.getInt("type") ?: 0
        albumPosition = arguments?.getInt("position") ?: 0

        // albumPosition must be a valid index into AlbumStore.albums, or this throws.
        val listMediaModel : MutableList<MediaModel> = AlbumStore.albums[albumPosition].albumPhotos
        mediaObjects = buildItems(listMediaModel)

        return binding.root
    }

    private var mediaObjects = ArrayList<MediaObjectDto>()
    private var hasAdShifted = false // theo dõi vị trí quảng cáo

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.message == "payment") {
            if (!PremiumChecker.isPremium()) return

            runCatching {
                // Returns from onMessageEvent when no ad was inserted, so nothing is refreshed.
                val hasAd = mediaObjects.any { it.isAds == true }
                if (!hasAd) return

                when(mediaType) {
                    // Index 6 is where buildItems puts the ad entry.
                    0, 1 -> adapter.notifyItemChanged(6)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        when(mediaType) {
            0 -> {
                val gridLayoutManager = GridLayoutManager(context, 3)
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Ad entries take all three columns, so they get a row of their own.
                        return if (mediaObjects[position].isAds == true) 3 else 1
                    }
                }
                binding.recyclerView.layoutManager = gridLayoutManager
            }

            1 -> {
                val layoutManager = LinearLayoutManager(context)
                binding.recyclerView.layoutManager = layoutManager
            }
        }

        binding.recyclerView.adapter = adapter
        adapter.setItems(mediaObjects)

        // The adapter reports adapter positions, which are mapped back to album positions before
        // the listener sees them.
        adapter.setOnItemClickListener { listMedia, pos ->
            listener?.onMediaClick(adjustPosition(pos), listMedia)
        }
    }

    private fun buildItems(listMediaModel: MutableList<MediaModel>): ArrayList<MediaObjectDto> {
        val mediaObjectsTemp = ArrayList<MediaObjectDto>()

        for (i in listMediaModel.indices) {
            // Premium state and usage count are re-read for each item, not once per build.
            if (!PremiumChecker.isPremium() && SharedPrefsUtil.getInstance().useApp >= 3) {
                // With fewer than seven media, no ad is inserted.
                if (i == 6) {
                    // The ad entry wraps the same model as the entry added after it.
                    mediaObjectsTemp.add(MediaObjectDto(listMediaModel[i], true))
                    hasAdShifted = true
                }
                mediaObjectsTemp.add(MediaObjectDto(listMediaModel[i], false))
            } else {
                mediaObjectsTemp.add(MediaObjectDto(listMediaModel[i], false))
            }
        }

        return mediaObjectsTemp
    }

    private fun adjustPosition(pos: Int): Int {
        // With the ad at 6, a tap at adapter position 8 becomes album position 7. Positions up to
        // 6, including the ad itself, pass through unchanged.
        return if (hasAdShifted && pos > 6) pos - 1 else pos
    }

    companion object Factory {
        /**
         * Stores the arguments that onCreateView reads under the keys "type" and "position".
         */
        fun newInstance(type: Int, position: Int): MediaAlbumFragment {
            val fragment = MediaAlbumFragment()
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                putInt("position", position)
            }
            return fragment
        }
    }
}
