// Stands in for ConnectSDK's DiscoveryManager (not served by any registry): finds TVs with SSDP.
// Every 10 s it sends an M-SEARCH (multicast to 239.255.255.250:1900, or, when the system property
// cast68.tv.ssdp names "host:port[,host:port...]", unicast to those addresses only), fetches each
// answering device's description (LOCATION) and keeps the TVs that declare a service it speaks.
// Found, changed and vanished TVs and failures reach the listeners on the main thread.
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.HttpTvService;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

public class DiscoveryManager {
    public static final String TARGETS_PROPERTY = "cast68.tv.ssdp";
    private static final String SSDP_GROUP = "239.255.255.250";
    private static final int SSDP_PORT = 1900;
    private static final long SEARCH_PERIOD_MS = 10_000;
    private static final long LISTEN_MS = 2_000;
    private static final long FORGET_AFTER_MS = 35_000;
    private static final int TIMEOUT_MS = 3_000;

    private static DiscoveryManager instance;

    private final Context context;
    private final Map<String, ConnectableDevice> devices = new LinkedHashMap<>();
    private final Map<String, Long> lastSeen = new HashMap<>();
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private ScheduledExecutorService timer;

    private DiscoveryManager(Context context) {
        this.context = context;
    }

    /** Binds the manager to the application; a new application (process) gets a fresh manager. */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance != null && instance.context == app) return;
        if (instance != null) instance.stop();
        instance = new DiscoveryManager(app);
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) throw new IllegalStateException("DiscoveryManager.init(Context) was not called");
        return instance;
    }

    public synchronized void start() {
        if (timer != null) return;
        timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "ssdp-discovery");
            t.setDaemon(true);
            return t;
        });
        timer.scheduleWithFixedDelay(this::search, 0, SEARCH_PERIOD_MS, TimeUnit.MILLISECONDS);
    }

    public synchronized void stop() {
        if (timer != null) timer.shutdownNow();
        timer = null;
    }

    public void addListener(DiscoveryManagerListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    /** A snapshot of the TVs found so far, by device id, in the order they were found. */
    public synchronized Map<String, ConnectableDevice> getCompatibleDevices() {
        return new LinkedHashMap<>(devices);
    }

    /** One search round: M-SEARCH, collect the answers, read each description. */
    public void search() {
        List<InetSocketAddress> targets = targets();
        boolean direct = System.getProperty(TARGETS_PROPERTY) != null;
        Set<String> locations = new LinkedHashSet<>();
        Set<String> responders = new HashSet<>();
        String request = "M-SEARCH * HTTP/1.1\r\nHOST: " + SSDP_GROUP + ":" + SSDP_PORT
                + "\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\nST: ssdp:all\r\n\r\n";
        byte[] message = request.getBytes(StandardCharsets.UTF_8);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(200);
            for (InetSocketAddress target : targets) {
                socket.send(new DatagramPacket(message, message.length, target));
            }
            byte[] buffer = new byte[4096];
            long end = System.currentTimeMillis() + LISTEN_MS;
            while (System.currentTimeMillis() < end && !(direct && responders.size() >= targets.size())) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                String location = header(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8), "LOCATION");
                if (location != null) {
                    locations.add(location);
                    responders.add(packet.getSocketAddress().toString());
                }
            }
        } catch (IOException e) {
            ServiceCommandError error = new ServiceCommandError(0, "Discovery failed: " + e);
            Util.runOnUI(() -> {
                for (DiscoveryManagerListener listener : listeners) listener.onDiscoveryFailed(this, error);
            });
            return;
        }
        long now = System.currentTimeMillis();
        for (String location : locations) {
            try {
                describe(location, now);
            } catch (Exception e) {
                // A device whose description can't be read is not offered.
            }
        }
        forgetSilentDevices(now);
    }

    private static List<InetSocketAddress> targets() {
        List<InetSocketAddress> list = new ArrayList<>();
        String property = System.getProperty(TARGETS_PROPERTY);
        if (property == null) {
            list.add(new InetSocketAddress(SSDP_GROUP, SSDP_PORT));
            return list;
        }
        for (String item : property.split(",")) {
            int colon = item.trim().lastIndexOf(':');
            if (colon > 0) {
                list.add(new InetSocketAddress(item.trim().substring(0, colon), Integer.parseInt(item.trim().substring(colon + 1))));
            }
        }
        return list;
    }

    private static String header(String response, String name) {
        for (String line : response.split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    private void describe(String location, long now) throws Exception {
        URL url = new URL(location);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        Document document;
        try (InputStream in = connection.getInputStream()) {
            document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
        } finally {
            connection.disconnect();
        }
        Element root = document.getDocumentElement();
        String udn = text(root, "UDN");
        String id = udn != null ? udn : location;
        String friendlyName = text(root, "friendlyName");
        String manufacturer = text(root, "manufacturer");
        String modelName = text(root, "modelName");
        String ip = url.getHost();
        int port = url.getPort() > 0 ? url.getPort() : 80;

        List<DeviceService> services = new ArrayList<>();
        NodeList serviceNodes = root.getElementsByTagName("service");
        for (int i = 0; i < serviceNodes.getLength(); i++) {
            Element node = (Element) serviceNodes.item(i);
            ServiceDescription description = new ServiceDescription(text(node, "serviceId"), text(node, "serviceType"),
                    id, ip, port, text(node, "controlURL"), friendlyName, manufacturer, modelName);
            DeviceService service = createService(description);
            if (service != null) services.add(service);
        }
        if (services.isEmpty()) return;

        ConnectableDevice added = null;
        ConnectableDevice updated = null;
        synchronized (this) {
            lastSeen.put(id, now);
            ConnectableDevice device = devices.get(id);
            if (device == null) {
                added = new ConnectableDevice(id, ip, friendlyName, modelName, services);
                devices.put(id, added);
            } else if (!ip.equals(device.getIpAddress()) || !String.valueOf(friendlyName).equals(device.getFriendlyName())) {
                device.update(ip, friendlyName, modelName, services);
                updated = device;
            }
        }
        ConnectableDevice addedDevice = added;
        ConnectableDevice updatedDevice = updated;
        if (addedDevice != null) {
            Util.runOnUI(() -> {
                for (DiscoveryManagerListener listener : listeners) listener.onDeviceAdded(this, addedDevice);
            });
        } else if (updatedDevice != null) {
            Util.runOnUI(() -> {
                for (DiscoveryManagerListener listener : listeners) listener.onDeviceUpdated(this, updatedDevice);
            });
        }
    }

    /** The services this replacement can speak, by the serviceType a description declares. */
    private static DeviceService createService(ServiceDescription description) {
        // Only this project's own serviceType is turned into a service here. The library registers
        // services for several TV platforms, so TVs that it would reach through those services
        // never appear in this stub.
        if (HttpTvService.SERVICE_TYPE.equals(description.getServiceType()) && description.getServiceID() != null) {
            return new HttpTvService(description);
        }
        return null;
    }

    private void forgetSilentDevices(long now) {
        List<ConnectableDevice> removed = new ArrayList<>();
        synchronized (this) {
            Iterator<Map.Entry<String, ConnectableDevice>> it = devices.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, ConnectableDevice> entry = it.next();
                Long seen = lastSeen.get(entry.getKey());
                if (seen != null && now - seen > FORGET_AFTER_MS && !entry.getValue().isConnected()) {
                    it.remove();
                    lastSeen.remove(entry.getKey());
                    removed.add(entry.getValue());
                }
            }
        }
        for (ConnectableDevice device : removed) {
            Util.runOnUI(() -> {
                for (DiscoveryManagerListener listener : listeners) listener.onDeviceRemoved(this, device);
            });
        }
    }

    private static String text(Element parent, String tag) {
        NodeList nodes = parent.getElementsByTagName(tag);
        if (nodes.getLength() == 0) return null;
        String value = nodes.item(0).getTextContent();
        return value == null ? null : value.trim();
    }
}
