package app.media;

import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue;

import java.util.HashMap;

/**
 * The answer of a remote config fetch: the values by key (fetched, or the defaults when the
 * fetch failed and defaults exist), or a failure. onResult and onSuccess are one event.
 */
public interface RemoteConfigCallback {

    default void onResult(HashMap<String, IKRemoteConfigValue> data) {
        onSuccess(data);
    }

    void onSuccess(HashMap<String, IKRemoteConfigValue> data);

    void onFailure();
}
