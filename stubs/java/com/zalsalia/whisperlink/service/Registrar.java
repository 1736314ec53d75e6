// Stands in for the registrar service of the WhisperLink platform (the device side of Fire TV
// discovery): its Thrift interface and client, generated from a service IDL that is not in the
// tree, with only the calls the code makes. No WhisperLink core runs on this machine, so the client
// speaks to none: it knows no device and no service, accepts listeners and consumer starts, and has
// no connection info for any device.
package com.zalsalia.whisperlink.service;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TProtocol;

import java.util.ArrayList;
import java.util.List;

public class Registrar {
    public interface Iface {
        void addRegistrarListener(DeviceCallback callback) throws TException;

        void removeRegistrarListener(DeviceCallback callback) throws TException;

        Device getDevice(String uuid) throws TException;

        List<Device> getKnownDevices(DescriptionFilter filter) throws TException;

        List<Description> getFilteredServices(DescriptionFilter filter) throws TException;

        List<Description> getLocalRegisteredServices() throws TException;

        ConnectionInfo getConnectionInfo(String uuid) throws TException;

        ConnectionInfo getConnectionInfo2(String uuid) throws TException;

        void verifyConnectivity(List<Device> devices) throws TException;

        void whisperlinkConsumerInit(String appId) throws TException;
    }

    public static class Client extends TServiceClient implements Iface {
        public Client(TProtocol protocol) {
            super(protocol);
        }

        public Client(TProtocol in, TProtocol out) {
            super(in, out);
        }

        public void addRegistrarListener(DeviceCallback callback) {
        }

        public void removeRegistrarListener(DeviceCallback callback) {
        }

        public Device getDevice(String uuid) {
            return null;
        }

        public List<Device> getKnownDevices(DescriptionFilter filter) {
            return new ArrayList<>();
        }

        public List<Description> getFilteredServices(DescriptionFilter filter) {
            return new ArrayList<>();
        }

        public List<Description> getLocalRegisteredServices() {
            return new ArrayList<>();
        }

        public ConnectionInfo getConnectionInfo(String uuid) throws TException {
            throw new TException("Unknown device: " + uuid);
        }

        public ConnectionInfo getConnectionInfo2(String uuid) throws TException {
            return getConnectionInfo(uuid);
        }

        public void verifyConnectivity(List<Device> devices) {
        }

        public void whisperlinkConsumerInit(String appId) {
        }

        public static class Factory implements TServiceClientFactory<Client> {
            public Client getClient(TProtocol protocol) {
                return new Client(protocol);
            }

            public Client getClient(TProtocol in, TProtocol out) {
                return new Client(in, out);
            }
        }
    }
}
