package app.media;

import java.util.List;

import kotlin.jvm.internal.TypeIntrinsics;

/** kotlin.jvm.internal.TypeIntrinsics.asMutableList under another name. */
public final class TypeCasts {
    private TypeCasts() {
    }

    public static List asList(Object value) {
        return TypeIntrinsics.asMutableList(value);
    }
}
