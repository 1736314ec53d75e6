/*
 * Builds the FAQ list by taking every category from TutorialData and joining each category's steps
 * in category order. The flat list goes to QuestionListAdapter, and the value the adapter passes
 * to onQuestionClick is forwarded to TutorialDetailActivity as "id_question".
 */
package com.seltarix.cast68.screen.tab.howto

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.media.TutorialData
import com.seltarix.cast68.databinding.FragmentQuestionBinding
import com.seltarix.cast68.screen.tab.tutorial.QuestionListAdapter
import com.seltarix.cast68.screen.tab.tutorial.tutorialdetail.TutorialDetailActivity

/**
 * The FAQ tab: every tutorial question of every category; a tap opens its answer.
 */
class FAQFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentQuestionBinding.inflate(inflater, container, false)
        val context = requireContext()
        val adapter = QuestionListAdapter()
        // flatMap keeps the order, e.g. categories with 2 and 3 steps give 5 rows, with the second
        // category's steps after the first category's.
        adapter.setItems(TutorialData.getCategories(context).flatMap { TutorialData.getCategorySteps(context, it.id) })
        adapter.setListener(object : QuestionListAdapter.QuestionListener {
            override fun onQuestionClick(i: Int) {
                // The Context captured in onCreateView is used, so the click still starts the
                // activity from that fragment's context.
                startActivity(Intent(context, TutorialDetailActivity::class.java).putExtra("id_question", i))
            }

            // The older screens have no support chat to open.
            override fun onContactUsClick() {}
        })
        binding.questionList.adapter = adapter
        return binding.root
    }

    companion object {
        fun newInstance() = FAQFragment()
    }
}
