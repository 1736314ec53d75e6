package com.google.ik_sdk.binder;

import android.os.IBinder;

/**
 * Client-side wrapper; asBinder hands back exactly the remote IBinder it was given.
 */
public final class BinderProxy implements BinderInterface {
    public final IBinder remote;
    public BinderProxy(IBinder iBinder) {
        this.remote = iBinder;
    }
    @Override public final IBinder asBinder() {
        return remote;
    }
}
