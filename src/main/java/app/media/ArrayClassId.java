/*
 * Pairs a Kotlin reflection class id with an array nesting depth, and renders, compares and hashes
 * the pair as one value.
 */
package app.media;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayClassId {

  public final ClassId classId;

  public final int dimensions;

  /**
   * Rejects a null class id; dimensions is stored as given, and zero or a negative count adds no
   * array wrapping in toString.
   */
  public ArrayClassId(ClassId classId, int dimensions) {
    Intrinsics.checkNotNullParameter(classId, "classId");
    this.classId = classId;
    this.dimensions = dimensions;
  }

  /**
   * Wraps the class id in one kotlin/Array< and one > per dimension, so an id printed as X with
   * dimensions 2 gives kotlin/Array<kotlin/Array<X>>.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    int i = this.dimensions;
    for (int i2 = 0; i2 < i; i2++) {
      sb.append("kotlin/Array<");
    }
    sb.append(this.classId);
    int i3 = this.dimensions;
    for (int i4 = 0; i4 < i3; i4++) {
      sb.append(">");
    }
    String string = sb.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
    return string;
  }

  public final ClassId getClassId() {
    return this.classId;
  }

  public final int getDimensions() {
    return this.dimensions;
  }

  /**
   * Returns the same value as getDimensions, just as getElementClassId returns the same id as
   * getClassId.
   */
  public final int getNestingLevel() {
    return this.dimensions;
  }

  public final ClassId getElementClassId() {
    return this.classId;
  }

  /**
   * Equality needs both the class id and the dimension count to match, the same two fields
   * hashCode combines.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ArrayClassId)) {
      return false;
    }
    ArrayClassId arrayClassId = (ArrayClassId) obj;
    return (Intrinsics.areEqual(this.classId, arrayClassId.classId) && this.dimensions == arrayClassId.dimensions);
  }

  public int hashCode() {
    return (this.classId.hashCode() * 31) + this.dimensions;
  }
}
