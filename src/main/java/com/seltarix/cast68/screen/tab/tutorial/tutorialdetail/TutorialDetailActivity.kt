/*
 * Shows one tutorial entry picked by the "id_question" extra. Its step type picks the layout. An
 * ANSWER gets a title, an optional description and answer items with a contact-us action. A
 * LIST_QUESTION gets a title and its questions, with the subtitle hidden. Other types, or an id
 * with no match, leave the inflated layout as it is with only the back button wired.
 */
package com.seltarix.cast68.screen.tab.tutorial.tutorialdetail

import android.os.Bundle
import app.media.BasePremiumActivity
import app.media.StepType
import app.media.TutorialData
import app.media.TutorialListAdapter
import app.media.hide
import app.media.onClick
import app.media.show
import com.casttv.castforchromecast.screencast.R
import com.seltarix.cast68.databinding.ActivityTutorialDetailBinding

class TutorialDetailActivity : BasePremiumActivity() {
    private lateinit var binding: ActivityTutorialDetailBinding
    private val answerAdapter by lazy { AnswerAdapter() }
    private val listAdapter by lazy { TutorialListAdapter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //setup views
        val id = intent.getIntExtra("id_question", -1)
        val type = TutorialData.getStepType(id)
        when (type) {
            StepType.ANSWER -> {
                val answer = TutorialData.findAnswer(this, id)
                // Shown before the null check, so if no answer is found the subtitle keeps its
                // layout text.
                binding.subtitleText.show()
                if (answer != null) {
                    binding.recyclerView.adapter = answerAdapter
                    binding.titleText.text = answer.title
                    // A blank description, whether empty or only whitespace, hides the subtitle.
                    if (!answer.description.isBlank()) {
                        binding.subtitleText.text = answer.description
                    } else {
                        binding.subtitleText.hide()
                    }
                    answerAdapter.setItems(answer.answers, true)
                    answerAdapter.setListener(object : AnswerAdapter.AnswerListener {

                        override fun onContactUsClick() {
                            openMessenger()
                        }

                    })
                }
            }

            StepType.LIST_QUESTION -> {
                // Hidden before the lookup, so it stays hidden even if no list is found.
                binding.subtitleText.hide()
                val list = TutorialData.findQuestionList(this, id)
                if (list != null) {
                    binding.recyclerView.adapter = listAdapter
                    binding.titleText.text = list.title
                    listAdapter.setItems(list.questions)
                }
            }

            else -> {

            }
        }

        //event
        setupBackButton()
    }

    override fun onBackPressed() {
        finish()
        // Called right after finish so this transition replaces the default exit animation.
        overridePendingTransition(R.anim.aq, R.anim.at)
    }

    private fun setupBackButton() {
        // The header row goes through onBackPressed, so a tap on it gets the same animated exit as
        // the system back.
        binding.linearLayout.onClick {
            onBackPressed()
        }
    }
}
