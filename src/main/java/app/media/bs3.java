package app.media;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** kotlin.coroutines.intrinsics.IntrinsicsKt under a short name. */
public final class bs3 {
    private bs3() {
    }

    /** getCOROUTINE_SUSPENDED */
    public static Object e() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
