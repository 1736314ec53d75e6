/*
 * Wraps a fixed Kotlin type as a one-argument function. ConstantValueFactory hands it to
 * ArrayValue, so the array's type is that type whatever module is supplied.
 */
package app.media;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ConstantTypeProvider extends Lambda implements Function1 {
    public final KotlinType $type;

    public ConstantTypeProvider(KotlinType type) {
        super(1);
        this.$type = type;
    }

    public final KotlinType resolveType(ModuleDescriptor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The module is only checked for null and is otherwise ignored.
        return this.$type;
    }

    @Override
    public Object invoke(Object arg) {
        return this.resolveType((ModuleDescriptor) arg);
    }
}
