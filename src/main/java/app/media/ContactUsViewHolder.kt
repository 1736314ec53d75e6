package app.media

import androidx.recyclerview.widget.RecyclerView
import com.seltarix.cast68.databinding.ItemContactUsBinding

/**
 * The contact-us footer row of the tutorial lists; its button runs the given action.
 */
class ContactUsViewHolder(
    private val binding: ItemContactUsBinding,
    private val onContactUs: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {
        binding.button.setOnClickListener { onContactUs() }
    }
}
