/*
 * Builds the same text as TaggedMessage: the loader's cache key, one space and the stored message,
 * with the key read at the moment invoke runs.
 */
package com.google.ik_sdk.loader;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class TaggedMessageAlt extends Lambda implements Function0 {
    public final AdLoader3 loader;
    public final String message;

    public TaggedMessageAlt(AdLoader3 loader, String message) {
        super(0);
        this.loader = loader;
        this.message = message;
    }

    @Override
    public final String invoke() {
        return loader.getCacheKey() + " " + message;
    }
}
