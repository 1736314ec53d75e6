/*
 * Supplies a list of devices and lets observers register for changes.
 */
package com.zalsalia.whisperlink.devicepicker.android;

import com.zalsalia.whisperlink.service.Device;

import java.util.List;

public interface DeviceDataSource {
    void addObserver(DeviceDataSourceObserver observer);

    List<Device> getDevices();
}
