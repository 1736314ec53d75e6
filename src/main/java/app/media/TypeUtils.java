package app.media;

import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Utility functions for types.
 */
public final class TypeUtils {

    public static final TypeUtils INSTANCE = new TypeUtils();

    /**
     * type must not be null; it is checked before delegating to InlineClassesUtilsKt.
     */
    public static final boolean isValueType(KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return InlineClassesUtilsKt.isValueClassType(type);
    }
}
