/*
 * Factory object that the apiLazy field in AdsApi runs once, turning the shared lazily built
 * Retrofit instance into the API service.
 */
package com.dortalor.sdk.ads;

import kotlin.jvm.internal.Intrinsics;
import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

import retrofit2.Retrofit;

public final class ApiServiceProvider extends LambdaBase implements Function0 {
    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

    public ApiServiceProvider() {
        super(0);
    }

    public final Object invoke() {
        // Forces retrofitLazy first, so RetrofitClientFactory builds the Retrofit client if it
        // does not exist yet.
        Object value = AdsApi.retrofitLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (DortaLorApiService) (((Retrofit) value).create(DortaLorApiService.class));
    }
}
