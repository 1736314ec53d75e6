/*
 * Coroutine body that checks whether an app is installed under a package name equal to
 * BinderInterface's Java package. If it is, the body binds a service, using BinderInterface's
 * class name as the intent action and its package as the target. The lookup is wrapped in a
 * Result, so any exception counts as not installed instead of escaping. Binding failures are
 * caught and discarded the same way. The body never suspends and always returns Unit, logging
 * through DebugLog which branch was taken.
 */
package com.google.ik_sdk.lifecycle;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.media.Results.Result;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import com.google.ik_sdk.binder.BinderInterface;

import kotlinx.coroutines.CoroutineScope;

public final class BindControlServiceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Receiver scope handed to create. invokeSuspend reads it, but it plays no further part in the
     * work.
     */
    public Object scope;

    public BindControlServiceAction(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BindControlServiceAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BindControlServiceAction bindControlServiceAction = new BindControlServiceAction(this.context, continuation);
        // invoke calls create on every run, so each run gets its own instance carrying that run's
        // scope.
        bindControlServiceAction.scope = obj;
        return bindControlServiceAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object installed;
        Object outcome;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Context context = this.context;
        try {
            Result.Companion companion = Result.Companion;
            // getPackage can return null. In that case installed stays null, and the check below
            // treats it as not installed.
            Package pack = BinderInterface.class.getPackage();
            if (pack != null) {
                Intrinsics.checkNotNullExpressionValue(pack, "`package`");
                String name = pack.getName();
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                PackageManager packageManager = context.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
                Intrinsics.checkNotNullParameter(name, "packageName");
                Intrinsics.checkNotNullParameter(packageManager, "packageManager");
                boolean found = true;
                try {
                    // Flag 0 asks for basic package info only, which is enough to test that the
                    // package exists. NameNotFoundException becomes false, while any other
                    // exception reaches the outer catch and becomes a failed Result.
                    packageManager.getPackageInfo(name, 0);
                } catch (PackageManager.NameNotFoundException unused) {
                    found = false;
                }
                installed = Boxing.boxBoolean(found);
            } else {
                installed = null;
            }
            outcome = Result.of(installed);
        } catch (Throwable failure) {
            Result.Companion companion = Result.Companion;
            outcome = Result.of(ResultKt.createFailure(failure));
        }
        Object bound = null;
        // A failed Result is replaced with null so that the Boolean cast below cannot throw.
        if (Result.isFailure(outcome)) {
            outcome = null;
        }
        Boolean bool = (Boolean) outcome;
        // A missing or failed lookup counts as not installed
        if (!(bool != null ? !bool.booleanValue() : true)) {
            try {
                DebugLog.log("bdm", ControlInstalledLog.INSTANCE);
                Intent intent = new Intent(BinderInterface.class.getName());
                Package pack2 = BinderInterface.class.getPackage();
                if (pack2 != null) {
                    Intrinsics.checkNotNullExpressionValue(pack2, "pack");
                    intent.setPackage(pack2.getName());
                    // Flag 1 is Context.BIND_AUTO_CREATE. NclConfigCache.connection is the shared
                    // ServiceConnection that receives the binding callbacks. bound stays null when
                    // the package is null, and in that case no bind is attempted.
                    bound = Boxing.boxBoolean(context.bindService(intent, NclConfigCache.connection, 1));
                }
                // The Result of the bind attempt is built and then dropped, so whether the bind
                // was accepted, refused or threw has no effect on what the coroutine returns.
                Result.of(bound);
            } catch (Throwable bindFailure) {
                Result.Companion companion = Result.Companion;
                Result.of(ResultKt.createFailure(bindFailure));
            }
        } else {
            DebugLog.log("bdm", ControlNotInstalledMessage.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
