/*
 * Shows resolved questions; each row binds its title, a separator and a nested vertical list of
 * its answer lines through AnswerAdapter.
 */
package app.media

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seltarix.cast68.databinding.ItemSubQuestionBinding
import com.seltarix.cast68.screen.tab.tutorial.tutorialdetail.AnswerAdapter

/**
 * The questions of a list step: each row shows its title and, below it, its answer lines.
 */
class TutorialListAdapter : RecyclerView.Adapter<TutorialListAdapter.QuestionHolder>() {
    private var items: List<QuestionItem> = emptyList()

    fun setItems(list: List<QuestionItem>) {
        items = list
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionHolder =
        QuestionHolder(ItemSubQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: QuestionHolder, position: Int) {
        // Only the final row gets last as true, which hides its separator; an empty list binds
        // nothing.
        holder.bind(items[position], position == items.size - 1)
    }

    class QuestionHolder(private val binding: ItemSubQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: QuestionItem, last: Boolean) {
            binding.tvSubTitle.text = item.title
            // The separator only stands between rows.
            if (last) binding.viewLine.hide() else binding.viewLine.show()
            // A new layout manager and adapter are set on every bind, because a recycled holder
            // may still show the previous question's answers.
            binding.recyclerAnswer.layoutManager = LinearLayoutManager(binding.root.context)
            binding.recyclerAnswer.adapter = AnswerAdapter().apply { setItems(item.images, false) }
        }
    }
}
