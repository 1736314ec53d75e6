package com.google.ik_sdk.binder;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The SDK's control service as BinderProxy (the remote side) and BinderStub (a local one) offer it.
 */
public interface BinderInterface extends IInterface {

    /** Whether the SDK's control service is ready. */
    boolean state() throws RemoteException;
}
