// Stands in for ConnectSDK's MediaControl capability (not served by any registry): controls the
// media playing on the TV and reads its state.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface MediaControl {
    void play(ResponseListener<Object> listener);

    void pause(ResponseListener<Object> listener);

    void seek(long position, ResponseListener<Object> listener);

    void getDuration(DurationListener listener);

    void getPosition(PositionListener listener);

    void subscribePlayState(PlayStateListener listener);

    enum PlayStateStatus {
        Unknown, Idle, Playing, Paused, Buffering, Finished
    }

    interface DurationListener extends ResponseListener<Long> {
    }

    interface PositionListener extends ResponseListener<Long> {
    }

    interface PlayStateListener extends ResponseListener<PlayStateStatus> {
    }
}
