// Stands in for ConnectSDK's LaunchSession (not served by any registry): the media a MediaPlayer
// call started on the TV; closing it stops that media.
package com.connectsdk.service.sessions;

import com.connectsdk.service.HttpTvService;
import com.connectsdk.service.capability.listeners.ResponseListener;

public class LaunchSession {
    private final String sessionId;
    private final HttpTvService service;

    public LaunchSession(String sessionId, HttpTvService service) {
        this.sessionId = sessionId;
        this.service = service;
    }

    public void close(ResponseListener<Object> listener) {
        service.closeMedia(sessionId, listener);
    }
}
