// Stands in for ConnectSDK's ExternalInputControl capability (not served by any registry).
package com.connectsdk.service.capability;

import com.connectsdk.core.ExternalInputInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;

public interface ExternalInputControl {
    void setExternalInput(ExternalInputInfo input, ResponseListener<Object> listener);
}
