/*
 * Builds the Retrofit client for the SDK's API service. Every build path uses the same recipe:
 * scalars then Gson converters, 30-second connect, read and write timeouts, connection retry, and
 * the interceptors from the shared list, which is cleared and refilled with intercept before each
 * build. intercept turns any thrown exception into a synthetic response, so callers see an HTTP
 * status instead of an exception. There are two routes in: getApiService and rebuildApiService
 * read baseUrl, while getApiServiceLazy goes through the two Lazy fields and their factory
 * objects.
 */
package com.dortalor.sdk.ads;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.http2.ConnectionShutdownException;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public abstract class AdsApi {
    /**
     * Read only when a builder is created, so setBaseUrl affects services built afterwards and not
     * ones already handed out.
     */
    public static String baseUrl = "https://api.example/";

    /**
     * Shared by every builder; each build clears it first, so after a build it holds one entry
     * instead of growing by one each time.
     */
    public static final ArrayList<Interceptor> interceptors = new ArrayList<>();
    /**
     * Built on the first getValue through RetrofitClientFactory; apiLazy then builds its service
     * from this Retrofit.
     */
    public static final Lazy retrofitLazy = LazyKt.lazy(RetrofitClientFactory.INSTANCE);
    public static final Lazy apiLazy = LazyKt.lazy(ApiServiceProvider.INSTANCE);

    // Turns network failures into synthetic responses instead of throwing
    public static final Response intercept(Interceptor.Chain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response offlineResponse;

        try {
            offlineResponse = chain.proceed(chain.request().newBuilder().build());
        } catch (Exception e) {
            int code;
            // Worked mapping: a socket timeout becomes 408, an unknown host or a shut-down
            // connection becomes 400, and any other exception, IO or not, becomes 404.
            if (e instanceof SocketTimeoutException) {
                code = 408;
            } else if (!(e instanceof UnknownHostException) && !(e instanceof ConnectionShutdownException)) {
                if (e instanceof IOException) {
                    code = 404;
                } else {
                    code = e instanceof IllegalStateException ? 404 : 404;
                }
            } else {
                code = 400;
            }

            Response.Builder builder = (new Response.Builder())
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(code);
            // OkHttp's Response builder needs a non-null message, so a null exception message
            // becomes an empty string.
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }

            // The body is the exception's string form wrapped in braces, created with no media
            // type.
            offlineResponse = builder.message(message)
                    .body(ResponseBody.Companion.create("{" + e + "}", null)).build();
        }

        return offlineResponse;
    }

    @SuppressWarnings("deprecation")
    public static DortaLorApiService getApiService() {
        DortaLorApiService api = apiService;

        // While apiService is null, each call builds a fresh service for the current baseUrl and
        // returns it.
        if (api == null) {
            Retrofit.Builder retrofitBuilder
                    = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create());

            OkHttpClient.Builder okHttpClientBuilder
                    = new OkHttpClient().newBuilder();

            okHttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
            okHttpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
            okHttpClientBuilder.writeTimeout(30, TimeUnit.SECONDS);
            okHttpClientBuilder.retryOnConnectionFailure(true);

            // Clearing first keeps a single copy of intercept; without it, repeated builds would
            // add it again and each request would pass through it several times.
            interceptors.clear();
            registerInterceptor();

            for (Interceptor interceptor : interceptors) {
                okHttpClientBuilder.addInterceptor(interceptor);
            }

            Retrofit retrofit = retrofitBuilder
                    .client(okHttpClientBuilder.build())
                    .build();
            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
            api = retrofit.create(DortaLorApiService.class);
            Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        }

        return api;
    }

    @SuppressWarnings("deprecation")
    public static void rebuildApiService() {
        Retrofit.Builder retrofitBuilder
                = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        OkHttpClient.Builder okHttpClientBuilder
                = new OkHttpClient().newBuilder();

        okHttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(30, TimeUnit.SECONDS);
        okHttpClientBuilder.retryOnConnectionFailure(true);

        interceptors.clear();
        registerInterceptor();

        for (Interceptor interceptor : interceptors) {
            okHttpClientBuilder.addInterceptor(interceptor);
        }

        Retrofit retrofit = retrofitBuilder
                .client(okHttpClientBuilder.build())
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
        // Stores the new service, so later getApiService calls return it until the next rebuild.
        apiService = retrofit.create(DortaLorApiService.class);
    }

    public static DortaLorApiService apiService;
    
    public static void setBaseUrl(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        baseUrl = value;
    }

    public static void registerInterceptor() {
        // Adds a method reference to intercept; calling this without clearing the list first
        // registers it a second time.
        interceptors.add((Interceptor) AdsApi::intercept);
    }

    public static DortaLorApiService getApiServiceLazy() {
        // The first call runs ApiServiceProvider, which builds the service from retrofitLazy;
        // later calls return that same instance.
        Object value = apiLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (DortaLorApiService) value;
    }
}
