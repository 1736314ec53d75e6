/*
 * Factory object that retrofitLazy in AdsApi runs once to build the Retrofit client, using the
 * same timeouts, retry setting and interceptor list as AdsApi's own builders.
 */
package com.dortalor.sdk.ads;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import app.media.LambdaBase;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RetrofitClientFactory extends LambdaBase implements Function0 {
    public static final RetrofitClientFactory INSTANCE = new RetrofitClientFactory();

    public RetrofitClientFactory() {
        super(0);
    }

    public final Object invoke() {
        // Scalars is added before Gson because Retrofit tries converters in order, so String and
        // primitive responses come back as raw text and only other types are parsed as JSON. The
        // base URL of this builder is the fixed literal.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.example/").addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create());
        String baseUrl = AdsApi.baseUrl;
        OkHttpClient.Builder okHttpClient = (new OkHttpClient()).newBuilder();
        okHttpClient.connectTimeout(30L, TimeUnit.SECONDS);
        okHttpClient.readTimeout(30L, TimeUnit.SECONDS);
        okHttpClient.writeTimeout(30L, TimeUnit.SECONDS);
        okHttpClient.retryOnConnectionFailure(true);
        // Clears the shared list so this build adds intercept only once; it also resets the list
        // that AdsApi's builders use.
        AdsApi.interceptors.clear();
        AdsApi.registerInterceptor();

        for (Interceptor it : AdsApi.interceptors) {
            okHttpClient.addInterceptor(it);
        }

        return builder.client(okHttpClient.build()).build();
    }
}
