/*
 * Builds the shared IKSdkRoomDB the first time it is needed and stores it in IKSdkRoomDB.instance,
 * so later calls reuse the same database file.
 */
package com.google.ik_sdk.cache;

import android.content.Context;

import app.media.wx6;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB;

public final class DatabaseProvider {
    private static final String DATABASE_NAME = "ikm_sdk_database.db";

    public final IKSdkRoomDB getDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        IKSdkRoomDB iKSdkRoomDB = IKSdkRoomDB.instance;
        // Double-checked creation: the fast path skips the lock once the instance exists. The
        // second check inside the lock stops two threads that both saw null from each building a
        // database.
        if (iKSdkRoomDB == null) {
            synchronized (this) {
                iKSdkRoomDB = IKSdkRoomDB.instance;
                if (iKSdkRoomDB == null) {
                    iKSdkRoomDB = (IKSdkRoomDB) wx6.a(context, IKSdkRoomDB.class, DATABASE_NAME).e().d();
                    IKSdkRoomDB.instance = iKSdkRoomDB;
                }
            }
        }
        return iKSdkRoomDB;
    }
}
