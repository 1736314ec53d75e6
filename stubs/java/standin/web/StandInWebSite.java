// Stand-in for the web sites the app's browsers open and read (any web page with media on it, and
// the YouTube and Vimeo pages the video extractor reads); no site can be reached here. It listens
// on 127.0.0.1 only and answers each path with what was put there (a page, a media file, a JSON
// answer); the request paths it got are kept in `requests`. Point the app at it with the settings
// the code reads (e.g. -Dcast68.youtube.url=<base()>, -Dcast68.vimeo.player=<base()>), or open
// one of its url(...) addresses in the browser.
package standin.web;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInWebSite {
    private static final class Content {
        final String type;
        final byte[] body;

        Content(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final Map<String, Content> contents = new ConcurrentHashMap<>();
    private HttpServer http;

    public StandInWebSite start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public String url(String path) {
        return base() + path;
    }

    /** Puts content at a path (the query string of a request is not part of its path). */
    public StandInWebSite put(String path, String contentType, byte[] body) {
        contents.put(path, new Content(contentType, body));
        return this;
    }

    public StandInWebSite put(String path, String contentType, String body) {
        return put(path, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestURI().toString());
        Content content = contents.get(path);
        byte[] body = content == null ? "not found".getBytes(StandardCharsets.UTF_8) : content.body;
        exchange.getResponseHeaders().set("Content-Type", content == null ? "text/plain" : content.type);
        exchange.sendResponseHeaders(content == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
