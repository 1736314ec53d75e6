/*
 * Runs a small HTTP/1.1 file server on a plain ServerSocket. m() opens the socket and starts a
 * daemon acceptor thread that hands each connection to a cached thread pool. n() closes the
 * socket, which ends the acceptor, and shuts the pool down. Each connection serves a single
 * request: handle reads the request line and headers, checks the method and checks the decoded
 * path against the allowed folders. It then works out the byte range, writes the head with
 * writeHead and streams the file.
 */
package app.media;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the phone's files to the TV over HTTP: a GET for /some/dir/file.mp4 answers with the file
 * at that absolute path, so a cast URL is "http://" + phone IP + ":" + port + file path. Only files
 * inside the folders given to the constructor are served; any other path answers 404, as a missing
 * file does. Range requests are answered with 206, which video and audio players on TVs use to
 * seek. m() starts listening on the port given to the constructor, n() stops.
 */
public class LocalHttpServer {
    /**
     * Keyed by lower-case extension without the dot; mimeTypeOf falls back to
     * application/octet-stream for anything not listed.
     */
    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        MIME_TYPES.put("jpg", "image/jpeg");
        MIME_TYPES.put("jpeg", "image/jpeg");
        MIME_TYPES.put("png", "image/png");
        MIME_TYPES.put("gif", "image/gif");
        MIME_TYPES.put("webp", "image/webp");
        MIME_TYPES.put("bmp", "image/bmp");
        MIME_TYPES.put("heic", "image/heic");
        MIME_TYPES.put("mp4", "video/mp4");
        MIME_TYPES.put("m4v", "video/mp4");
        MIME_TYPES.put("3gp", "video/3gpp");
        MIME_TYPES.put("webm", "video/webm");
        MIME_TYPES.put("mkv", "video/x-matroska");
        MIME_TYPES.put("mov", "video/quicktime");
        MIME_TYPES.put("mp3", "audio/mpeg");
        MIME_TYPES.put("m4a", "audio/mp4");
        MIME_TYPES.put("aac", "audio/aac");
        MIME_TYPES.put("wav", "audio/wav");
        MIME_TYPES.put("ogg", "audio/ogg");
        MIME_TYPES.put("flac", "audio/flac");
    }

    private final int port;
    /** The canonical paths of the served folders, each ending in a separator. */
    private final String[] folders;
    private ServerSocket serverSocket;
    private ExecutorService workers;

    public LocalHttpServer(int port, File... folders) throws IOException {
        this.port = port;
        this.folders = new String[folders.length];
        for (int i = 0; i < folders.length; i++) {
            // The trailing separator keeps a sibling such as /data/music2 from matching the folder
            // /data/music in isInsideFolders.
            this.folders[i] = folders[i].getCanonicalPath() + File.separator;
        }
    }

    /** Starts listening; the accept loop and the transfers run on background threads. */
    public synchronized void m() throws IOException {
        serverSocket = new ServerSocket(port);
        workers = Executors.newCachedThreadPool();
        // The acceptor captures this socket and pool, so a later m() that replaces the fields
        // doesn't change what an already running loop uses.
        final ServerSocket socket = serverSocket;
        final ExecutorService pool = workers;
        Thread acceptor = new Thread(() -> {
            // accept() throws once n() closes the socket; the loop then sees isClosed and the
            // thread ends.
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    // A cached pool gives each waiting connection its own thread, so one long
                    // transfer doesn't hold up other requests.
                    pool.execute(() -> handle(client));
                } catch (IOException e) {
                    // closed by n()
                }
            }
        }, "LocalHttpServer-" + port);
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Stops listening; transfers already running end on their own. */
    public synchronized void n() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (workers != null) {
            // shutdown takes no new tasks but lets the running ones finish.
            workers.shutdown();
        }
    }

    public static String mimeTypeOf(String name) {
        int dot = name.lastIndexOf('.');
        // The extension is lower-cased, so clip.MP4 gives video/mp4; a name without a dot, or with
        // an unlisted extension, gets the generic type.
        String type = dot < 0 ? null : MIME_TYPES.get(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type == null ? "application/octet-stream" : type;
    }

    private void handle(Socket client) {
        // The socket is closed when handle returns, matching the Connection: close header, so each
        // connection carries just one request.
        try (Socket socket = client) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String requestLine = readLine(in);
            if (requestLine == null) return;
            Map<String, String> headers = new HashMap<>();
            // Header names are lower-cased so the range lookup below finds Range in any case; the
            // loop stops at the blank line that ends the head.
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
                }
            }
            String[] parts = requestLine.split(" ");
            OutputStream out = socket.getOutputStream();
            if (parts.length < 2 || !(parts[0].equals("GET") || parts[0].equals("HEAD"))) {
                writeHead(out, "405 Method Not Allowed", "text/plain", 0, null);
                return;
            }
            String path = parts[1];
            int query = path.indexOf('?');
            if (query >= 0) path = path.substring(0, query);
            // A plus becomes %2B first because URLDecoder would otherwise read it as a space, so
            // /a+b.mp4 still names a+b.mp4, while %20 still decodes to a space.
            File file = new File(URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8.name()));
            // isInsideFolders works on the canonical path, so .. parts and symbolic links are
            // resolved before the folder check.
            if (!isInsideFolders(file) || !file.isFile() || !file.canRead()) {
                writeHead(out, "404 Not Found", "text/plain", 0, null);
                return;
            }
            long length = file.length();
            long start = 0;
            long end = length - 1;
            String status = "200 OK";
            String range = headers.get("range");
            if (range != null && range.startsWith("bytes=")) {
                // Only the first range of a list is used, and the -1 limit keeps an empty part
                // after the dash. For a 1000-byte file, bytes=200- gives 200 to 999, bytes=100-199
                // gives 100 to 199, and bytes=-100 takes the last 100 bytes, 900 to 999.
                String[] bounds = range.substring(6).split(",")[0].split("-", -1);
                try {
                    if (bounds[0].isEmpty()) {
                        start = Math.max(0, length - Long.parseLong(bounds[1]));
                    } else {
                        start = Long.parseLong(bounds[0]);
                        if (bounds.length > 1 && !bounds[1].isEmpty()) end = Math.min(end, Long.parseLong(bounds[1]));
                    }
                } catch (NumberFormatException e) {
                    // A range that doesn't parse starts at 0; end stays at the last byte unless it
                    // was already lowered.
                    start = 0;
                }
                // A start at or past the file's length, or after the end, is refused with 416 and
                // the length; bytes=-0 lands here, since its start equals the length.
                if (start >= length || start > end) {
                    writeHead(out, "416 Range Not Satisfiable", "text/plain", 0, "Content-Range: bytes */" + length + "\r\n");
                    return;
                }
                status = "206 Partial Content";
            }
            long count = end - start + 1;
            String extra = "Accept-Ranges: bytes\r\n"
                    + (status.startsWith("206") ? "Content-Range: bytes " + start + "-" + end + "/" + length + "\r\n" : "");
            writeHead(out, status, mimeTypeOf(file.getName()), count, extra);
            // HEAD gets the same head, with the length of the body it would have had, but no body.
            if (parts[0].equals("HEAD")) return;
            try (RandomAccessFile data = new RandomAccessFile(file, "r")) {
                data.seek(start);
                byte[] buffer = new byte[64 * 1024];
                while (count > 0) {
                    // Each read takes at most 64 KiB and never more than what remains of the
                    // range, so the cast to int can't overflow.
                    int read = data.read(buffer, 0, (int) Math.min(buffer.length, count));
                    if (read < 0) break;
                    out.write(buffer, 0, read);
                    count -= read;
                }
            }
            out.flush();
        } catch (IOException e) {
            // the TV closed the connection
        }
    }

    private boolean isInsideFolders(File file) throws IOException {
        String path = file.getCanonicalPath();
        for (String folder : folders) {
            if (path.startsWith(folder)) return true;
        }
        return false;
    }

    private static void writeHead(OutputStream out, String status, String type, long length, String extra) throws IOException {
        String head = "HTTP/1.1 " + status + "\r\n"
                + "Content-Type: " + type + "\r\n"
                + "Content-Length: " + length + "\r\n"
                + "Access-Control-Allow-Origin: *\r\n"
                + (extra == null ? "" : extra)
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') break;
            if (c != '\r') line.append((char) c);
        }
        // Bytes become chars one to one and carriage returns are dropped. null means the stream
        // ended before any byte of the line, while an empty string is the blank line that ends the
        // headers.
        return c == -1 && line.length() == 0 ? null : line.toString();
    }
}
