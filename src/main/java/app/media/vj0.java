package app.media;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** kotlin.text.Charsets under a short name (a_10: UTF_8). */
public final class vj0 {
    public static final Charset a_10 = Charsets.UTF_8;

    private vj0() {
    }
}
