/*
 * Predicate that returns true for any string of length one or more: "" gives false, while " "
 * gives true because whitespace is not trimmed.
 */
package com.google.ik_sdk.lifecycle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyStringPredicate extends Lambda<Object> implements Function1<Object, Object> {
   public static final NonEmptyStringPredicate INSTANCE = new NonEmptyStringPredicate();

   public final Object invoke(Object value) {
      // A non-String argument fails this cast, and null fails the check below.
      String it = (String) value;
      Intrinsics.checkNotNullParameter(it, "it");
      return it.length() > 0;
   }

   public NonEmptyStringPredicate() {
      super(1);
   }
}
