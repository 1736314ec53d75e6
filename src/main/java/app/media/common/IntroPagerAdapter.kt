/*
 * Uses each slide's layout resource as its view type, so onCreateViewHolder can inflate viewType
 * directly and holders are recycled per layout. Only slides on R.layout.iq get data bound; every
 * other layout is shown exactly as inflated.
 */
package app.media.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.casttv.castforchromecast.screencast.R
import com.seltarix.cast68.databinding.FragmnetPremiumContent3Binding

/**
 * Pages of the premium intro slider, each showing its slide's layout; a testimonial page
 * (R.layout.iq) shows the slide's text and author.
 */
class IntroPagerAdapter(
    private val context: Context,
    private val slides: List<IntroSlide>
) : RecyclerView.Adapter<IntroPagerAdapter.SlideHolder>() {

    class SlideHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = slides.size

    /**
     * Because the layout id is the view type, slides sharing a layout share recycled holders.
     */
    override fun getItemViewType(position: Int): Int = slides[position].layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideHolder =
        SlideHolder(LayoutInflater.from(context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: SlideHolder, position: Int) {
        val slide = slides[position]
        if (slide.layoutId == R.layout.iq) {
            // Any holder at this position was inflated from iq, and bind needs those views to be
            // present.
            val binding = FragmnetPremiumContent3Binding.bind(holder.itemView)
            binding.titleText.text = slide.text
            binding.subtitleText.text = slide.author
        }
    }
}
