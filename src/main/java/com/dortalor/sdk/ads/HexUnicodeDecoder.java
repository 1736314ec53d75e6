/*
 * Replacement function for a regex match that turns one matched escape into its character.
 */
package com.dortalor.sdk.ads;

import kotlin.text.MatchResult;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class HexUnicodeDecoder extends Lambda<Object> implements Function1<Object, Object> {
    public static final HexUnicodeDecoder INSTANCE = new HexUnicodeDecoder();

    public HexUnicodeDecoder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        MatchResult it = (MatchResult) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        String hexDigits = it.getValue().substring(2);
        Intrinsics.checkNotNullExpressionValue(hexDigits, "this as java.lang.String).substring(startIndex)");
        return String.valueOf((char) Integer.parseInt(hexDigits, CharsKt.checkRadix(16)));
    }
}
