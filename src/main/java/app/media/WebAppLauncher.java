package app.media;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Opens a URL in the web-app runtime of a TV that takes DIAL launches: POST
 * http://TV:port/apps/webappruntime with the URL as the body. The port is the system property
 * cast68.dial.port (default 8080).
 */
public final class WebAppLauncher {
    public static final String PORT_PROPERTY = "cast68.dial.port";
    private static WebAppLauncher instance;
    private final OkHttpClient client = new OkHttpClient();

    private WebAppLauncher() {
    }

    public static synchronized WebAppLauncher getInstance() {
        if (instance == null) instance = new WebAppLauncher();
        return instance;
    }

    public void launchUrl(String ipAddress, String url, LaunchCallback callback) {
        Request request = new Request.Builder()
                .url("http://" + ipAddress + ":" + System.getProperty(PORT_PROPERTY, "8080") + "/apps/webappruntime")
                .post(RequestBody.create(url, MediaType.get("text/plain; charset=utf-8")))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError();
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                callback.onResult(response.isSuccessful());
            }
        });
    }
}
