// Stand-in for the web image search service the photo-online screen asks (no such service can be
// reached here). It listens on 127.0.0.1 only and answers GET /customsearch/v1?q=..&start=N in the
// JSON form PhotoSearcher reads ({"items":[{"link","title","image":{"thumbnailLink"}}]}), with
// `perPage` results named after the query, and serves the images those results link to (a small
// PNG) under /images/. The queries it got are kept in `queries`.
// Point the app at it with -Dcast68.imageSearch.url=<url()>.
package standin.search;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInImageSearch {
    /** A 1x1 PNG. */
    public static final byte[] IMAGE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    public int perPage = 3;
    public final List<Map<String, String>> queries = new CopyOnWriteArrayList<>();
    private HttpServer http;

    public StandInImageSearch start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/customsearch/v1", this::search);
        http.createContext("/images/", exchange -> send(exchange, 200, "image/png", IMAGE));
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The address to give the app as cast68.imageSearch.url. */
    public String url() {
        return base() + "/customsearch/v1";
    }

    /** The full-size image address of result number n (from 1) for a query. */
    public String imageUrl(String query, int n) {
        return base() + "/images/" + query.replaceAll("[^A-Za-z0-9]", "_") + "-" + n + ".png";
    }

    private void search(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        queries.add(query);
        String q = query.getOrDefault("q", "");
        int start = Integer.parseInt(query.getOrDefault("start", "1"));
        StringBuilder items = new StringBuilder();
        for (int n = start; n < start + perPage; n++) {
            if (items.length() > 0) items.append(',');
            String link = imageUrl(q, n);
            items.append("{\"link\":\"").append(link).append("\",\"title\":\"").append(q.replace("\"", "")).append(' ').append(n)
                    .append("\",\"image\":{\"thumbnailLink\":\"").append(link).append("?thumb\"}}");
        }
        send(exchange, 200, "application/json", ("{\"items\":[" + items + "]}").getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
