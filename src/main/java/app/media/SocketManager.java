package app.media;

import com.google.gson.Gson;
import io.socket.client.IO;
import io.socket.client.Socket;
import com.seltarix.cast68.screen.socket_client.DataSocket;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

public final class SocketManager {
  public static final SocketManager INSTANCE = new SocketManager();
  /** System property that points the relay at another server. */
  public static final String RELAY_PROPERTY = "cast68.mirror.relay";
  public static Socket client;

  public static final void onConnect(
      String id,
      String key,
      String feat,
      ConnectListener listener,
      Object[] args
  ) {
      // Reads the shared client once; when it is null the socket id passed on stays null, so
      // sendMessage reports a false result instead of emitting.
      Socket socketClient = client;
      String socketId = null;

      // Log the id of the connected socket
      Logger2.log("EVENT_CONNECT " + (socketClient != null ? socketClient.id() : null));

      // A null id fails the connection outright and nothing is sent.
      if (id != null) {
          INSTANCE.sendMessage(socketClient != null ? socketClient.id() : socketId, key, id, feat, listener);
      } else {
          listener.onConnectFailed();
      }
  }

    // Callback for the disconnection of the socket server
    public static final void onDisconnect(ConnectListener listener, Object[] args) {
        Logger2.log("EVENT_DISCONNECT");
        listener.onDisconnected();
    }

    public static final void onConnectError(ConnectListener listener, Object[] args) {
        listener.onConnectFailed();
    }

    /**
     * Expects the first argument to be an object with a boolean "status"; empty arguments or a
     * missing or non-boolean key land in the catch and report false.
     */
    public static final void onStatusResponse(Function1 callback, Object[] args) {
        try {
            // Get the "status" data from the remote server
            boolean status = new JSONArray(args).getJSONObject(0).getBoolean("status");

            // Log a message with the "status" data
            Logger2.log("msgStatusResponse " + status);

            // Execute the callback with the "status" data
            if (callback != null) {
                callback.invoke(status);
            }
        } catch (JSONException e) {
            // Log the parsing error
            Logger2.log("msgStatusResponse " + e.getMessage());

            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }
        }
    }

    public final void connect(String key, String id, String feat, ConnectListener listener) {
        try {
            // Log a message when starting the connection process
            Logger2.log("start connect");

            // Create the socket client and register the event handlers
            client = IO.socket(System.getProperty(RELAY_PROPERTY, "https://mirror-server.example/"));

          // Every handler, including the status listener, is attached before connect is called, so
          // events raised as the connection opens have a receiver.
          if (client != null) {
                client.on("connect", args -> {
                  onConnect(id, key, feat, listener, args);
                });
            }

            if (client != null) {
                client.on("disconnect", args -> {
                    onDisconnect(listener, args);
                });
            }

            if (client != null) {
                client.on("connect_error", args -> {
                    onConnectError(listener, args);
                });
            }

            registerStatusListener(new ConnectStatusCallback(listener));

            // Open the socket connection
            if (client != null) {
                client.connect();
            }
        } catch (Throwable th) {
            // Any failure here, including one from the factory, is reported as a failed
            // connection.
            Logger2.log("throw");
            listener.onConnectFailed();
        }
    }


    public final void disconnect() {
        if (client != null)
            client.disconnect();

        if (client != null)
            client.off();
    }

    /**
     * Success is not reported here; it arrives later through the msgStatusConnect handler. Only a
     * null socket id or a JSON parse failure reports false.
     */
    public final void sendMessage(String socketId, String key, String id, String feat, ConnectListener listener) {
        if (socketId == null) {
            listener.onConnectResult(false);
            return;
        }

        DataSocket dataSocket = new DataSocket(socketId, key, id, feat, "cast_gliter");
        final Gson gson = new Gson();
        final String msgJson =  gson.toJson(dataSocket);

        try {
            // The Gson string is parsed back into a JSONObject so the emitted payload is an
            // object, not a string.
            final JSONObject jsonArray = new JSONObject(msgJson);
            // Log a message with the JSON object
            Logger2.log("msgJson " + jsonArray);

            // Emit the JSON object to the server with the name "msgSocket"
            if (client != null) {
                client.emit("msgSocket", jsonArray);
            }

            // Log a message indicating that the message has been sent
            Logger2.log("msgStatusResponse msgSocket");
        } catch (JSONException e) {
            Logger2.log("msgStatusResponse " + e.getMessage());
            listener.onConnectResult(false);
            e.printStackTrace();
        }
    }

    // Register a "msgStatusConnect" event listener with the specified callback
    public final void registerStatusListener(Function1 callback) {
        // Attaches to the current client only; with no client this does nothing.
        if (client != null) {
            client.on("msgStatusConnect", args -> {
                onStatusResponse(callback, args);
            });
        }
    }
}
