/*
 * String helpers: splitIntoChunks breaks long text into 99-character pieces, and describeFilled
 * turns a nullable Boolean into "filled" or "empty".
 */
package com.google.ik_sdk.lifecycle;

import kotlin.text.StringsKt;
import kotlin.text.CharsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class StringChunks {
   // Strings longer than 99 chars lose their whitespace and are split into 99-char pieces
   public static List splitIntoChunks(String text) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      int chunkSize = 99;
      List chunks;
      // Text of exactly 99 characters stays whole, whitespace included. Example: 150 characters
      // with 10 spaces become 140, which split into pieces of 99 and 41.
      if (text.length() > chunkSize) {
         StringBuilder builder = new StringBuilder();

         for (int i = 0; i < text.length(); ++i) {
            char ch = text.charAt(i);
            if (!CharsKt.isWhitespace(ch)) {
               builder.append(ch);
            }
         }

         String filtered = builder.toString();
         Intrinsics.checkNotNullExpressionValue(filtered, "filterNotTo(StringBuilder(), predicate).toString()");
         chunks = CollectionsKt.toList(StringsKt.chunked(filtered, chunkSize));
      } else {
         // Short text comes back as a one-item mutable list, and long text as a list copy of the
         // chunks.
         chunks = CollectionsKt.mutableListOf(new String[]{text});
      }

      return chunks;
   }

   public static String describeFilled(Boolean value) {
      // Null and FALSE both give "empty".
      return Intrinsics.areEqual(value, Boolean.TRUE) ? "filled" : "empty";
   }
}
