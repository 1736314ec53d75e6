package app.media;

import java.io.InputStream;
import java.io.OutputStream;

/** The two streams a pairing wire reads and writes. */
public interface PoloConnection {
    InputStream getInputStream();

    OutputStream getOutputStream();
}
