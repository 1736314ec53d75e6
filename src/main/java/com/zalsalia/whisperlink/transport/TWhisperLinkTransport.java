/*
 * Wraps a delegate Thrift transport with an HTTP-style handshake. On the client side, the first
 * read parses a status line and header block from the delegate. A status other than 200 becomes a
 * WPTException, and a 200 reply can supply associated-transport and direct-connection details. On
 * the server side, the first write sends a status line plus any headers queued through
 * setResponseHeader. The firstRead and firstWrite flags make each handshake step run once per
 * transport, and responseCode and responseHeaders carry state between setup, handshake and later
 * getters. The constructor may also fetch an access token through the platform's secure-transport
 * feature.
 */
package com.zalsalia.whisperlink.transport;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import com.zalsalia.whisperlink.exception.WPTException;
import com.zalsalia.whisperlink.platform.PlatformManager;
import com.zalsalia.whisperlink.service.Description;
import com.zalsalia.whisperlink.service.Device;
import com.zalsalia.whisperlink.util.Log;
import com.zalsalia.whisperlink.util.StringUtil;
import com.zalsalia.whisperlink.util.WhisperLinkUtil;
import org.apache.thrift.TException;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

/*
A WhisperLink transport implements the WhisperLink protocol over an existing transport.
 */
public class TWhisperLinkTransport extends TLayeredTransport {
    private static final String TAG = "TWhisperLinkTransport";

    /**
     * Shared by every instance, so connection identifiers for all transports come from one random
     * sequence.
     */
    public static Random randomNumberGenerator = new Random();

    /**
     * Never null after construction: a null description is replaced by a placeholder, so
     * getServiceId can call getSid without a null check.
     */
    public Description service;
    public Device localDevice;
    public String connectionIdentifier;
    /**
     * Null until the client's first read fills it or setResponseHeader creates it; on the server,
     * its entries become header lines on the first write.
     */
    public Map<String, String> responseHeaders;

    public boolean isClient;
    /**
     * Both flags are cleared before their step runs, so each handshake step is attempted at most
     * once, except a failed server write, which resets firstWrite.
     */
    public boolean firstRead;
    public boolean firstWrite;
    public AtomicBoolean isConnected = new AtomicBoolean();
    /*
     * Id of the associated transport requested by the caller, null if none was requested. */
    public String associatedTransportId;
    /* True if caller requested a direct connection to the client.
     */
    public boolean directAppConnectionRequest;
    /**
     * Stays -1 until a client read parses the status or the server sets it; checkAndWrite turns -1
     * into 200 before sending.
     */
    public int responseCode;
    public String channel;
    /*
     * Null if no associated transport was requested OR
     * we didn't find the transport.
     */
    public TTransport associatedTransport;
    // Only set for valid direct application connection requests.
    public String directAppConnectionInfo;
    public String clientProtocolString;
    // clientProtocol type and the protocol itself
    public TProtocol clientProtocol;
    public Object accessToken;

    public TWhisperLinkTransport(TTransport delegateTransport, String associatedTransportId, Description description,
                                 Device localDevice, Device receiverDevice, String channel, String clientProtocol,
                                 String connInfo, int responseCode, String identifierPrefix, String connectionId,
                                 String applicationInfo) {
        // Client-side constructor: no handlers, and waitForConnectionConfirm is false, so an
        // access token may be requested right away.
        this(delegateTransport, associatedTransportId, description, localDevice, receiverDevice, true, null, null,
                channel, clientProtocol, false, connInfo, responseCode, identifierPrefix, connectionId,
                applicationInfo);
    }

    public TWhisperLinkTransport(TTransport delegateTransport, String associatedTransportId, Description service,
                                 Device localDevice, Device receiverDevice, boolean isClient,
                                 WhisperLinkConnHandler inboundConnHandler,
                                 HandshakeCompleteHandler handshakeCompleteHandler, String channel,
                                 String clientProtocolString, boolean waitForConnectionConfirm, String connInfo,
                                 int responseCode, String identifierPrefix, String connectionId,
                                 String applicationInfo) {
        super(delegateTransport);
        this.associatedTransportId = associatedTransportId;
        this.service = service;
        if (service == null) {
            this.service = new Description(null, null, 0, 0, 0, (short) -1);
        }
        this.clientProtocolString = clientProtocolString;
        this.clientProtocol = null;
        this.localDevice = localDevice;
        if (localDevice == null) {
            this.localDevice = new Device();
        }
        if (isClient) {
            PlatformManager.getPlatformManager().getAppId();
        }
        this.delegate = delegateTransport;
        this.isClient = isClient;
        this.channel = channel;
        this.firstRead = true;
        this.firstWrite = true;
        this.responseHeaders = null;
        isConnected.set(false);
        this.responseCode = -1;
        // Value in 0..8191, e.g. "4711"; it is random, so two transports can get the same
        // identifier.
        connectionIdentifier = Integer.toString(randomNumberGenerator.nextInt(8192));
        this.accessToken = null;
        // Token is requested only when confirmation isn't awaited and the platform offers
        // SecureTransportFeature; a TTransportException is logged and leaves accessToken null
        // instead of failing construction.
        if (!waitForConnectionConfirm && PlatformManager.getPlatformManager().isFeatureSupported(SecureTransportFeature.class)) {
            SecureTransportFeature feature = PlatformManager.getPlatformManager().getFeature(SecureTransportFeature.class);
            try {
                this.accessToken = feature.getAuthTokenIfNeeded(receiverDevice, this.service, delegateTransport);
            } catch (TTransportException e) {
                Log.error(TAG, "Error getting authToken", e);
            }
        }
        Log.debug(TAG, "Created TWhisperLinkTransport.  Token?" + Boolean.toString(this.accessToken != null));
    }

    private void checkAndRead() throws TTransportException {
        if (!isOpen()) {
            throw new TTransportException(1);
        }
        if (firstRead) {
            // The flag is cleared before reading, so later calls never redo the read; after a
            // non-200 status, getResponseCode then returns that status without throwing again.
            firstRead = false;
            // Server side reads nothing here; this method only handles the client's view of the
            // handshake.
            if (!isClient) return;
            responseHeaders = new HashMap<>();
            responseCode = doFirstRead(responseHeaders);
            Log.debug(TAG, "First read of Client. Resp=" + responseCode + ", remote?" + (delegate instanceof TSocket));
            // Any status other than 200 becomes a WPTException, e.g. 503 gives code 1002 and 404
            // gives 1003.
            if (responseCode != 200) {
                throw getWPTExceptionByErrorCode(responseCode);
            }
            // Lookup happens only when the caller asked for an associated transport and the reply
            // carried port info; otherwise associatedTransport stays null.
            if (associatedTransportId != null) {
                String associatedTransportInfo = responseHeaders.get("x-amzn-assoc-trans-port");
                if (!StringUtil.isEmpty(associatedTransportInfo)) {
                    associatedTransport = TTransportManager.getTransportManager()
                            .getTransport(associatedTransportId, associatedTransportInfo);
                    Log.info(TAG, "Response associated transport info :" + associatedTransportInfo
                            + ". Associated transport :" + associatedTransport);
                }
            }
            if (directAppConnectionRequest) {
                String dacInfo = responseHeaders.get("x-amzn-app-conn-info");
                if (!StringUtil.isEmpty(dacInfo)) {
                    directAppConnectionInfo = dacInfo;
                    Log.info(TAG, "Response got for the direct application connection: " + directAppConnectionInfo);
                }
            }
        }
    }

    /**
     * Returns the parsed status, defaulting to 400 when the header doesn't start with "HTTP/" or
     * no code can be read. Trace of "HTTP/1.0 200 OK\r\nk: v\r\n\r\n": the space after the version
     * is at index 8, digits run to the space at 12, "200" is parsed, the first CRLF is at 15, and
     * headers are parsed from 17.
     */
    private int doFirstRead(Map<String, String> responseHeaders) throws TTransportException {
        int responseCode = 400;
        try {
            String header = readResponseHeaders();
            if (!header.startsWith("HTTP/")) {
                return responseCode;
            }
            // Search starts at 5, past "HTTP/", for the space ending the version token; with no
            // space the method returns 400 and parses no headers.
            int iindexSpace = header.indexOf(' ', 5);

            if (iindexSpace != -1) {
                {
                    int iindexCR = iindexSpace + 1;

                    // Advances to the first space, CR or LF after the code, or to the end of the
                    // string.
                    while (true) {
                        if (iindexCR < header.length()) {
                            char ch = header.charAt(iindexCR);
                            if (!(ch == ' ' || ch == '\r' || ch == '\n')) {
                                iindexCR += 1;
                            } else {
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    // The code is only parsed when a delimiter follows it
                    if (iindexCR < header.length()) {
                        // A non-numeric code such as "2x0" returns 400 at once, so no headers are
                        // parsed.
                        try {
                            int parsedInt = Integer.parseInt(header.substring(iindexSpace + 1, iindexCR));
                            if (parsedInt != -1) {
                                responseCode = parsedInt;
                            } else {
                                Log.error(TAG, "Invalid response code in response header.");
                                // Response code stays 400
                            }
                        } catch (NumberFormatException e) {
                            Log.error(TAG, "Failed to parse int!! :" + header.substring(iindexSpace + 1, iindexCR));
                            return responseCode;
                        }
                    }
                }

                // Header lines start after the first CRLF following the version; without one, even
                // a parsed status is rejected with WPTException 604.
                int iindexCR2 = header.indexOf("\r\n", iindexSpace);
                if (iindexCR2 != -1) {
                    parseHeaders(responseHeaders, iindexCR2 + 2, header);
                    return responseCode;
                }
                throw new WPTException(604, "Invalid header format.");
            }
            return responseCode;

        } catch (TWPProtocolException e) {
            throw new TTransportException(e);
        } catch (WPTException e) {
            throw e;
        } catch (TTransportException e) {
            throw e;
        } catch (TException e) {
            throw new TTransportException(e);
        }
    }

    /**
     * Null or "bp" selects WhisperLinkUtil's default protocol; any other string is converted by
     * convertStringToProtocol over the given transport.
     */
    private TProtocol getClientProtocol(TTransport transport) {
        if (clientProtocolString != null && !"bp".equals(clientProtocolString)) {
            return WhisperLinkUtil.convertStringToProtocol(clientProtocolString, transport);
        }
        return WhisperLinkUtil.getDefaultProtocol(transport);
    }

    /**
     * Builds a new protocol over the associated transport on each call; null when no associated
     * transport was set.
     */
    public TProtocol getAssociatedTransportProtocol() {
        TTransport associatedTransport1 = associatedTransport;
        if (associatedTransport1 == null) {
            return null;
        }
        return getClientProtocol(associatedTransport1);
    }

    public String getChannel() {
        return channel;
    }

    public TProtocol getClientProtocol() {
        // Built once over this transport and then reused from clientProtocol.
        if (clientProtocol == null) {
            clientProtocol = getClientProtocol(this);
        }
        return clientProtocol;
    }

    public String getConnectionIdentifier() {
        return connectionIdentifier;
    }

    /**
     * Get HTTP response.
     *
     * @param key Case-sensitive key of the header.
     * @return null if the response header does not exist.
     */
    public String getResponse(String key) {
        return this.responseHeaders == null ? null : this.responseHeaders.get(key);
    }

    /**
     * On the client, the first call performs the handshake read and may throw for a non-200
     * status; on the server it only clears firstRead.
     */
    public int getResponseCode() throws TTransportException {
        checkAndRead();
        return this.responseCode;
    }

    public String getServiceId() {
        return this.service.getSid();
    }

    public String getUUID() {
        return this.localDevice.getUuid();
    }

    public boolean isDirectAppConnectionRequested() {
        return directAppConnectionRequest;
    }

    @Override
    public boolean isOpen() {
        // Open only when the connected flag is set and the delegate is open; checkAndRead refuses
        // to run otherwise.
        return isConnected.get() && delegate.isOpen();
    }

    /**
     * Extract headers out of the header string and insert them into the map.
     *
     * @param responseHeaders map receiving the parsed headers
     * @param startIndex index of the first header line
     * @param header the full header string
     */
    public void parseHeaders(Map<String, String> responseHeaders, int startIndex, String header) {
        // States: 0 skips spaces before a name, 1 collects the name up to ':', 2 skips spaces
        // before the value, 3 collects the value up to '\r', 4 waits for the '\n' after that '\r'.
        // E.g. "k: v\r\n" stores k→"v", and "k:\r\n" stores k→"".
        int state = 0;
        int anchor = 0;
        String field = null;
        char lastC = 0;
        for (int i = startIndex; i < header.length(); i += 1) {
            char ch = header.charAt(i);
            switch(state) {
                // The blank line ending the block enters state 1 at its '\r' but finds no ':', so
                // nothing is stored for it.
                case 0:
                    if (ch != ' ') {
                        anchor = i;
                        state = 1;
                    }
                    break;
                case 1:
                    if (ch == ':') {
                        // Name keeps any spaces before ':' and is stored case-sensitively; a
                        // repeated name overwrites the earlier value.
                        field = header.substring(anchor, i);
                        anchor = -1;
                        state = 2;
                    }
                    break;
                case 2:
                    if (ch == '\r') {
                        responseHeaders.put(field, "");
                        state = 4;
                    } else if (ch != ' ') {
                        anchor = i;
                        state = 3;
                    }
                    break;
                case 3:
                    // Values are stored only on '\r', so a final line with no CR is dropped.
                    if (ch == '\r') {
                        responseHeaders.put(field, header.substring(anchor, i));
                        state = 4;
                    }
                    break;
                case 4:
                    if(ch == '\n' && lastC == '\r') {
                        anchor = -1;
                        state = 0;
                    }
                    break;
                default:
                    break;
            }
            lastC = ch;
        }
    }

    /**
     * Queued in responseHeaders; on the server it is sent by the first checkAndWrite that writes
     * the header.
     */
    public void setDirectAppConnectionInfoResponse(String dacInfo) {
        setResponseHeader("x-amzn-app-conn-info", dacInfo);
    }

    public void setResponseCode(int code) {
        this.responseCode = code;
    }

    public void setResponseHeader(String key, String value) {
        if (responseHeaders == null) {
            responseHeaders = new HashMap<>(1);
        }
        responseHeaders.put(key, value);
    }

    /**
     * Maps a non-200 status to a WPTException; 506 and 507 share code 1013, and any unlisted
     * status, including 200, yields code -1.
     */
    public static WPTException getWPTExceptionByErrorCode(int responseCode) {
        switch (responseCode) {
            case 506:
            case 507:
                return new WPTException(1013, "Failed to get direct application connection");

            case 400:
                return new WPTException(650, "Sever unable to parse connection request");

            case 501:
                return new WPTException(605, "Server unable to use specified connection protocols");

            case 503:
                return new WPTException(1002, "Server busy. Doesn't accept new connections");

            case 504:
                return new WPTException(1001, "WP Core busy. Doesn't accept new connections");

            case 404:
                return new WPTException(1003, "Remote service can't be found or started.");

            case 500:
                return new WPTException(1004, "Remote service internal error");

            case 401:
                return new WPTException(1005, "Remote device authentication error");

            case 505:
                return new WPTException(1008, "Caller device can't be found on remote device");

            default:
                return new WPTException(-1, "Unknown error returned from server");
        }
    }

    /**
     * Reads the whole header as one string through the header protocol on delegate, bypassing this
     * transport's own handshake checks.
     */
    private String readResponseHeaders() throws TException {
        return WhisperLinkUtil.getWhisperLinkHeaderOutputProtocol(this.delegate).readString();
    }

    /**
     * On the server's first call, writes the status line and headers to delegate and flushes;
     * client calls and later calls just return true. E.g. an unset code with one header sends
     * "HTTP/1.0 200 OK\r\nkey:value\r\n\r\n". Locking on this keeps concurrent writers from
     * sending the header twice.
     */
    public boolean checkAndWrite() throws TTransportException {
        synchronized (this) {
            if (firstWrite) {
                firstWrite = false;
                if (!isClient) {
                    if (responseCode == -1) {
                        responseCode = 200;
                    }
                    StringBuilder response = new StringBuilder(256);
                    response.append("HTTP/");
                    response.append("1.0");
                    response.append(' ');
                    response.append(this.responseCode);
                    response.append(' ');
                    // Reason phrase is "OK" only for 200; every other status is sent as "Fail".
                    response.append((this.responseCode == 200) ? "OK" : "Fail");
                    response.append('\r');
                    response.append('\n');
                    if ((responseHeaders != null) && (responseHeaders.size() != 0)) {
                        for (Map.Entry<String, String> entry : responseHeaders.entrySet()) {
                            response.append(entry.getKey()).append(':').append(entry.getValue()).append('\r').append('\n');
                        }
                    }
                    // Empty line ends the header block.
                    response.append('\r').append('\n');
                    try {
                        WhisperLinkUtil.getWhisperLinkHeaderOutputProtocol(this.delegate).writeString(response.toString());
                        delegate.flush();
                    } catch (TTransportException e) {
                        // For exception types 0 and 1 the failure is logged, firstWrite is reset
                        // so a later call retries, and false is returned; other transport errors
                        // propagate.
                        if ((e.getType() == 0) || (e.getType() == 1)) {
                            Log.debug("TWhisperLinkTransport", "Unable to write accept message back to client. This is a normal condition if client sent a one-way communication and dropped the connection.");
                            firstWrite = true;
                        } else {
                            throw e;
                        }
                        return false;
                    } catch (TException e) {
                        throw new TTransportException(e);
                    }
                }
            }
            return true;
        }
    }
}
