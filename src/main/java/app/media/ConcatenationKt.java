/*
 * Merges two annotation sets, building a composite only when both of them have entries.
 */
package app.media;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConcatenationKt {
    public static final Annotations concat(Annotations first, Annotations second) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        // An empty first set yields second unchanged, even when second is also empty; an empty
        // second set keeps first as it is.
        if (first.isEmpty()) {
            first = second;
        } else if (!second.isEmpty()) {
            first = new CompositeAnnotations(first, second);
        }
        return first;
    }
}
