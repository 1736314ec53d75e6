// Stand-in for a TV on the local network (no TV can be had here). It listens on 127.0.0.1 only:
// an SSDP responder (UDP) that answers M-SEARCH with the LOCATION of its device description, and
// an HTTP server with a table of routes ("METHOD /path", or "METHOD /prefix*") that speaks the
// generic protocol of com.connectsdk.service.HttpTvService. What it was told is kept in public
// fields (the media shown/played, keys, volume, text...) and every request in `requests`, for
// tests to read. Other brands' protocols are added with route(...).
// Start by hand: java -cp target/classes standin.tv.StandInTv [name] [ssdpPort] [httpPort]
// then run the app with -Dcast68.tv.ssdp=127.0.0.1:<ssdpPort>.
package standin.tv;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class StandInTv {
    /** One request the TV received. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String body;
        /** The raw query string of the request's address, or null. */
        public final String query;

        Request(String method, String path, String body) {
            this(method, path, body, null);
        }

        Request(String method, String path, String body, String query) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.query = query;
        }

        /** The form-encoded body as a map. */
        public Map<String, String> form() {
            Map<String, String> map = new HashMap<>();
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            return map;
        }

        @Override
        public String toString() {
            return method + " " + path + (body.isEmpty() ? "" : " " + body);
        }
    }

    /** What a route answers: an HTTP status and a body. */
    public static final class Reply {
        public final int status;
        public final String body;
        public final String contentType;

        public Reply(int status, String body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        public static Reply ok(String body) {
            return new Reply(200, body, "application/x-www-form-urlencoded");
        }
    }

    public interface Route {
        Reply handle(Request request) throws IOException;
    }

    public final String friendlyName;
    public final String udn = "uuid:" + UUID.randomUUID();
    public String manufacturer = "Stand-in";
    public String modelName = "Stand-in TV";
    /** The service name the description declares (the app groups TVs by it). */
    public String serviceId = "webOS TV";
    /** When set, /connect answers 401 until /pair brings this PIN. */
    public volatile String requiredPin;
    public volatile boolean verbose;

    // What the TV was told.
    public volatile boolean connected;
    public volatile String client;
    public volatile String shownImageUrl;
    public volatile String playingUrl;
    public volatile String mediaMimeType;
    public volatile String mediaTitle;
    public volatile String playState = "Idle";
    public volatile long mediaDurationMs = 60_000;
    public final List<String> keys = new CopyOnWriteArrayList<>();
    public volatile float volume = 0.5f;
    public volatile boolean muted;
    public volatile int channel = 1;
    public volatile boolean threeD;
    public volatile boolean powerOn = true;
    public final List<String> texts = new CopyOnWriteArrayList<>();
    public volatile int deletes;
    public volatile String input;
    public final List<Request> requests = new CopyOnWriteArrayList<>();

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private volatile long playStartedAt;
    private volatile long pausedPosition;
    private int sessions;
    private HttpServer http;
    private DatagramSocket ssdp;

    public StandInTv(String friendlyName) {
        this.friendlyName = friendlyName;
        route("GET", "/description.xml", r -> new Reply(200, description(), "text/xml"));
        route("POST", "/connect", r -> {
            client = r.form().get("client");
            if (requiredPin != null && !connected) return new Reply(401, "pin required", "text/plain");
            connected = true;
            return Reply.ok("");
        });
        route("POST", "/pair", r -> {
            if (requiredPin != null && !requiredPin.equals(r.form().get("pin"))) return new Reply(403, "wrong pin", "text/plain");
            connected = true;
            return Reply.ok("");
        });
        route("POST", "/disconnect", r -> {
            connected = false;
            return Reply.ok("");
        });
        route("POST", "/media/display", r -> {
            shownImageUrl = r.form().get("url");
            mediaMimeType = r.form().get("mime");
            mediaTitle = r.form().get("title");
            return Reply.ok("session=" + newSession());
        });
        route("POST", "/media/play", r -> {
            playingUrl = r.form().get("url");
            mediaMimeType = r.form().get("mime");
            mediaTitle = r.form().get("title");
            playStartedAt = System.currentTimeMillis();
            playState = "Playing";
            return Reply.ok("session=" + newSession());
        });
        route("POST", "/media/control", r -> {
            String action = r.form().get("action");
            if ("pause".equals(action)) {
                pausedPosition = position();
                playState = "Paused";
            } else if ("play".equals(action)) {
                playStartedAt = System.currentTimeMillis() - pausedPosition;
                playState = "Playing";
            } else if ("seek".equals(action)) {
                long to = Long.parseLong(r.form().get("position"));
                pausedPosition = to;
                playStartedAt = System.currentTimeMillis() - to;
            } else if ("stop".equals(action)) {
                playState = "Idle";
            } else {
                return new Reply(400, "unknown action", "text/plain");
            }
            return Reply.ok("");
        });
        route("GET", "/media/status", r -> {
            long position = position();
            if ("Playing".equals(playState) && position >= mediaDurationMs) playState = "Finished";
            return Reply.ok("state=" + playState + "&position=" + position + "&duration=" + mediaDurationMs);
        });
        route("POST", "/key", r -> {
            keys.add(r.form().get("key"));
            return Reply.ok("");
        });
        route("POST", "/volume", r -> {
            Map<String, String> form = r.form();
            if (form.containsKey("level")) volume = Float.parseFloat(form.get("level"));
            if (form.containsKey("mute")) muted = Boolean.parseBoolean(form.get("mute"));
            return Reply.ok("");
        });
        route("POST", "/channel", r -> {
            channel += "up".equals(r.form().get("step")) ? 1 : -1;
            return Reply.ok("");
        });
        route("GET", "/channels", r -> Reply.ok("1 News\n2 Sports\n3 Movies\n"));
        route("GET", "/programs", r -> Reply.ok("Evening News\n"));
        route("POST", "/3d", r -> {
            threeD = Boolean.parseBoolean(r.form().get("enabled"));
            return Reply.ok("");
        });
        route("POST", "/power", r -> {
            powerOn = "on".equals(r.form().get("state"));
            return Reply.ok("");
        });
        route("POST", "/text", r -> {
            texts.add(r.form().get("text"));
            return Reply.ok("");
        });
        route("POST", "/text/delete", r -> {
            deletes++;
            return Reply.ok("");
        });
        route("POST", "/input", r -> {
            input = r.form().get("id");
            return Reply.ok("");
        });
    }

    /** Adds or replaces a route: "METHOD", "/path" for one path, or "/prefix*" for all below it. */
    public void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    public synchronized StandInTv start(int ssdpPort, int httpPort) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-tv-http");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        http.start();
        ssdp = new DatagramSocket(new InetSocketAddress(loopback, ssdpPort));
        DatagramSocket socket = ssdp;
        Thread responder = new Thread(() -> answerSearches(socket), "standin-tv-ssdp");
        responder.setDaemon(true);
        responder.start();
        return this;
    }

    public int ssdpPort() {
        return ssdp.getLocalPort();
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    /** The address discovery is pointed at (see DiscoveryManager.TARGETS_PROPERTY). */
    public String ssdpAddress() {
        return "127.0.0.1:" + ssdpPort();
    }

    /** Switches the TV off: it answers nothing any more. */
    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (ssdp != null) ssdp.close();
    }

    private synchronized int newSession() {
        return ++sessions;
    }

    private long position() {
        if (!"Playing".equals(playState)) return pausedPosition;
        return Math.min(System.currentTimeMillis() - playStartedAt, mediaDurationMs);
    }

    private String description() {
        return "<?xml version=\"1.0\"?>\n<root xmlns=\"urn:schemas-upnp-org:device-1-0\">"
                + "<specVersion><major>1</major><minor>0</minor></specVersion><device>"
                + "<deviceType>urn:schemas-upnp-org:device:Basic:1</deviceType>"
                + "<friendlyName>" + friendlyName + "</friendlyName><manufacturer>" + manufacturer + "</manufacturer>"
                + "<modelName>" + modelName + "</modelName><UDN>" + udn + "</UDN><serviceList><service>"
                + "<serviceType>urn:cast68:service:tv-remote:1</serviceType><serviceId>" + serviceId + "</serviceId>"
                + "<controlURL>/</controlURL></service></serviceList></device></root>\n";
    }

    private void answerSearches(DatagramSocket socket) {
        byte[] buffer = new byte[4096];
        while (!socket.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                if (!text.startsWith("M-SEARCH")) continue;
                requests.add(new Request("M-SEARCH", "*", ""));
                String answer = "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\n"
                        + "LOCATION: http://127.0.0.1:" + httpPort() + "/description.xml\r\n"
                        + "SERVER: StandIn/1.0 UPnP/1.0\r\nST: upnp:rootdevice\r\nUSN: " + udn + "::upnp:rootdevice\r\n\r\n";
                byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
                socket.send(new DatagramPacket(bytes, bytes.length, packet.getSocketAddress()));
            } catch (IOException e) {
                // closed by stop(), or one bad packet
            }
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            body = out.toString(StandardCharsets.UTF_8);
        }
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), body,
                exchange.getRequestURI().getRawQuery());
        requests.add(request);
        if (verbose) System.out.println(friendlyName + " <- " + request);
        Route route = routes.get(request.method + " " + request.path);
        if (route == null) {
            String best = null;
            for (String key : routes.keySet()) {
                if (key.endsWith("*") && (request.method + " " + request.path).startsWith(key.substring(0, key.length() - 1))
                        && (best == null || key.length() > best.length())) best = key;
            }
            if (best != null) route = routes.get(best);
        }
        Reply reply = route == null ? new Reply(404, "no route", "text/plain") : route.handle(request);
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        String name = args.length > 0 ? args[0] : "Stand-in TV";
        int ssdpPort = args.length > 1 ? Integer.parseInt(args[1]) : 1901;
        int httpPort = args.length > 2 ? Integer.parseInt(args[2]) : 8765;
        StandInTv tv = new StandInTv(name);
        tv.verbose = true;
        tv.start(ssdpPort, httpPort);
        System.out.println(name + ": SSDP on udp " + tv.ssdpAddress() + ", HTTP on http://127.0.0.1:" + tv.httpPort()
                + "\nRun the app with -D" + "cast68.tv.ssdp=" + tv.ssdpAddress() + " ; Ctrl-C stops the TV.");
        Thread.currentThread().join();
    }
}
