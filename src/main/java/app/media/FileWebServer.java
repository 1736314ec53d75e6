/*
 * Runs a minimal HTTP/1.1 server on raw sockets. One daemon thread accepts connections, and a
 * cached thread pool answers each one with a single response before closing it. Queued commands
 * live in one list shared by the caller's thread and the worker threads and guarded by the
 * object's lock, and the page fetches them by number. The expected order is init for the address,
 * start to listen and report it to the screen, send any number of times, and stop to close the
 * socket and end the acceptor.
 */
package app.media;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import com.seltarix.cast68.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The browser-cast session: a small web server on the phone whose page, opened in the TV's web
 * browser, is the player. The page asks /command for the commands CastCommands queued (play a
 * video or audio URL, show an image, pause, seek, volume...), reports its playback position to
 * /time (posted as "KEY_TIME_WEB") and says hello on /connect ("KEY_CONNECTED_WEB") and goodbye
 * on /disconnect ("KEY_DISCONNECTED_WEB").
 */
public class FileWebServer {
    /**
     * Tried first. start falls back to any free port, and getPort reports the port actually bound.
     */
    public static final int DEFAULT_PORT = 8936;

    /** What the screen that runs the session (the context given) is told. */
    public interface Listener {
        void setServerAddress(String address, int port);

        void onConnectionFailed();

        void onWebDisconnected();
    }

    private final Context context;
    /**
     * Grows for the whole session and is never trimmed. Each command's id is its index plus one,
     * which commandsAfter relies on.
     */
    private final List<JSONObject> commands = new ArrayList<>();
    private ServerSocket serverSocket;
    private ExecutorService workers;
    /**
     * Null until init runs, or when the Wi-Fi lookup throws. start reports it as it is.
     */
    private String address;
    private int port = DEFAULT_PORT;

    public FileWebServer(Context context) {
        this.context = context;
    }

    /** Finds the phone's Wi-Fi address the TV will use. */
    public void init() {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // formatIpAddress turns the packed int into dotted-quad text.
            address = Formatter.formatIpAddress(wifi.getConnectionInfo().getIpAddress());
        } catch (Exception e) {
            address = null;
        }
    }

    public String getAddress() {
        return address;
    }

    public int getPort() {
        return port;
    }

    /** Listens on port 8936, or on a free port when that one is taken, and tells the screen its address. */
    public synchronized void start() {
        try {
            try {
                serverSocket = new ServerSocket(DEFAULT_PORT);
            } catch (IOException busy) {
                // Port 0 asks the system for any free port.
                serverSocket = new ServerSocket(0);
            }
            // The port is read back because after the fallback it is not known until the socket is
            // bound.
            port = serverSocket.getLocalPort();
            workers = Executors.newCachedThreadPool();
            final ServerSocket socket = serverSocket;
            Thread acceptor = new Thread(() -> {
                // stop closes the socket, which makes accept throw. The loop then sees isClosed
                // and ends.
                while (!socket.isClosed()) {
                    try {
                        Socket client = socket.accept();
                        // Each request runs on the pool, so one slow browser request doesn't hold
                        // up accept.
                        workers.execute(() -> handle(client));
                    } catch (IOException e) {
                        // closed by stop()
                    }
                }
            }, "FileWebServer");
            // As a daemon, this thread alone doesn't keep the VM running.
            acceptor.setDaemon(true);
            acceptor.start();
            // Only a context that implements Listener is told. Any other context gets no report of
            // the address or of a failure.
            if (context instanceof Listener) {
                ((Listener) context).setServerAddress(address, port);
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (context instanceof Listener) {
                ((Listener) context).onConnectionFailed();
            }
        }
    }

    public synchronized void stop() {
        try {
            if (serverSocket != null) serverSocket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // shutdown lets handlers that are already running finish. The command list is kept.
        if (workers != null) workers.shutdown();
    }

    /** Queues a command for the TV's page; each gets the next number so the page can ask for newer ones. */
    public synchronized void send(JSONObject command) {
        try {
            // Numbering by list size under the lock keeps the ids 1, 2, 3 and on without gaps
            // while workers read concurrently. The id field is written into the caller's own
            // object.
            command.put("id", commands.size() + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        commands.add(command);
    }

    private synchronized String commandsAfter(int id) {
        JSONArray list = new JSONArray();
        // Returns the commands whose id is greater than id. With ids 1 to 3 queued, after=1 gives
        // indices 1 and 2, which are ids 2 and 3. A missing or unparsable after becomes 0 and
        // returns them all.
        for (int i = Math.max(id, 0); i < commands.size(); i++) list.put(commands.get(i));
        return list.toString();
    }

    private void handle(Socket client) {
        try (Socket socket = client) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String requestLine = readLine(in);
            if (requestLine == null) return;
            // Headers are read only to reach the blank line, and no request body is read.
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                // headers are not needed
            }
            String[] parts = requestLine.split(" ");
            // A request line with no target is treated as a request for the page itself.
            String target = parts.length > 1 ? parts[1] : "/";
            String path = target;
            String query = "";
            // The query is split off so that /command?after=3 routes on /command.
            int mark = target.indexOf('?');
            if (mark >= 0) {
                path = target.substring(0, mark);
                query = target.substring(mark + 1);
            }
            OutputStream out = socket.getOutputStream();
            switch (path) {
                case "/":
                case "/index.html":
                    reply(out, "200 OK", "text/html; charset=utf-8", PLAYER_PAGE);
                    break;
                case "/command":
                    reply(out, "200 OK", "application/json", commandsAfter(parseInt(param(query, "after"))));
                    break;
                case "/connect":
                    EventBus.getDefault().post(new MessageEvent("KEY_CONNECTED_WEB"));
                    reply(out, "200 OK", "text/plain", "ok");
                    break;
                case "/time":
                    // The page sends whole seconds of currentTime, so position is in seconds here.
                    EventBus.getDefault().post(new MessageEvent("KEY_TIME_WEB", parseInt(param(query, "position"))));
                    reply(out, "200 OK", "text/plain", "ok");
                    break;
                case "/disconnect":
                    EventBus.getDefault().post(new MessageEvent("KEY_DISCONNECTED_WEB"));
                    // This is called on a worker thread, not the main thread.
                    if (context instanceof Listener) {
                        ((Listener) context).onWebDisconnected();
                    }
                    reply(out, "200 OK", "text/plain", "ok");
                    break;
                default:
                    reply(out, "404 Not Found", "text/plain", "not found");
            }
        } catch (IOException e) {
            // the browser closed the connection
        }
    }

    /**
     * Returns the first decoded value of name in an a=1&b=2 query, or null when it is absent or
     * can't be decoded. A pair with no = or with an empty key never matches.
     */
    private static String param(String query, String name) {
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                try {
                    return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    private static int parseInt(String value) {
        try {
            // Parsed as a double so that 12.7 becomes 12. A null or unparsable value gives 0.
            return value == null ? 0 : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void reply(OutputStream out, String status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Content-Length counts UTF-8 bytes, not chars, so non-ASCII text in the body is sized
        // correctly. Connection: close matches handle closing the socket after one reply, and
        // no-cache keeps the browser from reusing an old command list.
        String head = "HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + bytes.length
                + "\r\nAccess-Control-Allow-Origin: *\r\nCache-Control: no-cache\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(bytes);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        // Stops at LF and drops CR, so both CRLF and bare LF line endings work. Each byte becomes
        // one char, which is enough for ASCII request lines.
        while ((c = in.read()) != -1) {
            if (c == '\n') break;
            if (c != '\r') line.append((char) c);
        }
        // Returns null only when the stream ends before any character. An empty line is returned
        // as empty, which ends the header loop.
        return c == -1 && line.length() == 0 ? null : line.toString();
    }

    /**
     * The page shows one of its video, audio and image elements at a time and picks video or audio
     * by whether the action name contains Audio. It calls /connect once, then polls /command 500
     * ms after each poll finishes, recording the last id it ran. It reports the playing element's
     * position to /time every second. Volume steps are percent, so a volume of 0.5 with step 10
     * becomes 0.6, kept within 0 to 1.
     */
    private static final String PLAYER_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Cast</title>"
            + "<style>html,body{margin:0;height:100%;background:#000}video,audio,img{position:absolute;top:0;left:0;"
            + "width:100%;height:100%;object-fit:contain}.off{display:none}</style></head><body>"
            + "<video id=\"v\" class=\"off\"></video><audio id=\"a\" class=\"off\"></audio><img id=\"i\" class=\"off\">"
            + "<script>\n"
            + "var last=0,v=document.getElementById('v'),a=document.getElementById('a'),i=document.getElementById('i');\n"
            + "function show(e){[v,a,i].forEach(function(x){x.className=x===e?'':'off';});}\n"
            + "function media(k){return k.indexOf('Audio')>=0?a:v;}\n"
            + "function run(c){var m;switch(c.action){\n"
            + "case 'playVideo':case 'playAudio':m=c.action=='playAudio'?a:v;show(m);m.src=c.url;m.play();break;\n"
            + "case 'showImage':[v,a].forEach(function(x){x.pause();});show(i);i.src=c.url;"
            + "i.style.transform='rotate('+(c.rotate||0)+'deg)';break;\n"
            + "case 'pauseVideo':case 'pauseAudio':media(c.action).pause();break;\n"
            + "case 'resumeVideo':case 'resumeAudio':media(c.action).play();break;\n"
            + "case 'stopVideo':case 'stopAudio':m=media(c.action);m.pause();m.removeAttribute('src');break;\n"
            + "case 'seekVideo':case 'seekAudio':media(c.action).currentTime=c.position/1000;break;\n"
            + "case 'muteVideo':case 'muteAudio':media(c.action).muted=true;break;\n"
            + "case 'unmuteVideo':case 'unmuteAudio':media(c.action).muted=false;break;\n"
            + "case 'volumeVideo':case 'volumeAudio':m=media(c.action);"
            + "m.volume=Math.max(0,Math.min(1,m.volume+c.step/100));break;}}\n"
            + "function poll(){fetch('/command?after='+last).then(function(r){return r.json();}).then(function(l){"
            + "l.forEach(function(c){last=c.id;run(c);});}).catch(function(){}).then(function(){setTimeout(poll,500);});}\n"
            + "setInterval(function(){var m=!v.paused?v:(!a.paused?a:null);"
            + "if(m)fetch('/time?position='+Math.floor(m.currentTime));},1000);\n"
            + "window.addEventListener('beforeunload',function(){navigator.sendBeacon&&navigator.sendBeacon('/disconnect');});\n"
            + "fetch('/connect').then(poll);\n"
            + "</script></body></html>";
}
