// Stands in for the device manager service of the WhisperLink platform (the device side of Fire TV
// discovery): its Thrift interface and client, generated from a service IDL that is not in the
// tree, with only the call the code makes. No device answers on this machine; the client takes the
// exchange of services and keeps nothing.
package com.zalsalia.whisperlink.service;

import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

public class DeviceManager {
    public interface Iface {
        void exchangeDeviceServices(DeviceServices services, String explorerId) throws TException;
    }

    public static class Client extends TServiceClient implements Iface {
        public Client(TProtocol in, TProtocol out) {
            super(in, out);
        }

        public void exchangeDeviceServices(DeviceServices services, String explorerId) {
        }

        public static class Factory implements TServiceClientFactory<Client> {
            public Client getClient(TProtocol protocol) {
                return new Client(protocol, protocol);
            }

            public Client getClient(TProtocol in, TProtocol out) {
                return new Client(in, out);
            }
        }
    }
}
