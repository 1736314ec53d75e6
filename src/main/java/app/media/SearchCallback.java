package app.media;

import org.json.JSONObject;

/**
 * The outcome of a PhotoSearcher search, on the main thread. requestId is the number the searcher
 * gave the request.
 */
public interface SearchCallback {

    void onSuccess(int requestId, RequestInfo info, Response response);

    void onFailure(int requestId, RequestInfo info, String error, Throwable throwable);

    /** The parsed JSON answer. */
    class Response {
        public final JSONObject body;

        public Response(JSONObject body) {
            this.body = body;
        }
    }
}
