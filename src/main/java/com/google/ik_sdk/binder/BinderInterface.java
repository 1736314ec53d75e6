package com.google.ik_sdk.binder;

import android.os.IInterface;

/**
 * Marker type shared by BinderProxy and BinderStub; it adds nothing to IInterface.
 */
public interface BinderInterface extends IInterface {

}
