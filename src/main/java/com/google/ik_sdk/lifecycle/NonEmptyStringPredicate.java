package com.google.ik_sdk.lifecycle;

import kotlin.jvm.functions.Function1;
import app.media.z54;
import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyStringPredicate extends z54<Object> implements Function1<Object, Object> {
   public static final NonEmptyStringPredicate INSTANCE = new NonEmptyStringPredicate();

   public final Object invoke(Object value) {
      String it = (String) value;
      Intrinsics.checkNotNullParameter(it, "it");
      // Only a zero-length string fails; a whitespace-only string passes.
      return it.length() > 0;
   }

   public NonEmptyStringPredicate() {
      super(1);
   }
}
