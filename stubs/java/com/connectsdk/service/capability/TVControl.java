// Stands in for ConnectSDK's TVControl capability (not served by any registry): channels, program
// guide and 3D mode of the TV.
package com.connectsdk.service.capability;

import com.connectsdk.core.ProgramList;
import com.connectsdk.service.capability.listeners.ResponseListener;

import java.util.List;

public interface TVControl {
    void channelUp(ResponseListener<Object> listener);

    void channelDown(ResponseListener<Object> listener);

    void getChannelList(ChannelListListener listener);

    void getProgramList(ProgramListListener listener);

    void set3DEnabled(boolean enabled, ResponseListener<Object> listener);

    interface ChannelListListener extends ResponseListener<List<String>> {
    }

    interface ProgramListListener extends ResponseListener<ProgramList> {
    }
}
