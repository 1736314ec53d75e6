package app.media;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under a short name (B: isBlank, z: startsWith with its defaults). */
public final class ar7 {
    private ar7() {
    }

    public static boolean B(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean z(String text, String prefix, boolean ignoreCase, int defaultsMask, Object marker) {
        return StringsKt.startsWith(text, prefix, (defaultsMask & 2) == 0 && ignoreCase);
    }
}
