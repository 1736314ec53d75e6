/*
 * Immutable triple of an object value, a string tag and an integer code, any of which may be null.
 * The bitmask constructor sets each field to null when its bit is set: 1 for the value, 2 for the
 * tag, 4 for the code. So mask 6 keeps only the value and mask 1 keeps the tag and code. The
 * constructor with an Object marker ignores that marker.
 */
package com.dortalor.sdk.ads;

public abstract class TaggedValue {
    public final Integer code;
    public final String tag;
    public final Object value;

    public TaggedValue(Object obj, String str, Integer num) {
        this.value = obj;
        this.tag = str;
        this.code = num;
    }

    public TaggedValue(Object obj, String str, Integer num, int i) {
        this((i & 1) != 0 ? null : obj, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : num, null);
    }

    public TaggedValue(Object obj, String str, Integer num, Object marker) {
        this(obj, str, num);
    }

    public final Object getValue() {
        return this.value;
    }

    public final Integer getCode() {
        return this.code;
    }

    public final String getTag() {
        return this.tag;
    }
}
