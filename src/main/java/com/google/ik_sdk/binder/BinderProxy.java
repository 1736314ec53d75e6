/*
 * Client side of the control service: state() writes the interface token into a Parcel, sends one
 * synchronous binder transaction to the wrapped IBinder, and turns the int reply into a boolean.
 */
package com.google.ik_sdk.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderProxy implements BinderInterface {
    public final IBinder remote;
    public BinderProxy(IBinder iBinder) {
        this.remote = iBinder;
    }
    @Override public final IBinder asBinder() {
        return remote;
    }

    @Override
    public boolean state() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // The code is FIRST_CALL_TRANSACTION plus BinderStub.transactionCode, which is 0, so
            // the receiving side must answer that code.
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + BinderStub.transactionCode, data, reply, 0);
            // Rethrows an exception the remote side wrote before the int is read; any nonzero int
            // counts as true.
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /** The control service's interface name. */
    public static final String DESCRIPTOR = "com.dortalor.android.sdk.control.IKSdkConnectInterface";
}
