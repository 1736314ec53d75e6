/*
 * Pins the ObjectPool constructor argument to 10 for every instance.
 */
package com.google.android.gms.internal.base;

import app.media.ObjectPool;

public final class zam extends ObjectPool {

    public zam() {
        super(10);
    }
}
