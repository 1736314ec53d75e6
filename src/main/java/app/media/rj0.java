package app.media;

import kotlin.text.CharsKt;

/** kotlin.text.CharsKt under a short name (a: checkRadix, c: isWhitespace). */
public final class rj0 {
    private rj0() {
    }

    public static int a(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static boolean c(char ch) {
        return CharsKt.isWhitespace(ch);
    }
}
