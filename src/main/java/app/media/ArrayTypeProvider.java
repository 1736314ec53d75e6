/*
 * Wraps a primitive component type as a one-argument Kotlin function that, given a module, returns
 * that module's built-in primitive array type. ConstantValueFactory passes it to ArrayValue as the
 * array's type source.
 */
package app.media;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayTypeProvider extends Lambda implements Function1 {
   public final PrimitiveType $componentType;

   public ArrayTypeProvider(PrimitiveType $componentType) {
      super(1);
      this.$componentType = $componentType;
   }

   /**
    * Rejects a null module, then asks the module's built-ins for the array type matching the
    * stored component, so INT yields the int array type. A null result is rejected too.
    */
   public final KotlinType resolveArrayType(ModuleDescriptor module) {
      Intrinsics.checkNotNullParameter(module, "module");
      SimpleType arrayType = module.getBuiltIns().getPrimitiveArrayKotlinType(this.$componentType);
      Intrinsics.checkNotNullExpressionValue(arrayType, "module.builtIns.getPrimi…KotlinType(componentType)");
      return arrayType;
   }

   @Override
   public Object invoke(Object arg) {
      // The argument is cast unchecked, so anything other than a ModuleDescriptor throws
      // ClassCastException.
      return this.resolveArrayType((ModuleDescriptor) arg);
   }
}
