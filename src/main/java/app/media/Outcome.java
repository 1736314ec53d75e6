package app.media;

/** kotlin.Result under another name: wrap is constructor-impl. */
public final class Outcome {
    public static final Companion Companion = new Companion();

    private Outcome() {
    }

    public static Object wrap(Object value) {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
