package app.media;

/**
 * kotlin.Result under another name: wrap is constructor-impl.
 * Java cannot name kotlin.Result's constructor-impl (an inline class's mangled member), so
 * callers keep this class for it; its companion they name as kotlin.Result.Companion.
 */
public final class Outcome {
    private Outcome() {
    }

    public static Object wrap(Object value) {
        return value;
    }
}
