/*
 * Supplies a new AdLoaderAdapter each time invoke is called, through one static instance usable
 * wherever a Kotlin Function0 supplier is expected.
 */
package com.google.ik_sdk.inter;

import app.media.LambdaBase;

import com.google.ik_sdk.loader.AdLoaderAdapter;

import kotlin.jvm.functions.Function0;

public final class AdLoaderFactory extends LambdaBase implements Function0 {
    public static final AdLoaderFactory instance = new AdLoaderFactory();

    public AdLoaderFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AdLoaderAdapter();
    }
}
