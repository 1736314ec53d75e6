package app.media;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under another name. */
public interface Callback2<P1, R> extends Function1<P1, R> {
}
