/*
 * Sorts a list of loaded ads in place from highest to lowest priority using
 * AdPriorityDescComparator, and reports the outcome as a boxed Result instead of throwing. Success
 * carries Unit, and the sorted list itself is the useful effect.
 */
package com.google.ik_sdk.loader;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.media.LambdaBase;
import app.media.Results.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.List;

public final class AdListSorter extends LambdaBase implements Function1 {
    public static final AdListSorter INSTANCE = new AdListSorter();

    public AdListSorter() {
        super(1);
    }

    // Sorts the list by descending priority in place and wraps the outcome in a Result
    public final Object invoke(Object o) {
        List list = (List) o;
        // A null list throws here, outside the try, so that failure is not wrapped in a Result.
        Intrinsics.checkNotNullParameter(list, "it");
        Object obj;
        try {
            Result.Companion companion = Result.Companion;
            // Lists with zero or one element are already in order, so the sort is skipped.
            if (list.size() > 1) {
                CollectionsKt.sortWith(list, new AdPriorityDescComparator());
            }
            obj = Result.constructorImpl(Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            obj = Result.constructorImpl(ResultKt.createFailure(th));
        }
        return Result.box(obj);
    }
}
