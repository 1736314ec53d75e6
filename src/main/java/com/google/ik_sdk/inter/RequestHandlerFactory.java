/*
 * A shared Function0 that returns a newly constructed AdManagerController on every invoke, so
 * callers never share a controller through this supplier.
 */
package com.google.ik_sdk.inter;

import app.media.LambdaBase;

import com.google.ik_sdk.nativead.AdManagerController;

import kotlin.jvm.functions.Function0;

public final class RequestHandlerFactory extends LambdaBase implements Function0 {
    public static final RequestHandlerFactory instance = new RequestHandlerFactory();

    public RequestHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AdManagerController();
    }
}
