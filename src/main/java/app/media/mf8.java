package app.media;

import kotlin.Unit;

/** kotlin.Unit.INSTANCE under a short name. */
public final class mf8 {
    public static final Unit a = Unit.INSTANCE;

    private mf8() {
    }
}
