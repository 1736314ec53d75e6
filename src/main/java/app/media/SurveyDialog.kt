/*
 * Shows a survey dialog that reports to AnalyticsEvents when it opens and when either of its two
 * buttons is tapped, tagging each event with the feature string; both buttons close the dialog
 * with dismissAllowingStateLoss.
 */
package app.media

import android.view.LayoutInflater
import android.view.View
import com.seltarix.cast68.databinding.DialogSurveyAppBinding

class SurveyDialog : BaseDialog<DialogSurveyAppBinding>() {

    /**
     * Read when setupListeners runs, so it must be set before then, as newInstance does; otherwise
     * the events carry an empty string.
     */
    var feature: String = ""

    override fun createBinding(): DialogSurveyAppBinding = DialogSurveyAppBinding.inflate(LayoutInflater.from(context))

    override fun setupListeners() {

        AnalyticsEvents.trackScreenActive("dialog_survey_feature", false)
        AnalyticsEvents.trackSurvey("show", feature)

        binding?.positiveButton?.setOnClickListener { view: View ->
            AnalyticsEvents.trackSurvey("success", feature)
            dismissAllowingStateLoss()
        }

        binding?.negativeButton?.setOnClickListener { view: View ->
            AnalyticsEvents.trackSurvey("fail", feature)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(feature: String) = SurveyDialog().apply {
            this.feature = feature
        }
    }
}
