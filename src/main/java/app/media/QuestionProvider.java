/*
 * Exposes a list of questions, the current question and a validity check.
 */
package app.media;

import java.util.List;

public interface QuestionProvider {

    boolean isValid();

    List getQuestions();

    Callback3 getCurrentQuestion();
}
