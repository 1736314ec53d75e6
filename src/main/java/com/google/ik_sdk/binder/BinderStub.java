/*
 * Local binder base whose transactionCode BinderProxy adds to FIRST_CALL_TRANSACTION.
 */
package com.google.ik_sdk.binder;

import android.os.Binder;

public abstract class BinderStub extends Binder implements BinderInterface {
    public static final int transactionCode = 0;
}
