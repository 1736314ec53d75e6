// Stands in for the device picker's registrar callback of the WhisperLink SDK, whose Thrift
// processor is generated from the registrar callback IDL (not in the tree). The stand-in registrar
// never calls back; a call would mean the known devices changed, so the processor has the data
// source fill its list again.
package com.zalsalia.whisperlink.devicepicker.android;

import org.apache.thrift.TProcessor;

import com.zalsalia.whisperlink.services.DefaultCallback;

public class RegistrarCB extends DefaultCallback {
    private final DefaultDeviceDataSource dataSource;

    public RegistrarCB(DefaultDeviceDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public TProcessor createProcessor() {
        return (in, out) -> dataSource.refreshDeviceDataList();
    }
}
