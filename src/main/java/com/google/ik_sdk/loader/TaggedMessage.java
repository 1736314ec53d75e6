/*
 * A message supplier for the log: on each call it joins the loader's cache key and the stored
 * message with one space, for example key "k1" and message "done" give "k1 done".
 */
package com.google.ik_sdk.loader;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class TaggedMessage extends Lambda implements Function0 {
    public final AdLoader3 loader;
    public final String message;

    public TaggedMessage(AdLoader3 loader, String message) {
        super(0);
        this.loader = loader;
        this.message = message;
    }

    @Override
    public final String invoke() {
        // The cache key is read when invoke runs, not when the object is built, so a key that
        // changes in between shows its new value.
        return loader.getCacheKey() + " " + message;
    }
}
