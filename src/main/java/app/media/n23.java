package app.media;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under a short name (untyped, as its Kotlin user names it bare). */
public interface n23 extends Function1<Object, Object> {
}
