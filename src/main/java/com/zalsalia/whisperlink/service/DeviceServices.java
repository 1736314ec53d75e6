package com.zalsalia.whisperlink.service;

import java.util.List;

/**
 * A device with the services it offers (a Thrift struct of the SDK's service IDL, which is not in
 * the tree).
 */
public class DeviceServices {
    public Device device;
    public List<Description> services;

    public DeviceServices(Device device, List<Description> services) {
        this.device = device;
        this.services = services;
    }
}
