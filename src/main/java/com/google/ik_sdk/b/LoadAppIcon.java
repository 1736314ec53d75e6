/*
 * A coroutine body that fetches the host application's icon through the given activity's package
 * manager. It returns a Drawable, or null when the package manager is null. Unlike the map
 * lookups, it does not swallow errors. Anything thrown, including the checked
 * NameNotFoundException from getApplicationIcon, is rethrown unchanged through sneakyThrow.
 */
package com.google.ik_sdk.b;

import android.content.pm.PackageManager;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.dortalor.android.sdk.activity.IkmASideC;

import kotlinx.coroutines.CoroutineScope;

public final class LoadAppIcon extends SuspendLambda implements Function2<Object, Object, Object> {
    public final com.dortalor.android.sdk.activity.IkmASideC activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAppIcon) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(obj);

            PackageManager packageManager = this.activity.getPackageManager();
            // The icon is looked up by the activity's own package name, so it is always this app's
            // icon.
            return packageManager != null ? packageManager.getApplicationIcon(this.activity.getPackageName()) : null;
        } catch (Throwable th) {
            // Rethrowing here lets a checked exception leave invokeSuspend, which declares none.
            throw sneakyThrow(th);
        }
    }

    public LoadAppIcon(com.dortalor.android.sdk.activity.IkmASideC ikmASideC, Continuation continuation) {
        super(2, continuation);
        this.activity = ikmASideC;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept because the body never uses it.
        return new LoadAppIcon(this.activity, continuation);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
