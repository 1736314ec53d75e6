package app.media;

import kotlin.ResultKt;

/** kotlin.ResultKt.throwOnFailure under another name. */
public final class ResultCheck {
    private ResultCheck() {
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
