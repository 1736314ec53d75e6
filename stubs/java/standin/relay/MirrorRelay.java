// Stand-in for the maker's screen-mirroring relay server (a socket.io server that can't be had
// here). The phone connects with socket.io and emits "msgSocket" {socketIdDevice, key, ipShareFromDevice,
// feat, appName}; the relay hands the stream address to the TV browser page that shows the code `key`,
// and answers the phone "msgStatusConnect" {status}. Here a code is "shown" by adding it to `codes`;
// what the phone sent is kept in `messages`. It listens on 127.0.0.1 only; point the app at it with
// -Dcast68.mirror.relay=http://127.0.0.1:<port> (SocketManager.RELAY_PROPERTY).
package standin.relay;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MirrorRelay {
    /** The codes TV browser pages show right now. */
    public final Set<String> codes = ConcurrentHashMap.newKeySet();
    /** Every "msgSocket" a phone sent, as its JSON fields. */
    public final List<Map<String, Object>> messages = new CopyOnWriteArrayList<>();
    private SocketIOServer server;

    public synchronized MirrorRelay start(int port) {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        server = new SocketIOServer(config);
        server.addEventListener("msgSocket", Map.class, (client, data, ack) -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> message = (Map<String, Object>) data;
            messages.add(message);
            boolean shown = codes.contains(String.valueOf(message.get("key")));
            client.sendEvent("msgStatusConnect", Collections.singletonMap("status", shown));
        });
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) server.stop();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 3000;
        MirrorRelay relay = new MirrorRelay().start(port);
        for (int i = 1; i < args.length; i++) relay.codes.add(args[i]);
        System.out.println("Relay on http://127.0.0.1:" + port + " showing codes " + relay.codes
                + "\nRun the app with -Dcast68.mirror.relay=http://127.0.0.1:" + port);
        Thread.currentThread().join();
    }
}
