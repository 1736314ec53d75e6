/*
 * Keeps one shared TLS connection to a remote TV and sends key presses over it. initialize creates
 * a Wi-Fi lock, a network HandlerThread and the port, then loads the key store. Once the store is
 * loaded, connect runs on that thread; if the handshake throws SSLException, PairingClientThread
 * takes over, waits for a code from provideSecret, and reconnects after pairing succeeds. Each
 * connected socket gets a read thread that answers device requests, either as delimited protobuf
 * messages or through MessageReader, depending on protocolBuffers. sendAsync writes each key as
 * two events, and disconnect clears the socket, handler and host.
 */
package app.media;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.polo.wire.protobuf.RemoteProto$Configure;
import com.google.polo.wire.protobuf.RemoteProto$DeviceInfo;
import com.google.polo.wire.protobuf.RemoteProto$KeyInject;
import com.google.polo.wire.protobuf.RemoteProto$PingResponse;
import com.google.polo.wire.protobuf.RemoteProto$RemoteMessage;
import com.google.polo.wire.protobuf.RemoteProto$SetActive;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

public class RemoteConnection {

    /**
     * Assigned only under the class lock in getInstance. It is volatile so that the unlocked read
     * sees a fully constructed object.
     */
    public static volatile RemoteConnection instance;

    /**
     * Replaced by every getInstance call, even when the instance already exists. It is used for
     * system services, preferences and broadcasts.
     */
    public static Context appContext;

    public KeyStoreConfig keyStoreConfig;
    /**
     * The current connection. readLoop compares against this field, so replacing or clearing it
     * ends the read loop that is bound to the old socket.
     */
    public SSLSocket socket;
    public InputStream inputStream;
    public OutputStream outputStream;

    public WifiManager.WifiLock wifiLock;

    public ConnectionListener listener;

    /**
     * Runs ConnectRunnable on networkThread. disconnect sets it to null.
     */
    public Handler handler;
    public HandlerThread networkThread;

    public String host;
    public int port;

    /**
     * Chooses the wire format for both the read loop and key sending. It is set by initialize.
     */
    public boolean protocolBuffers = false;

    public PairingClientThread pairingClient;
    public Thread readThread;
    public MessageEncoder encoder;

    /**
     * sendKeyPair resets this for each key and every write sets it, so only the second write of a
     * pair reports to the callback.
     */
    public boolean hasWritten = false;

    public RemoteConnection() {
    }

    /**
     * Double-checked locking: the unlocked read handles the common case, and the second read under
     * the lock stops two threads from each creating an instance.
     */
    public static RemoteConnection getInstance(Context context) {
        RemoteConnection localInstance = instance;
        appContext = context;
        if (localInstance == null) {
            synchronized (RemoteConnection.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new RemoteConnection();
                }
            }
        }
        return localInstance;
    }

    /**
     * On API 22 and below, this returns the Bluetooth adapter address if the Bluetooth permission
     * is granted, otherwise the Wi-Fi MAC. On newer APIs a random address is created once and kept in
     * shared preferences, so launches return the same value.
     */
    public final String getDeviceIdentifier() {
        if (Build.VERSION.SDK_INT <= 22) {
            int permissionCheck = appContext.checkCallingOrSelfPermission(android.Manifest.permission.BLUETOOTH);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                WifiManager manager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wInfo = manager.getConnectionInfo();
                return wInfo.getMacAddress();
            } else {
                return BluetoothAdapter.getDefaultAdapter().getAddress();
            }
        } else {
            SharedPreferences preferences = appContext.getSharedPreferences("BegamobSDK", Context.MODE_PRIVATE);
            String mac = preferences.getString("identifier", null);
            if (mac != null) return mac;
            mac = randomMacAddress();
            preferences.edit().putString("identifier", mac).apply();
            return mac;
        }
    }

    public static String randomMacAddress() {
        SecureRandom rand = new SecureRandom();
        byte[] macAddr = new byte[6];
        rand.nextBytes(macAddr);

        // Setting bit 1 marks the address as locally administered, and clearing bit 0 marks it as
        // unicast, following the IEEE MAC layout. For example, 0x41 becomes 0x43 and then 0x42.
        macAddr[0] = (byte) (macAddr[0] | 2);
        macAddr[0] = (byte) (macAddr[0] & ~1);

        StringBuilder sb = new StringBuilder(18);
        for (byte b : macAddr) {
            if (sb.length() > 0)
                sb.append(":");

            // With a byte argument, %x prints the unsigned value, so -1 gives "ff". Six two-digit
            // groups joined by colons make 17 characters, which fits the capacity of 18.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    public final Runnable readLoop = new Runnable() {
        @Override
        public void run() {
            // The socket and stream are captured once. When connect swaps in a new socket or
            // disconnect clears the field, the comparisons below end this loop instead of letting
            // it read from the new connection.
            final SSLSocket ownSocket = socket;
            final InputStream in = inputStream;
            // The Wi-Fi lock is held while this loop reads and is released below when the loop
            // ends.
            wifiLock.acquire();
            final int BUFFER_SIZE = 65536;
            byte[] buffer = new byte[BUFFER_SIZE];

            while (socket == ownSocket && socket != null && socket.isConnected()) {
                if (protocolBuffers) {
                    do {
                        try {
                            // parseDelimitedFrom returns null at end of stream; that is treated as
                            // the peer closing and leads to disconnect.
                            RemoteProto$RemoteMessage remoteMessage = RemoteProto$RemoteMessage.parseDelimitedFrom(in);
                            if (remoteMessage != null) {
                                // Request case 1 is answered by sending its configure code back,
                                // case 2 by sending SetActive, and case 8 by sending back the ping
                                // value. Any other case is read and dropped.
                                if (remoteMessage.getRequestCase().getNumber() == 1) {
                                    RemoteProto$Configure configure = remoteMessage.getConfigure();
                                    sendConfigure(configure.getCode());
                                } else if (remoteMessage.getRequestCase().getNumber() == 2) {
                                    sendSetActive();
                                } else if (remoteMessage.getRequestCase().getNumber() == 8) {
                                    sendPingResponse(remoteMessage.getPingRequest().getVal1());
                                }
                            } else if (socket == ownSocket) disconnect();
                        } catch (IOException e) {
                            if (socket == ownSocket) disconnect();
                        } catch (Exception e) {
                        }
                    } while (socket != null && socket == ownSocket);
                } else {
                    try {
                        // A result of -5 ends the connection.
                        if (MessageReader.read(in, buffer) != -5) {
                            // Any other result keeps reading with the same 64 KiB buffer.
                            continue;
                        }
                        if (socket == ownSocket) disconnect();
                    } catch (IOException e) {
                        // After disconnect, which clears socket on this thread, or after the
                        // socket has already been swapped, the loop condition fails, so continue
                        // leads out of the loop.
                        if (socket == ownSocket) disconnect();
                        continue;
                    }
                }
                break;
            }
            // The lock is released only when held, and any exception from release is ignored.
            if (wifiLock != null) {
                try {
                    if (wifiLock.isHeld()) wifiLock.release();
                } catch (Exception e) {
                }
            }
            readThread = null;
        }
    };

    public void initialize(final String ip, int port, boolean protocolBuffers) {
        wifiLock = ((WifiManager) appContext.getSystemService(Context.WIFI_SERVICE)).createWifiLock(WifiManager.WIFI_MODE_FULL, "ExampleRemote");
        this.protocolBuffers = protocolBuffers;
        encoder = new MessageEncoder();
        networkThread = new HandlerThread("ExampleRemote.Network");
        networkThread.start();
        handler = new Handler(networkThread.getLooper());

        this.host = ip;
        // Port 6465 is mapped to 6466. If the system property cast68.atv.remotePort is set to a
        // number, it then overrides either value; Integer.getInteger returns the default when the
        // property is absent or not a number.
        if (port == 6465) {
            this.port = 6466;
        } else {
            this.port = port;
        }
        this.port = Integer.getInteger("cast68.atv.remotePort", this.port);

        // The connection only starts once the key store has loaded: KeyStoreLoadTask stores the
        // config and posts ConnectRunnable to the handler created above, so that handler must
        // already exist.
        new KeyStoreLoadTask().execute(appContext);
    }

    public byte[] hexStringToBytes(String str) {
        // Requires a non-empty string of even length, and each pair of characters becomes one
        // byte; for example, "0a1F" gives {0x0A, 0x1F}. A pair that is not hex throws
        // NumberFormatException, which is also an IllegalArgumentException.
        if (str == null || str.length() == 0 || str.length() % 2 != 0) {
            throw new IllegalArgumentException("Bad input string.");
        }
        int len = str.length() / 2;
        byte[] result = new byte[len];

        for (int i = 0; i < len; i++) {
            result[i] = (byte) Integer.parseInt(str.substring(2 * i, 2 * (i + 1)), 16);
        }
        return result;
    }

    /**
     * Sends the device identifier.
     */
    public void sendIdentity() {
        try {
            // Called only in non-protobuf mode, right after connect. Any failure, including a
            // stream that is still null, is swallowed.
            writeBytes(encoder.encodeIdentity(1, 1, (byte) 32, (byte) 3, getDeviceIdentifier()));
        } catch (Exception ignored) {
        }
    }

    /**
     * Sent in response to a SetActive request received from the device.
     */
    public void sendSetActive() {
        RemoteProto$RemoteMessage.a requestBuilder = RemoteProto$RemoteMessage.newBuilder();
        requestBuilder.d(RemoteProto$SetActive.newBuilder()
                .a(622).build());

        try {
            requestBuilder.build().writeDelimitedTo(outputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sent in response to a Configure received from the device.
     */
    public void sendConfigure(int code) {
        RemoteProto$RemoteMessage.a requestBuilder = RemoteProto$RemoteMessage.newBuilder();
        RemoteProto$Configure.a configureBuilder = RemoteProto$Configure.newBuilder();
        configureBuilder.a(code);
        // The device details come from Build and the app's package name, and the code received
        // from the device is sent back unchanged.
        configureBuilder.b(RemoteProto$DeviceInfo.newBuilder()
                .b(Build.MODEL)
                .f(Build.MANUFACTURER)
                .d(1)
                .e(Build.VERSION.RELEASE)
                .c(appContext.getPackageName())
                .a("1.12.0").build());

        requestBuilder.a(configureBuilder.build());

        try {
            requestBuilder.build().writeDelimitedTo(outputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asynchronously sends a given message (a virtual key code) to the remote device.
     */
    public void sendAsync(final RemoteKey msg, final KeySendCallback helper) {
        // Each call starts its own thread. sendKeyPair is synchronized, so the pairs from
        // overlapping calls are written one after another rather than interleaved.
        new Thread(() -> sendKeyPair(msg, helper)).start();
    }

    private synchronized void sendKeyPair(final RemoteKey msg, final KeySendCallback helper) {
        // When there is no connected socket, the key fails at once, an ANDROID_RECONNECT broadcast
        // is sent, and nothing is written.
        if (socket == null || !socket.isConnected()) {
            helper.onFailed(msg);
            sendReconnectBroadcast();
            return;
        }
        // Resetting here makes the second write of the pair the one that reports: it calls onSent
        // if that write succeeds, or onFailed if it fails, whatever happened to the first write.
        hasWritten = false;
        if (!protocolBuffers) {
            writeAndNotify(encoder.encodeKeyEvent(0, msg.getKeyCode()), msg, helper);
            // Event 0 is written before event 1. In protobuf mode the same pair goes out as
            // KeyInject directions 1 and 2.
            writeAndNotify(encoder.encodeKeyEvent(1, msg.getKeyCode()), msg, helper);
        } else {
            sendKeyInject(msg, 0, helper);
            sendKeyInject(msg, 1, helper);
        }
    }

    /**
     * The first write, whether or not it succeeds, only sets hasWritten. onSent or onFailed runs only when an
     * earlier write already set it, so one key yields at most one callback.
     */
    public void writeAndNotify(byte[] bytes, RemoteKey msg, KeySendCallback helper) {
        try {
            outputStream.write(bytes);
            outputStream.flush();
            if (hasWritten) {
                helper.onSent(msg);
            }
            hasWritten = true;
        } catch (Exception ex) {
            if (hasWritten) {
                helper.onFailed(msg);
            }
            hasWritten = true;
            ex.printStackTrace();
        }
    }

    /**
     * @param msg The virtual key code to be send.
     * @param direction Index of the key action; it is sent as direction + 1.
     */
    public void sendKeyInject(final RemoteKey msg, int direction,
                              final KeySendCallback helper) {
        RemoteProto$RemoteMessage.a requestBuilder = RemoteProto$RemoteMessage.newBuilder();
        requestBuilder.b(RemoteProto$KeyInject.newBuilder()
                .b(msg.getKeyCode())
                .a(direction + 1)
                .build());
        try {
            requestBuilder.build().writeDelimitedTo(outputStream);
            if (hasWritten) {
                helper.onSent(msg);
            }
            hasWritten = true;
        } catch (SocketException ex) {
            if (hasWritten) {
                helper.onFailed(msg);
            }
            hasWritten = true;
            if (host == null) {
                return;
            }
            handler.post(new ConnectRunnable());
        } catch (IOException e) {
            if (hasWritten) {
                helper.onFailed(msg);
            }
            hasWritten = true;
            e.printStackTrace();
        }
    }

    /**
     * Replies to a ping with the value taken from the device's ping request in readLoop.
     */
    public void sendPingResponse(int val) {
        RemoteProto$RemoteMessage.a requestBuilder = RemoteProto$RemoteMessage.newBuilder();
        requestBuilder.c(RemoteProto$PingResponse.newBuilder()
                .a(val).build());
        try {
            requestBuilder.build().writeDelimitedTo(outputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void sendReconnectBroadcast() {
        if (appContext != null) {
            Intent intent = new Intent("ANDROID_RECONNECT");
            appContext.sendBroadcast(intent);
        }
    }

    /**
     * Write failures, including a null stream before connect, are printed and swallowed.
     */
    public void writeBytes(byte[] bytes) {
        try {
            outputStream.write(bytes);
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Connects to whatever the host and port fields hold when it runs, not when it was posted.
     */
    public class ConnectRunnable implements Runnable {
        @Override
        public void run() {
            connect(host, port);
        }
    }

    public void connect(String host, int port) {
        // A failure of any type while getting key managers falls back to an empty array, but for
        // trust managers only GeneralSecurityException falls back.
        KeyManager[] keyManagers;
        try {
            keyManagers = keyStoreConfig.getKeyManagers();
        } catch (Exception e) {
            keyManagers = new KeyManager[0];
        }

        TrustManager[] trustManagers;

        try {
            trustManagers = keyStoreConfig.getTrustManagers();
        } catch (GeneralSecurityException e) {
            trustManagers = new TrustManager[0];
        }

        SSLSocket socket = null;
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers, trustManagers, new SecureRandom());
            socket = (SSLSocket) context.getSocketFactory().createSocket(host, port);
            socket.setNeedClientAuth(true);
            socket.setUseClientMode(true);
            socket.setKeepAlive(true);
            socket.setTcpNoDelay(true);

            // The handshake finishes before the field is swapped, so senders and the read loop
            // only see a socket that completed it. The old socket is closed afterwards, which ends
            // its read loop.
            socket.startHandshake();
            SSLSocket oldSocket = this.socket;
            this.socket = socket;
            if (oldSocket != null) {
                try {
                    oldSocket.close();
                } catch (IOException ignored) {
                }
            }
        } catch (SSLException ignored) {
            // A TLS failure closes the half-open socket and starts pairing on the pair port: the
            // cast68.atv.pairPort property if set, otherwise port + 1; for example, 6466 gives
            // 6467.
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                }
            }
            retryConnect(host, Integer.getInteger("cast68.atv.pairPort", port + 1));
            return;
        } catch (Exception ex) {
            // Other failures, such as an unreachable host, are reported through onConnectionFailed
            // without starting pairing.
            ex.printStackTrace();
            if (listener != null) listener.onConnectionFailed();
            return;
        }
        try {
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();

            // A new read thread starts for each connection. The previous thread ends by itself
            // because the socket field no longer matches the socket it captured.
            readThread = new Thread(readLoop);
            readThread.start();

            if (listener != null) {
                listener.onConnected();
            }

            // Protobuf mode sends nothing here; its replies go out from readLoop as requests
            // arrive.
            if (protocolBuffers) return;
            sendIdentity();
        } catch (Exception e) {
        }
    }

    public void retryConnect(String host, int port) {
        startPairing(host, port);
    }


    public void startPairing(String host, int port) {
        // At most one pairing thread exists, and further requests are ignored until stopPairing
        // clears it.
        if (pairingClient != null) {
            return;
        }
        pairingClient = new PairingClientThread();
        pairingClient.host = host;
        pairingClient.port = port;
        if (!pairingClient.isAlive()) {
            pairingClient.start();
        }
    }

    public void stopPairing() {
        if (pairingClient != null) {
            pairingClient.cancel();
            pairingClient = null;
        }
    }

    /**
     * Ignored when no pairing is in progress. Otherwise the code wakes the thread blocked in
     * waitForCode.
     */
    public void provideSecret(String secret) {
        if (pairingClient != null) {
            pairingClient.provideCode(secret);
        }
    }

    public class PairingClientThread extends Thread {
        public String host;
        public TvPairingSession session;
        public int port;
        public String pairingCode;
        public boolean cancelled;

        /**
         * cancel posts the session teardown to this looper, and run quits it when pairing ends.
         */
        public Handler handler;

        public PairingClientThread() {
            HandlerThread thread = new HandlerThread("PairingClient.Network");
            thread.start();
            handler = new Handler(thread.getLooper());
        }

        /**
         * Sets the flag and calls notify under the same monitor, so a thread waiting in
         * waitForCode wakes and gets null.
         */
        public synchronized void cancel() {
            cancelled = true;
            notify();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (session != null) session.teardown();
                }
            });
        }

        public void onFailure() {
            if (session != null) {
                session.teardown();
            }
            disconnect();
            if (listener != null) listener.onConnectionFailed();
        }

        public String waitForCode() {
            synchronized (this) {
                // Both checks run under the monitor that provideCode and cancel also hold, so
                // neither a code nor a cancel can arrive between these checks and wait().
                // Interruption or cancellation yields null.
                if (cancelled) {
                    return null;
                }
                if (pairingCode != null) {
                    return pairingCode;
                }
                try {
                    wait();
                } catch (InterruptedException e) {
                    return null;
                }
                return cancelled ? null : pairingCode;
            }
        }

        /**
         * Only the first code is kept, and later ones are ignored.
         */
        public synchronized void provideCode(String code) {
            if (pairingCode == null) {
                pairingCode = code;
                notify();
            }
        }

        @Override
        public void run() {
            try {
                // The pairing socket uses the same key managers from the key store as connect,
                // aimed at the pairing host and port.
                SSLSocket socket1 = (SSLSocket) SslSockets.createSocketFactory(keyStoreConfig.getKeyManagers()).createSocket(host, port);
                PairingConnection pairingConnection = PairingConnection.create(socket1, false);

                // The two modes differ in wire format and input encoding, while the output
                // encoding is the same hexadecimal setting in both.
                if (!protocolBuffers) {
                    session = new TvPairingSession
                            (
                                    PairingWireFormat.JSON.createWire(pairingConnection), pairingConnection,
                                    "AndroidTV", "ExampleRemote",
                                    protocolBuffers
                            );
                    PoloEncoding options =
                            new PoloEncoding(PoloEncoding.EncodingType.ENCODING_HEXADECIMAL, 4);
                    session.addInputEncoding(options);
                    session.addOutputEncoding(options);
                } else {
                    session = new TvPairingSession
                            (
                                    PairingWireFormat.PROTOCOL_BUFFERS.createWire(pairingConnection), pairingConnection,
                                    "AndroidTV", "ExampleRemote",
                                    protocolBuffers
                            );
                    PoloEncoding options =
                            new PoloEncoding(PoloEncoding.EncodingType.ENCODING_HEXADECIMAL, 4);
                    session.addInputEncoding(new PoloEncoding(PoloEncoding.EncodingType.ENCODING_HEXADECIMAL, 6));
                    session.addOutputEncoding(options);
                }

                PairingListener handler = new PairingListener() {

                    @Override
                    public void onSecretRequired(PairingSessionBase session) {
                        // Notifies the listener through onPaired, then blocks this pairing thread
                        // in waitForCode until provideSecret or cancel is called.
                        if (!cancelled) {
                            if (RemoteConnection.this.listener != null) {
                                listener.onPaired();
                            }
                        }

                        String code = waitForCode();
                        if (cancelled || code == null) {
                            session.teardown();
                        } else {
                            try {
                                // JSON mode decodes the code with the session's encoder, and
                                // protobuf mode parses it as hex. A malformed code tears the
                                // session down instead of propagating the exception.
                                if (!protocolBuffers) {
                                    byte[] secret = session.getEncoder().decode(code);
                                    session.setSecret(secret);
                                } else {
                                    byte[] secret = hexStringToBytes(code);

                                    session.setSecret(secret);
                                }
                            } catch (IllegalArgumentException | IllegalStateException e) {
                                session.teardown();
                            }
                        }
                    }

                    @Override
                    public void onSessionStarted(PairingSessionBase session) {

                    }

                    @Override
                    public void onSessionEnded(PairingSessionBase session) {

                    }

                    @Override
                    public void displaySecret(PairingSessionBase session, byte[] bytes) {

                    }

                    @Override
                    public void onLogMessage(PairingListener.Level status, String name) {

                    }
                };

                // pair returns when the exchange ends. On success the peer certificate is stored
                // before ConnectRunnable is posted, so it is in place when connect runs again.
                if (session.pair(handler)) {
                    keyStoreConfig.storeServerCertificate(pairingConnection.getPeerCertificate());
                    RemoteConnection.this.handler.post(new ConnectRunnable());
                } else {
                    onFailure();
                }
                try {
                    socket1.close();
                } catch (IOException ignored) {
                }
            } catch (Exception e) {
                // Any failure, including a missing key store, tears the session down, disconnects
                // and reports onConnectionFailed.
                onFailure();
            } finally {
                // The pairing looper is quit whatever the outcome, ending the HandlerThread
                // started in the constructor.
                handler.getLooper().quit();
            }
        }
    }

    public class KeyStoreLoadTask extends KeyStoreLoader {
        /**
         * Stores the loaded config and posts the first connect to the network handler.
         */
        public void onKeyStoreLoaded(KeyStoreConfig config) {
            keyStoreConfig = config;
            RemoteConnection.this.handler.post(new ConnectRunnable());
        }

        @Override
        public void onPostExecute(Object result) {
            onKeyStoreLoaded((KeyStoreConfig) result);
        }
    }

    public void disconnect() {
        // The socket and streams are closed on a separate thread, while the fields below are
        // cleared at once on the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (socket != null) {
                        if (socket.isConnected()) {
                            socket.close();
                        }
                    }
                } catch (Exception e) {
                }

                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e) {
                    }
                    inputStream = null;
                }

                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception e) {
                    }
                    outputStream = null;
                }
            }
        }).start();


        stopPairing();

        if (networkThread != null) {
            networkThread.quit();
        }

        networkThread = null;
        // Clearing socket ends the read loop, and clearing host stops sendKeyInject from
        // scheduling reconnects.
        socket = null;
        handler = null;
        host = null;
    }


    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    public interface ConnectionListener {
        void onConnected();
        void onConnectionFailed();
        void onPaired();
    }
}
