/*
 * Holds a fixed tree of tutorial categories and steps and turns it into display items, resolving
 * text through a Context. Each category owns a list of steps, and a step's type decides what its
 * data is. For ANSWER the data is an AnswerData with captioned images; for LIST_QUESTION it is a
 * list of nested steps. Lookups by id search only the top-level steps of all categories. The find
 * functions return null rather than throwing when the context, id or step is missing or the type
 * does not match.
 */
package app.media

import android.content.Context
import com.casttv.castforchromecast.screencast.R
import app.media.questionData as QuestionData

/**
 * As a singleton, categories is built once, when the object is first used, and every call shares
 * it.
 */
object TutorialData {

    /**
     * Resolves each category title with the given context, and the result keeps the order of
     * categories, ids 0 to 5.
     */
    fun getCategories(context: Context) = categories.map { CategoryItem(it.id, getTextResource(it.title, context)) }

    /**
     * Returns one category's steps as id and resolved-title pairs, without their data. For
     * example, categoryId 1 gives two items with ids 11 and 12, while an id outside 0 to 5 gives
     * an empty list.
     */
    fun getCategorySteps(context: Context?, categoryId: Int?): List<StepItem> {
        // A missing context or category id yields an empty list, so the result is never null.
        if (context == null || categoryId == null) return listOf()

        // find takes the first category with the id, and the elvis branch returns an empty list
        // when none matches. Nested steps inside a LIST_QUESTION entry do not appear in the
        // result.
        return categories.find { it.id == categoryId }?.steps?.map { step ->
            StepItem(step.id, getTextResource(step.title, context))
        } ?: return listOf()
    }

    /**
     * Looks the id up among the top-level steps of all categories and falls back to ANSWER when
     * the id is null or not found. For example, 5 gives LIST_QUESTION, while 6 and 7 exist only
     * inside step 5's list and so get ANSWER through that fallback.
     */
    fun getStepType(stepId: Int?): StepType =
        categories.flatMap { it.steps }.find { it.id == stepId }?.type ?: StepType.ANSWER

    /**
     * Builds the question screen for a list step: the step's resolved title plus one QuestionItem
     * per nested step, each with its images as captioned options. For stepId 5 this gives two
     * items, the first with three options and the second with two.
     */
    fun findQuestionList(context: Context?, stepId: Int?): QuestionList? {
        // A null context or id returns null, so unlike getCategorySteps this result must be
        // null-checked by callers.
        if (context == null || stepId == null) return null

        // Only top-level steps are searched, so a nested id such as 6 finds nothing here and the
        // call returns null.
        val step = categories.flatMap { it.steps }.find { it.id == stepId }
        // A missing step gives a null type that fails the first test and is caught by the second.
        // In the else branch step is smart-cast to non-null, and any type other than ANSWER goes
        // on to be read as a list.
        if (step?.type == StepType.ANSWER || step == null) {
            return null
        } else {
            val questions = try {
                step.data as List<QuestionData<AnswerData>>
            } catch (e: ClassCastException) {
                // A step whose data is not a List still yields a QuestionList, holding only its
                // title and no questions.
                listOf()
            }

            // A caption id of -1 means the image has no caption and maps to an empty string. For
            // example, the entry StepImage(-1, url) becomes OptionData("", url).
            return QuestionList(
                getTextResource(step.title, context),
                questions.map { question ->
                    QuestionItem(
                        getTextResource(question.title, context),
                        question.data.images.map { option ->
                            OptionData(if (option.textRes == -1) "" else getTextResource(option.textRes, context), option.url)
                        }
                    )
                }
            )
        }
    }

    /**
     * Builds the answer screen for a step: its resolved title, an optional heading from titleRes,
     * and its images as captioned options. For stepId 12 the first option has caption id -1 and so
     * an empty caption. For 16, 18 and 19 the option list is empty because their image lists are
     * empty.
     */
    fun findAnswer(context: Context?, stepId: Int?): StepAnswer? {
        // Null handling is the same as in findQuestionList: a missing context or id returns null.
        if (context == null || stepId == null) return null

        // This searches the same flattened top-level steps, so ids 6 and 7 return null here even
        // though their data is AnswerData.
        val step = categories.flatMap { it.steps }.find { it.id == stepId }
        // This test mirrors the one in findQuestionList: LIST_QUESTION and unknown steps return
        // null, and any other type is read as an answer.
        if (step?.type == StepType.LIST_QUESTION || step == null) {
            return null
        } else {
            // A step whose data is not an AnswerData falls back to an AnswerData with titleRes 0
            // and no images, instead of failing.
            val answer = try {
                step.data as AnswerData
            } catch (e: ClassCastException) {
                AnswerData(0, listOf())
            }
            // A titleRes of -1 gives an empty heading, as for steps 14 and 17. Captions follow the
            // same -1 rule as in findQuestionList.
            return StepAnswer(
                getTextResource(step.title, context),
                if (answer.titleRes == -1) "" else getTextResource(answer.titleRes, context),
                answer.images.map { option ->
                    OptionData(if (option.textRes == -1) "" else getTextResource(option.textRes, context), option.url)
                }
            )
        }
    }

    /**
     * A static tutorial tree of six categories, ids 0 to 5, each holding QuestionData steps whose
     * type must agree with their data. That means AnswerData for ANSWER, or a list of nested
     * QuestionData for LIST_QUESTION, as step 5 holds. Step ids are unique across all categories
     * and nesting levels, and every lookup takes the first match from find, so a repeated id would
     * hide the later entry. A titleRes or caption id of -1 marks no text and becomes an empty
     * string. Although declared after the functions, this property is initialized when the object
     * is first accessed, before any function body can read it.
     */
    private val categories = listOf(
        CategoryData(
            0,
            R.string.category_phone, listOf(
                QuestionData(
                    id = 0,
                    title = R.string.instuc_delete,
                    type = StepType.ANSWER,
                    data = AnswerData(
                        titleRes = R.string.ins_del_blu,
                        images = listOf(
                            StepImage(R.string.i_i, "https://cdn.example/file?folder=tutorial&file=connect_samsung_1.png"),
                            StepImage(R.string.i_ii, "https://cdn.example/file?folder=tutorial&file=connect_samsung_2.png"),
                            StepImage(R.string.i_iii, "https://cdn.example/file?folder=tutorial&file=connect_samsung_3.png"),
                            StepImage(R.string.i_iv, "https://cdn.example/file?folder=tutorial&file=connect_samsung_4.png"),
                            StepImage(R.string.i_v, "https://cdn.example/file?folder=tutorial&file=connect_samsung_5.png"),
                        )
                    )
                ),
                QuestionData(
                    id = 1,
                    title = R.string.tutorial_lg,
                    type = StepType.ANSWER,
                    data = AnswerData(
                        titleRes = R.string.i_vi,
                        images = listOf(
                            StepImage(R.string.i_vii, "https://cdn.example/file?folder=tutorial&file=connect_LG_1.png"),
                            StepImage(R.string.i_viii, "https://cdn.example/file?folder=tutorial&file=connect_LG_2.png"),
                            StepImage(R.string.i_ix, "https://cdn.example/file?folder=tutorial&file=connect_LG_3.png"),
                            StepImage(R.string.i_x, "https://cdn.example/file?folder=tutorial&file=connect_LG_4.png"),
                            StepImage(R.string.i_xi, "https://cdn.example/file?folder=tutorial&file=connect_LG_5.png"),
                        )
                    )
                ),
                QuestionData(
                    id = 2,
                    title = R.string.tutorial_fire_tv,
                    type = StepType.ANSWER,
                    data = AnswerData(
                        titleRes = R.string.ins_del,
                        images = listOf(
                            StepImage(R.string.insdel_i, "https://cdn.example/file?folder=tutorial&file=connect_FireTV_1.png"),
                            StepImage(R.string.insdel_ii, "https://cdn.example/file?folder=tutorial&file=connect_FireTV_2.png"),
                            StepImage(R.string.insdel_iii, "https://cdn.example/file?folder=tutorial&file=connect_FireTV_3.png"),
                            StepImage(R.string.insdel_iv, "https://cdn.example/file?folder=tutorial&file=connect_FireTV_4.png"),
                            StepImage(R.string.insdel_v, "https://cdn.example/file?folder=tutorial&file=connect_FireTV_5.png"),
                            StepImage(R.string.insdel_vi, "https://cdn.example/file?folder=tutorial&file=connect_FireTV_6.png"),
                            StepImage(R.string.insdel_vii, "https://cdn.example/file?folder=tutorial&file=connect_FireTV_7.png"),
                        )
                    )
                ),
                QuestionData(
                    id = 3,
                    title = R.string.i_xii,
                    type = StepType.ANSWER,
                    data = AnswerData(
                        titleRes = R.string.i_xiii,
                        images = listOf(
                            StepImage(R.string.i_xiv, "https://cdn.example/file?folder=tutorial&file=connect_other_1.png"),
                            StepImage(R.string.i_xv, "https://cdn.example/file?folder=tutorial&file=connect_other_2.png"),
                            StepImage(R.string.i_xvi, "https://cdn.example/file?folder=tutorial&file=connect_other_3.png"),
                            StepImage(R.string.i_xvii, "https://cdn.example/file?folder=tutorial&file=connect_other_4.png"),
                        )
                    )
                ),
                QuestionData(
                    id = 4,
                    title = R.string.android2,
                    type = StepType.ANSWER,
                    data = AnswerData(
                        titleRes = R.string.android_step,
                        images = listOf(
                            StepImage(R.string.android_step_i, "https://cdn.example/file?folder=tutorial&file=device_not_1.png"),
                            StepImage(R.string.android_step_ii, "https://cdn.example/file?folder=tutorial&file=device_not_2.png"),
                        )
                    )
                ),
                QuestionData(
                    id = 5,
                    title = R.string.ai2,
                    type = StepType.LIST_QUESTION,
                    data = listOf(
                        QuestionData(
                            id = 6,
                            title = R.string.i_xviii,
                            type = StepType.ANSWER,
                            data = AnswerData(
                                titleRes = -1,
                                images = listOf(
                                    StepImage(R.string.i_xx, "https://cdn.example/file?folder=tutorial&file=7-1_image_1.png"),
                                    StepImage(R.string.i_xxii, "https://cdn.example/file?folder=tutorial&file=7-1_image_2.png"),
                                    StepImage(R.string.i_xxiv, "https://cdn.example/file?folder=tutorial&file=7-1_image_3.png"),
                                )
                            )
                        ),
                        QuestionData(
                            id = 7,
                            title = R.string.ai_xxv_i,
                            type = StepType.ANSWER,
                            data = AnswerData(
                                titleRes = -1,
                                images = listOf(
                                    StepImage(R.string.ai_xxv, "https://cdn.example/file?folder=tutorial&file=7-2_image.png"),
                                    StepImage(R.string.ai_xxvi, "")
                                )
                            )
                        ),
                    )
                ),
                QuestionData(
                    id = 8,
                    title = R.string.error_rev,
                    type = StepType.ANSWER,
                    data = AnswerData(
                        titleRes = R.string.ai_xxvii,
                        images = listOf(
                            StepImage(R.string.i_xxviii, "https://cdn.example/file?folder=tutorial&file=8_image_1.png"),
                            StepImage(R.string.i_xxix, "https://cdn.example/file?folder=tutorial&file=8_image_2.png"),
                            StepImage(R.string.i_xxx, "https://cdn.example/file?folder=tutorial&file=8_imge_3.png"),
                        )
                    )
                ),
                QuestionData(
                    id = 9,
                    title = R.string.tutorial_question_9,
                    type = StepType.ANSWER,
                    data = AnswerData(
                        titleRes = R.string.i_xxxi,
                        images = listOf(
                            StepImage(R.string.i_xxxii, "https://cdn.example/file?folder=tutorial&file=9_image.png"),
                        )
                    )
                ),
            )
        ),
        CategoryData(
            1,
            R.string.games, listOf(
                QuestionData(
                    id = 11,
                    title = R.string.i_xxiv_i,
                    type = StepType.ANSWER,
                    data = AnswerData(
                        titleRes = R.string.i_xxiv_ii,
                        images = listOf(
                            StepImage(R.string.i_xxiv_iii, "https://cdn.example/file?folder=tutorial&file=smartTV_1.png"),
                            StepImage(R.string.i_xxiv_iv, "https://cdn.example/file?folder=tutorial&file=smartTV_2.png"),
                            StepImage(R.string.i_xxiv_v, "https://cdn.example/file?folder=tutorial&file=smartTV_3.png"),
                            StepImage(R.string.i_xxiv_vi, "https://cdn.example/file?folder=tutorial&file=smartTV_4.png"),
                            StepImage(R.string.i_xxiv_vii, ""),
                        )
                    )
                ),
                QuestionData(
                    id = 12,
                    title = R.string.step_direct,
                    type = StepType.ANSWER,
                    data = AnswerData(
                        titleRes = R.string.step_direct_i,
                        images = listOf(
                            StepImage(-1, "https://cdn.example/file?folder=tutorial&file=direct_1.png"),
                            StepImage(R.string.step_direct_iii, "https://cdn.example/file?folder=tutorial&file=direct_2.png"),
                            StepImage(R.string.step_direct_iv, ""),
                            StepImage(R.string.step_direct_v, ""),
                        )
                    )
                )
            )
        ),
        CategoryData(
            2,
            R.string.youtube, listOf(
                QuestionData(
                    id = 14,
                    title = R.string.tutorial_youtube,
                    type = StepType.ANSWER,
                    data = AnswerData(
                        titleRes = -1,
                        images = listOf(
                            StepImage(R.string.tutorial_youtube_1, "https://cdn.example/file?folder=tutorial&file=youtube_1.png"),
                            StepImage(R.string.tutorial_youtube_2, "https://cdn.example/file?folder=tutorial&file=youtube_2.png"),
                            StepImage(R.string.tutorial_youtube_3, "https://cdn.example/file?folder=tutorial&file=youtube_3.png"),
                            StepImage(R.string.tutorial_youtube_4, "https://cdn.example/file?folder=tutorial&file=youtube_4.png"),
                        )
                    )
                )
            )
        ),
        CategoryData(
            3,
            R.string.tips, listOf(
                QuestionData(
                    id = 16,
                    title = R.string.type_ii_i,
                    type = StepType.ANSWER,
                    data = AnswerData(
                        titleRes = R.string.type_ii,
                        images = listOf()
                    )
                )
            )
        ),
        CategoryData(
            4,
            R.string.how_to_purchase, listOf(
                QuestionData(
                    id = 17,
                    title = R.string.ai4,
                    type = StepType.ANSWER,
                    data = AnswerData(
                        titleRes = -1,
                        images = listOf(
                            StepImage(R.string.v2, "https://cdn.example/file?folder=tutorial&file=purchase_image_1.png"),
                            StepImage(R.string.v3, "https://cdn.example/file?folder=tutorial&file=purchase_image_2.png")
                        )
                    )
                )
            )
        ),
        CategoryData(
            5,
            R.string.troubleshoot_problem, listOf(
                QuestionData(
                    id = 18,
                    title = R.string.ai5,
                    type = StepType.ANSWER,
                    data = AnswerData(
                        titleRes = R.string.ai6,
                        images = listOf()
                    )
                ),
                QuestionData(
                    id = 19,
                    title = R.string.t2,
                    type = StepType.ANSWER,
                    data = AnswerData(
                        titleRes = R.string.t3,
                        images = listOf()
                    )
                )
            )
        )
    )
}
