// Stand-in for a TV's web browser showing the phone's browser-cast page (no TV browser can be had
// here): open(pageUrl) loads the page, says hello on /connect, then asks /command for new commands
// every 200 ms, as the page's script does, and keeps each command it got (JSON text) in
// `commands`. position(s) reports a playback position to /time; close() says goodbye. Listens on
// nothing; it only calls the phone's server at the address it is given.
package standin.tv;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BrowserTv {
    public final List<JSONObject> commands = new CopyOnWriteArrayList<>();
    public volatile String page;
    private volatile String base;
    private volatile boolean open;
    private int last;

    public BrowserTv open(String pageUrl) throws IOException {
        base = pageUrl.endsWith("/") ? pageUrl.substring(0, pageUrl.length() - 1) : pageUrl;
        page = get(pageUrl);
        get(base + "/connect");
        open = true;
        Thread poller = new Thread(() -> {
            while (open) {
                try {
                    JSONArray list = new JSONArray(get(base + "/command?after=" + last));
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject command = list.getJSONObject(i);
                        last = command.getInt("id");
                        commands.add(command);
                    }
                    Thread.sleep(200);
                } catch (Exception e) {
                    open = false;
                }
            }
        }, "browser-tv");
        poller.setDaemon(true);
        poller.start();
        return this;
    }

    /** The actions of the commands got so far, in order. */
    public String lastAction() {
        return commands.isEmpty() ? null : commands.get(commands.size() - 1).optString("action");
    }

    public void position(int seconds) throws IOException {
        get(base + "/time?position=" + seconds);
    }

    public void close() throws IOException {
        open = false;
        get(base + "/disconnect");
    }

    private static String get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
