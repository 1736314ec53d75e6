/*
 * Shows one list of media items in a RecyclerView, choosing a holder per item. Items marked isAds
 * get an ad row; the rest get a video row or a photo cell, depending on the mediaType given at
 * construction. MediaHolder binds the thumbnail from the file path with Glide, the title and, for
 * videos only, the duration. AdHolder either collapses itself or asks AdShowHelper for a native
 * template ad. Positions count the ad rows too, so the click listener's index points into the same
 * list, ads included.
 */
package app.media

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.casttv.castforchromecast.screencast.R
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.seltarix.cast68.model.MediaObjectDto
import java.io.File

/**
 * One album's photos (mediaType 0, grid cells) or videos (mediaType 1, rows), with a native ad
 * row where an item is marked isAds. A tap reports the whole list and the tapped position.
 */
class MediaAdapter(
    private val items: MutableList<MediaObjectDto>,
    private val activity: Activity?,
    private val mediaType: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemClick: ((MutableList<MediaObjectDto>, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (MutableList<MediaObjectDto>, Int) -> Unit) {
        onItemClick = listener
    }

    fun setItems(list: List<MediaObjectDto>) {
        // The copy is taken before clearing because the caller may pass this adapter's own list,
        // which clear() would otherwise empty.
        val copy = ArrayList(list)
        items.clear()
        items.addAll(copy)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * mediaType is used as the view type, so TYPE_AD set to 2 keeps ad rows apart from the photo
     * type 0 and the video type 1.
     */
    override fun getItemViewType(position: Int): Int = if (items[position].isAds == true) TYPE_AD else mediaType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_AD -> AdHolder(inflater.inflate(R.layout.j9, parent, false))
            // 1 means video rows; any other mediaType falls to the photo cell layout, which has
            // its own duration and title views.
            1 -> MediaHolder(inflater.inflate(R.layout.jv, parent, false), R.id.atd, R.id.ats)
            else -> MediaHolder(inflater.inflate(R.layout.jx, parent, false), R.id.atm, R.id.aug)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AdHolder -> holder.load()
            is MediaHolder -> holder.bind(items[position], position)
        }
    }

    inner class MediaHolder(itemView: View, durationId: Int, titleId: Int) : RecyclerView.ViewHolder(itemView) {
        private val thumbnail: ImageView = itemView.findViewById(R.id.x2)
        private val duration: TextView = itemView.findViewById(durationId)
        private val title: TextView = itemView.findViewById(titleId)

        fun bind(item: MediaObjectDto, position: Int) {
            // An item without a media object is left unbound.
            val media = item.mediaObject ?: return
            media.photoUri?.let { Glide.with(itemView).load(Uri.fromFile(File(it))).centerCrop().into(thumbnail) }
            // Without a title, the file name of the path is shown, or an empty string when there
            // is no path either.
            title.text = media.title ?: File(media.photoUri ?: "").name
            duration.visibility = if (mediaType == 1) View.VISIBLE else View.GONE
            duration.text = MediaHelper.formatDuration(media.duration)
            // The listener gets the adapter's live list and the position known when the row was
            // bound.
            itemView.setOnClickListener { onItemClick?.invoke(items, position) }
        }
    }

    inner class AdHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun load() {
            // Premium users and failed ads both collapse the row to zero height instead of
            // removing the item, so positions don't shift.
            if (PremiumChecker.isPremium()) {
                itemView.layoutParams = itemView.layoutParams.apply { height = 0 }
                return
            }
            // The ad row's layout root must be an IkmWidgetAdView for this cast; the placement
            // name follows the list's media type.
            AdShowHelper.instance.showTemplateAd(itemView as IkmWidgetAdView, IKNativeTemplate.NORMAL_LAYOUT, activity,
                if (mediaType == 1) "item_video" else "item_photo", object : AdEventListener {
                    override fun onAdShowFail(error: IKAdError) {
                        itemView.layoutParams = itemView.layoutParams.apply { height = 0 }
                    }

                    override fun onAdClick() {
                    }

                    override fun onAdShowed() {
                    }
                })
        }
    }

    companion object {
        private const val TYPE_AD = 2
    }
}
