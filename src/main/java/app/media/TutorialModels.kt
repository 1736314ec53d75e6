package app.media

import android.content.Context

/** Kind of a tutorial step: one answer, or a list of further questions. */
enum class StepType {
    ANSWER,
    LIST_QUESTION
}

/** One tab of the tutorial screen: a category id and its title. */
data class CategoryItem(val id: Int, val title: String)

/** One row of a category page: a step id and its title. */
data class StepItem(val id: Int, val title: String)

/** A category of the tutorial content: its id, title string and steps. */
data class CategoryData(val id: Int, val title: Int, val steps: List<QuestionData<*>>)

/** An answer's heading string (-1 for none) and its pictures. */
data class AnswerData(val titleRes: Int, val images: List<StepImage>)

/** One picture of an answer: its caption string (-1 for none) and its address. */
data class StepImage(val textRes: Int, val url: String)

/** One shown line of an answer: the caption text and the picture's address (empty for none). */
data class OptionData(val text: String, val imageUrl: String)

/** A resolved answer: the step's title, the answer's heading and its lines. */
data class StepAnswer(val title: String, val description: String, val answers: List<OptionData>)

/** A resolved question of a list step: its title and its answer lines. */
data class QuestionItem(val title: String, val images: List<OptionData>)

/** A resolved list step: its title and its questions. */
data class QuestionList(val title: String, val questions: List<QuestionItem>)

/** Builds a QuestionData from named arguments, which Kotlin allows only on Kotlin functions. */
fun <T> questionData(id: Int, title: Int, type: StepType, data: T): QuestionData<T> =
    QuestionData(id, title, type, data)

/** The string of a tutorial text resource. */
fun getTextResource(resId: Int, context: Context): String = context.getString(resId)
