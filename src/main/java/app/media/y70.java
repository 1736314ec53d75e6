package app.media;

import kotlin.coroutines.jvm.internal.Boxing;

/** kotlin.coroutines.jvm.internal.Boxing under a short name. */
public final class y70 {
    private y70() {
    }

    public static Boolean a(boolean value) {
        return Boxing.boxBoolean(value);
    }

    public static Integer c(int value) {
        return Boxing.boxInt(value);
    }

    public static Long d(long value) {
        return Boxing.boxLong(value);
    }
}
