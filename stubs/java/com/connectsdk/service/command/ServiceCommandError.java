// Stands in for ConnectSDK's ServiceCommandError (not served by any registry): a request the TV
// refused or did not answer.
package com.connectsdk.service.command;

public class ServiceCommandError extends Exception {
    private final int code;

    public ServiceCommandError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
