/*
 * Coroutine body that downloads the media described by a DataSpec into the cache through the
 * shared CacheDataSource in AdsGlobals.cacheHelper. create copies the job with the coroutine scope
 * stored in L$0, and invoke runs it straight to completion. invokeSuspend has no suspension point:
 * CacheWriter.cache blocks the running thread until the data is cached or fails.
 */
package com.dortalor.sdk.ads;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheWriter;
import kotlin.Unit;
import app.media.Results;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class VideoPrecacheJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final DataSpec $dataSpec;

    public VideoPrecacheJob(DataSpec dataSpec, Continuation continuation) {
        super(2, continuation);
        this.$dataSpec = dataSpec;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        DataSpec dataSpec = this.$dataSpec;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            CacheDataSource cacheDataSource = AdsGlobals.cacheHelper;
            // An unset cacheHelper makes throwUninitializedPropertyAccessException throw inside
            // the try, so the failure is recorded instead of escaping; the null assignment after
            // it is never reached.
            if (cacheDataSource == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cacheDataSourceFactory");
                cacheDataSource = null;
            }
            new CacheWriter(cacheDataSource, dataSpec, null, null).cache();
            result = Results.Result.constructorImpl(Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Results.Result.constructorImpl(ResultKt.createFailure(th));
        }
        // Any failure, including I/O errors from cache(), is only printed as a stack trace. The
        // job still completes with Unit, so callers cannot tell success from failure.
        Throwable error = Results.Result.exceptionOrNull(result);
        if (error != null) {
            error.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VideoPrecacheJob videoPrecacheJob = new VideoPrecacheJob(this.$dataSpec, continuation);
        videoPrecacheJob.L$0 = obj;
        return videoPrecacheJob;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((VideoPrecacheJob) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
