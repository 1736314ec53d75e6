// Stands in for ConnectSDK's TextInputControl capability (not served by any registry): text typed
// into the TV's focused field, and deleting its last character.
package com.connectsdk.service.capability;

public interface TextInputControl {
    void sendText(String text);

    void sendDelete();
}
