package com.zalsalia.whisperlink.services;

import com.zalsalia.whisperlink.service.DeviceCallback;

/**
 * A processor that the registrar calls back; DefaultCallback keeps the callback it was registered
 * under.
 */
public interface WPCallback extends WPProcessor {
    String getCallbackPrefix();

    DeviceCallback getRegisteredCallback();

    void handleCallbackRegistered(DeviceCallback callback);
}
