/*
 * Converts plain Java values into Kotlin compiler constant values through the shared INSTANCE.
 * createConstantValue picks a wrapper by runtime type. createPrimitiveArrayValue takes primitive
 * arrays, already boxed into lists, and converts them element by element through
 * createConstantValue; its ArrayValue gets its type from an ArrayTypeProvider. createArrayValue
 * instead wraps an already built list with a fixed type through ConstantTypeProvider.
 */
package app.media;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ByteValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ShortValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.LongValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.CharValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.FloatValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.DoubleValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.BooleanValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.NullValue;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class ConstantValueFactory {
   public static final ConstantValueFactory INSTANCE = new ConstantValueFactory();

   /**
    * Passes the list through as is without converting its elements; only the two arguments are
    * checked for null.
    */
   public final ArrayValue createArrayValue(List value, KotlinType type) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(type, "type");
      return new ArrayValue(value, new ConstantTypeProvider(type));
   }

   /**
    * Copies the list first, converts each element, and drops any element whose conversion returns
    * null, so the result can be shorter than the input. For an int[] {1, 2}, the result holds
    * IntValue 1 and IntValue 2, typed as an INT primitive array.
    */
   public final ArrayValue createPrimitiveArrayValue(List value, PrimitiveType componentType) {
      ArrayList values = new ArrayList();

      for (Object element : (Iterable<?>) CollectionsKt.toList((Iterable) value)) {
         ConstantValue constant = this.createConstantValue(element);
         if (constant != null) {
            values.add(constant);
         }
      }

      return new ArrayValue(values, new ArrayTypeProvider(componentType));
   }

   /**
    * Returns null, not a NullValue, for any type it does not handle, such as BigInteger, lists or
    * object arrays like String[]; a null input gives NullValue. Each boxed type maps to its own
    * wrapper, so an Integer becomes IntValue and never LongValue.
    */
   public final ConstantValue createConstantValue(Object value) {
      ConstantValue result;
      if (value instanceof Byte) {
         result = new ByteValue(((Number)value).byteValue());
      } else if (value instanceof Short) {
         result = new ShortValue(((Number)value).shortValue());
      } else if (value instanceof Integer) {
         result = new IntValue(((Number)value).intValue());
      } else if (value instanceof Long) {
         result = new LongValue(((Number)value).longValue());
      } else if (value instanceof Character) {
         result = new CharValue(((Character)value).charValue());
      } else if (value instanceof Float) {
         result = new FloatValue(((Number)value).floatValue());
      } else if (value instanceof Double) {
         result = new DoubleValue(((Number)value).doubleValue());
      } else if (value instanceof Boolean) {
         result = new BooleanValue((Boolean)value);
      } else if (value instanceof String) {
         result = new StringValue((String)value);
      } else if (value instanceof byte[]) {
         // Each primitive array is boxed into a list and tagged with its matching PrimitiveType.
         result = this.createPrimitiveArrayValue(ArraysKt.toList((byte[])value), PrimitiveType.BYTE);
      } else if (value instanceof short[]) {
         result = this.createPrimitiveArrayValue(ArraysKt.toList((short[])value), PrimitiveType.SHORT);
      } else if (value instanceof int[]) {
         result = this.createPrimitiveArrayValue(ArraysKt.toList((int[])value), PrimitiveType.INT);
      } else if (value instanceof long[]) {
         result = this.createPrimitiveArrayValue(ArraysKt.toList((long[])value), PrimitiveType.LONG);
      } else if (value instanceof char[]) {
         result = this.createPrimitiveArrayValue(ArraysKt.toList((char[])value), PrimitiveType.CHAR);
      } else if (value instanceof float[]) {
         result = this.createPrimitiveArrayValue(ArraysKt.toList((float[])value), PrimitiveType.FLOAT);
      } else if (value instanceof double[]) {
         result = this.createPrimitiveArrayValue(ArraysKt.toList((double[])value), PrimitiveType.DOUBLE);
      } else if (value instanceof boolean[]) {
         result = this.createPrimitiveArrayValue(ArraysKt.toList((boolean[])value), PrimitiveType.BOOLEAN);
      } else if (value == null) {
         result = new NullValue();
      } else {
         result = null;
      }

      return result;
   }
}
