/*
 * Shows the tutorial steps of one category as a list and opens the detail screen for a tapped
 * question. newInstance stores the category id in the arguments, and initViews reads it back,
 * loads the steps into the adapter and wires the click listener. Both click handlers act only when
 * the host activity is a BasePremiumActivity.
 */
package com.seltarix.cast68.screen.tab.tutorial

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.media.BasePremiumActivity
import app.media.PremiumGateFragment2
import app.media.TutorialData
import com.casttv.castforchromecast.screencast.R
import com.seltarix.cast68.databinding.FragmentQuestionBinding
import com.seltarix.cast68.screen.tab.tutorial.tutorialdetail.TutorialDetailActivity

class QuestionFragment : PremiumGateFragment2() {
    private lateinit var binding: FragmentQuestionBinding

    private val questionAdapter: QuestionListAdapter by lazy { QuestionListAdapter() }
    override fun initViews() {
        // Null when the fragment has no arguments; Bundle.getInt gives 0 when the key is absent.
        // Either value is passed on to getCategorySteps unchanged.
        val id = arguments?.getInt("id_category_tutorial")
        val steps = TutorialData.getCategorySteps(context, id)
        questionAdapter.setItems(steps)
        // The listener is set before the adapter is attached at the end of this method, so the
        // list is complete when it first appears.
        questionAdapter.setListener(object : QuestionListAdapter.QuestionListener {
            override fun onQuestionClick(questionId: Int) {
                val intent = Intent(context, TutorialDetailActivity::class.java)
                // The detail screen reads this key with a default of -1.
                intent.putExtra("id_question", questionId)

                // If the host is any other activity, the tap does nothing.
                if (activity is BasePremiumActivity) {
                    (activity as BasePremiumActivity).startActivity(intent)
                    (activity as BasePremiumActivity).overridePendingTransition(
                        R.anim.ar, R.anim.`as`
                    )
                }


            }

            // Delegates to the host's openMessenger under the same type check as question clicks.
            override fun onContactUsClick() {
                if (activity is BasePremiumActivity) {
                    (activity as BasePremiumActivity).openMessenger()
                }
            }

        })
        // Uses binding, so onCreateView must have run first or the lateinit access throws.
        binding.questionList.adapter = questionAdapter
    }

    override fun bindListeners() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData() {
    }

    companion object {
        /**
         * The key must match the one read in initViews.
         */
        fun newInstance(categoryId: Int): QuestionFragment {
            val fragment = QuestionFragment()
            val bundle = Bundle()
            bundle.putInt("id_category_tutorial", categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }

}
