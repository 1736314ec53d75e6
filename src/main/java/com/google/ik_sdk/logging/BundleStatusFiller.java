/*
 * Coroutine body that fills a Bundle in place with a network flag and a set of key/value pairs.
 * invokeSuspend first stores status_internet as yes or no from PremiumChecker.isNetworkAvailable.
 * Then, for each pair, it trims the key and splits the value with StringChunks.splitIntoChunks.
 * create and invoke follow the coroutine lambda pattern, building a fresh instance over the same
 * bundle and pairs.
 */
package com.google.ik_sdk.logging;

import android.os.Bundle;

import com.google.ik_sdk.lifecycle.PremiumChecker;
import com.google.ik_sdk.lifecycle.StringChunks;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class BundleStatusFiller extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bundle bundle;
    public final Pair[] pairs;
    public BundleStatusFiller(Bundle bundle, Pair[] pairArr, Continuation continuation) {
        super(2, continuation);
        this.bundle = bundle;
        this.pairs = pairArr;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BundleStatusFiller(bundle, pairs, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BundleStatusFiller) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure; nothing in this body suspends.
        ResultKt.throwOnFailure(obj);
        this.bundle.putString("status_internet", PremiumChecker.isNetworkAvailable() ? "yes" : "no");
        Bundle bundle = this.bundle;
        for (Pair pair : pairs) {
            ArrayList arrayList = new ArrayList();
            String str = (String) pair.getSecond();
            // A null value is split and stored as "unknown".
            if (str == null) {
                str = "unknown";
            }
            // a value split into several chunks is stored under key, key1, key2, ...
            Iterator it = StringChunks.splitIntoChunks(str).iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String str2 = (String) next;
                // The first chunk keeps the bare trimmed key and later chunks get their index
                // appended, so key " os " with three chunks gives os, os1 and os2.
                if (i == 0) {
                    arrayList.add(new Pair(StringsKt.trim((String) pair.getFirst()).toString(), str2));
                } else {
                    arrayList.add(new Pair(StringsKt.trim((String) pair.getFirst()).toString() + i, str2));
                }
                i = i2;
            }
            // With zero or one chunk the whole value goes under the trimmed key, null becoming
            // "unknown", and no suffix is used; otherwise each chunk is put under its own numbered
            // key.
            if (arrayList.size() <= 1) {
                String value = (String) pair.getSecond();
                bundle.putString(StringsKt.trim((String) pair.getFirst()).toString(), value != null ? value : "unknown");
            } else {
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    Pair pair2 = (Pair) it2.next();
                    bundle.putString(StringsKt.trim((String) pair2.getFirst()).toString(), (String) pair2.getSecond());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
