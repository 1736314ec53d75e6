/*
 * Reports whether any service on the device answers the in-app billing bind action inside the
 * com.android.vending package, so callers can tell whether billing can be attempted at all.
 */
package com.google.ik_sdk.billing;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class BillingAvailability {
    public static boolean isBillingServiceAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PackageManager packageManager = context.getPackageManager();
        Collection resolveInfoList;
        try {
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            resolveInfoList = packageManager.queryIntentServices(intent, 0);
            Intrinsics.checkNotNullExpressionValue(resolveInfoList, "{\n                packag\u2026          )\n            }");
        } catch (Exception e) {
            // A failing query counts the same as no matching service, so the method returns false
            // instead of passing the exception on.
            resolveInfoList = CollectionsKt.emptyList();
        }
        return !resolveInfoList.isEmpty();
    }
}
