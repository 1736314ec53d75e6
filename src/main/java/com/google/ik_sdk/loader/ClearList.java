/*
 * A stateless one-argument function that empties the List it is given and returns Unit; the shared
 * INSTANCE can be passed wherever a list action is wanted.
 */
package com.google.ik_sdk.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ClearList extends Lambda<Object> implements Function1<Object, Object> {
    public static final ClearList INSTANCE = new ClearList();

    public ClearList() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        List it = (List) o;
        it.clear();
        return Unit.INSTANCE;
    }
}
