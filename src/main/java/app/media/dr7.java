package app.media;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt.chunked under a short name. */
public final class dr7 {
    private dr7() {
    }

    public static List<String> g1(CharSequence text, int size) {
        return StringsKt.chunked(text, size);
    }
}
