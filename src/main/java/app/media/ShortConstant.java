/*
 * Represents a constant of Kotlin's Short type, reporting the module's built-in short type and
 * printing itself as Kotlin source.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerValueConstant;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class ShortConstant extends IntegerValueConstant<Short> {
    public ShortConstant(short value) {
        super(value);
    }

    @Override
    public SimpleType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        SimpleType sType = module.getBuiltIns().getShortType();
        Intrinsics.checkNotNullExpressionValue(sType, "module.builtIns.shortType");
        return sType;
    }

    @Override
    public String toString() {
        // Prints the value widened to int plus a conversion suffix, so 5 becomes "5.toShort()" and
        // -3 becomes "-3.toShort()".
        return ((Number) this.getValue()).intValue() + ".toShort()";
    }
}
