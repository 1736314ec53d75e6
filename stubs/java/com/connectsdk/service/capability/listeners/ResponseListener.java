// Stands in for ConnectSDK's ResponseListener (not served by any registry): how an answer from the
// TV comes back to the caller, on the main thread.
package com.connectsdk.service.capability.listeners;

import com.connectsdk.service.command.ServiceCommandError;

public interface ResponseListener<T> {
    void onSuccess(T object);

    void onError(ServiceCommandError error);
}
