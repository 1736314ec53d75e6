package app.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Web image search over a JSON search API in the form of Google's Custom Search: GET
 * endpoint?q=keyword&searchType=image&start=N[&key=..&cx=..] answers {"items":[{"link", "title",
 * "image":{"thumbnailLink"}}]}, ten results a page, start counting from 1. The endpoint, key and
 * engine id are settings: the system properties cast68.imageSearch.url, cast68.imageSearch.key and
 * cast68.imageSearch.cx.
 */
public class PhotoSearcher {
    public static final String URL_PROPERTY = "cast68.imageSearch.url";
    public static final String KEY_PROPERTY = "cast68.imageSearch.key";
    public static final String ENGINE_PROPERTY = "cast68.imageSearch.cx";
    public static final String DEFAULT_URL = "https://www.googleapis.com/customsearch/v1";

    private static final AtomicInteger REQUESTS = new AtomicInteger();
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    private final Handler mainThread = new Handler(Looper.getMainLooper());

    /** Searches for images of keyword from result number start; the answer comes to callback on the main thread. */
    public void search(String keyword, int start, RequestParams params, Context context, SearchCallback callback) {
        params.put("q", keyword)
                .put("searchType", "image")
                .put("start", String.valueOf(start))
                .put("key", System.getProperty(KEY_PROPERTY))
                .put("cx", System.getProperty(ENGINE_PROPERTY));
        String url = System.getProperty(URL_PROPERTY, DEFAULT_URL) + "?" + params.toQuery();
        int requestId = REQUESTS.incrementAndGet();
        CLIENT.newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                RequestInfo info = new RequestInfo(url, 0);
                mainThread.post(() -> callback.onFailure(requestId, info, e.getMessage(), e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                RequestInfo info = new RequestInfo(url, response.code());
                try {
                    String body = response.body() == null ? "" : response.body().string();
                    if (!response.isSuccessful()) {
                        mainThread.post(() -> callback.onFailure(requestId, info, body, null));
                        return;
                    }
                    JSONObject json = new JSONObject(body);
                    mainThread.post(() -> callback.onSuccess(requestId, info, new SearchCallback.Response(json)));
                } catch (Exception e) {
                    mainThread.post(() -> callback.onFailure(requestId, info, e.getMessage(), e));
                } finally {
                    response.close();
                }
            }
        });
    }
}
