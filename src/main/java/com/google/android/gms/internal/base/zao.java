/*
 * Registers a broadcast receiver through Context, picking the flagged or the unflagged
 * registerReceiver overload according to zan.zaa().
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

import app.media.ContextCompat;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class zao extends ContextCompat {

    /**
     * Returns registerReceiver's result unchanged, so callers get the sticky Intent matching
     * filter or null; receiver may itself be null.
     */
    @ResultIgnorabilityUnspecified
    @Nullable
    @Deprecated
    public static Intent zaa(Context context, @Nullable BroadcastReceiver receiver, IntentFilter filter) {
        // Passes a receiver flag only when zan.zaa() holds.
        return zan.zaa() 
            ? context.registerReceiver(receiver, filter, zan.zaa() ? 2 : 0)
            : context.registerReceiver(receiver, filter);
    }
}
