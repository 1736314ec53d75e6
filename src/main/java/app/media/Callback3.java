package app.media;

/**
 * A QuestionProvider's current question; QuestionProvider names no member of it.
 */
public interface Callback3 {
}
