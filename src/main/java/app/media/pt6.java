package app.media;

import kotlin.ResultKt;

/** kotlin.ResultKt under a short name. */
public final class pt6 {
    private pt6() {
    }

    /** createFailure */
    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** throwOnFailure */
    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
