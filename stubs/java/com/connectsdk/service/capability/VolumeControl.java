// Stands in for ConnectSDK's VolumeControl capability (not served by any registry).
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface VolumeControl {
    void setVolume(float volume, ResponseListener<Object> listener);

    void setMute(boolean mute, ResponseListener<Object> listener);
}
