/*
 * Callback invoked with the device data source whose list changed.
 */
package com.zalsalia.whisperlink.devicepicker.android;

public interface DeviceDataSourceObserver {
    void update(DeviceDataSource dataSource);
}
