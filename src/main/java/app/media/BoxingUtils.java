package app.media;

import kotlin.coroutines.jvm.internal.Boxing;

/** kotlin.coroutines.jvm.internal.Boxing under another name. */
public final class BoxingUtils {
    private BoxingUtils() {
    }

    public static Boolean boxBoolean(boolean value) {
        return Boxing.boxBoolean(value);
    }

    public static Long boxLong(long value) {
        return Boxing.boxLong(value);
    }
}
