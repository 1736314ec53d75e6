/*
 * TaggedValue holding a tag and an optional code: mask 1 sets the object value to null.
 */
package com.dortalor.sdk.ads;

public final class StringPart extends TaggedValue {
    public StringPart(String str) {
        this(str, null);
    }

    public StringPart(String str, Integer num) {
        super(null, str, num, 1);
    }
}
