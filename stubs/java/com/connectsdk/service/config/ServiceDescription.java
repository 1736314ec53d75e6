// Stands in for ConnectSDK's ServiceDescription (not served by any registry): one service a TV
// declares in its device description, with the address it answers on.
package com.connectsdk.service.config;

/**
 * Every field is fixed by this stub's constructor, unlike ConnectSDK's ServiceDescription, which
 * also has a no-argument constructor and a setter for each value.
 */
public class ServiceDescription {
    private final String serviceID;
    private final String serviceType;
    private final String uuid;
    private final String ipAddress;
    private final int port;
    private final String controlURL;
    private final String friendlyName;
    private final String manufacturer;
    private final String modelName;

    public ServiceDescription(String serviceID, String serviceType, String uuid, String ipAddress, int port,
                              String controlURL, String friendlyName, String manufacturer, String modelName) {
        this.serviceID = serviceID;
        this.serviceType = serviceType;
        this.uuid = uuid;
        this.ipAddress = ipAddress;
        this.port = port;
        this.controlURL = controlURL;
        this.friendlyName = friendlyName;
        this.manufacturer = manufacturer;
        this.modelName = modelName;
    }

    public String getServiceID() {
        return serviceID;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getUUID() {
        return uuid;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public int getPort() {
        return port;
    }

    public String getControlURL() {
        return controlURL;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModelName() {
        return modelName;
    }
}
