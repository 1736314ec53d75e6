package com.dortalor.sdk.ads;

import android.os.Binder;

/**
 * Binder subclass whose only job is to carry a FullScreenAdData reference to whoever receives the
 * binder.
 */
public final class DataBinder extends Binder {
    public final FullScreenAdData data;

    public DataBinder( FullScreenAdData data) {
        super();
        this.data = data;
    }
}
