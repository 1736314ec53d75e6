package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class ShortConstant extends NumericConstant {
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
        // Prints the value as an int with a suffix, so 5 becomes "5.toShort()".
        return ((Number) this.getValue()).intValue() + ".toShort()";
    }
}
