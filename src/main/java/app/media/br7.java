package app.media;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt.trim under a short name. */
public final class br7 {
    private br7() {
    }

    public static CharSequence e1(CharSequence text) {
        return StringsKt.trim(text);
    }
}
