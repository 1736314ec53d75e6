package app.media;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (isBlank, equals) under another name. */
public final class BlankCheckKt {
    private BlankCheckKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
