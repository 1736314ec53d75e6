package com.google.ik_sdk.lifecycle;

import app.media.n23;
import app.media.z54;
import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyStringPredicate extends z54<Object> implements n23 {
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
