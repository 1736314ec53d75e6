// Stands in for ConnectSDK's com.connectsdk.core.ExternalInputInfo (not served by any registry):
// the input an ExternalInputControl call switches the TV to.
package com.connectsdk.core;

public class ExternalInputInfo {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
