/*
 * TaggedValue holding only an object: mask 6 sets the tag and code to null and keeps the value.
 */
package com.dortalor.sdk.ads;

public final class ObjectPart extends TaggedValue {
    public ObjectPart(Object obj) {
        super(obj, null, null, 6);
    }
}
