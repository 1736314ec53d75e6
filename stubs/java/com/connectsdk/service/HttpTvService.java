// Part of the stand-in for ConnectSDK (not served by any registry): the generic TV service. It
// speaks a small HTTP protocol of this project's own (the TV side is standin.tv.StandInTv):
//   POST /connect client,pairing -> 200, or 401 when the TV asks for a PIN; POST /pair pin; POST /disconnect
//   POST /media/display and /media/play url,mime,title,description[,loop] -> session=ID
//   POST /media/control action=play|pause|seek|stop[,position,session]; GET /media/status
//   POST /key key; POST /volume level|mute; POST /channel step; GET /channels; GET /programs;
//   POST /3d enabled; POST /power state; POST /text text; POST /text/delete; POST /input id
// Bodies are form-encoded both ways; list answers are one item a line.
package com.connectsdk.service;

import android.os.Build;

import com.connectsdk.core.ExternalInputInfo;
import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.ProgramList;
import com.connectsdk.core.Util;
import com.connectsdk.service.capability.ExternalInputControl;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.sessions.LaunchSession;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpTvService extends DeviceService implements MediaPlayer, MediaControl, VolumeControl,
        KeyControl, TVControl, PowerControl, TextInputControl, ExternalInputControl {
    /** The serviceType a device description declares for this protocol. */
    public static final String SERVICE_TYPE = "urn:cast68:service:tv-remote:1";
    private static final int TIMEOUT_MS = 5000;
    /** The TV's commands go one at a time, in the order they were given: typed text and keys keep their order. */
    private final ExecutorService requests = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "connectsdk-tv");
        t.setDaemon(true);
        return t;
    });
    private static final List<String> CAPABILITIES = Arrays.asList("MediaControl.Duration",
            "MediaControl.Position", "MediaControl.Seek", "TVControl.Channel.Up", "TVControl.Channel.Down");

    private interface Parser<T> {
        T parse(String body);
    }

    public HttpTvService(ServiceDescription serviceDescription) {
        super(serviceDescription);
    }

    @Override
    public List<String> getCapabilities() {
        return CAPABILITIES;
    }

    // ---- connection ----

    @Override
    public void connect() {
        Util.runInBackground(() -> {
            try {
                exchange("POST", "/connect", form("client", Build.MODEL, "pairing", pairingType.name()));
                connected = true;
                if (listener != null) listener.onConnectionSuccess(this);
            } catch (ServiceCommandError e) {
                if (listener == null) return;
                if (e.getCode() == HttpURLConnection.HTTP_UNAUTHORIZED && pairingType != PairingType.NONE) {
                    listener.onPairingRequired(this, pairingType);
                } else {
                    listener.onConnectionFailure(this, e);
                }
            }
        });
    }

    @Override
    public void sendPairingKey(String pairingKey) {
        Util.runInBackground(() -> {
            try {
                exchange("POST", "/pair", form("pin", pairingKey));
                connected = true;
                if (listener != null) listener.onConnectionSuccess(this);
            } catch (ServiceCommandError e) {
                if (listener != null) listener.onConnectionFailure(this, e);
            }
        });
    }

    @Override
    public void disconnect() {
        command("/disconnect", null);
        super.disconnect();
    }

    // ---- MediaPlayer ----

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        launch("/media/display", mediaInfo, null, listener);
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        launch("/media/play", mediaInfo, String.valueOf(shouldLoop), listener);
    }

    private void launch(String path, MediaInfo mediaInfo, String loop, LaunchListener listener) {
        request("POST", path, form("url", mediaInfo.getUrl(), "mime", mediaInfo.getMimeType(),
                        "title", mediaInfo.getTitle(), "description", mediaInfo.getDescription(), "loop", loop),
                body -> new MediaLaunchObject(new LaunchSession(parseForm(body).get("session"), this), this),
                listener);
    }

    public void closeMedia(String sessionId, ResponseListener<Object> listener) {
        command("/media/control", listener, "action", "stop", "session", sessionId);
    }

    // ---- MediaControl ----

    @Override
    public void play(ResponseListener<Object> listener) {
        command("/media/control", listener, "action", "play");
    }

    @Override
    public void pause(ResponseListener<Object> listener) {
        command("/media/control", listener, "action", "pause");
    }

    @Override
    public void seek(long position, ResponseListener<Object> listener) {
        command("/media/control", listener, "action", "seek", "position", String.valueOf(position));
    }

    @Override
    public void getDuration(DurationListener listener) {
        request("GET", "/media/status", null, body -> Long.parseLong(parseForm(body).get("duration")), listener);
    }

    @Override
    public void getPosition(PositionListener listener) {
        request("GET", "/media/status", null, body -> Long.parseLong(parseForm(body).get("position")), listener);
    }

    @Override
    public void subscribePlayState(PlayStateListener listener) {
        // This answers the listener once, from a single status request. The library's
        // subscribePlayState instead keeps reporting later play-state changes to the listener
        // until the subscription is dropped.
        request("GET", "/media/status", null, body -> {
            try {
                return PlayStateStatus.valueOf(parseForm(body).get("state"));
            } catch (RuntimeException e) {
                return PlayStateStatus.Unknown;
            }
        }, listener);
    }

    // ---- VolumeControl ----

    @Override
    public void setVolume(float volume, ResponseListener<Object> listener) {
        command("/volume", listener, "level", String.valueOf(volume));
    }

    @Override
    public void setMute(boolean mute, ResponseListener<Object> listener) {
        command("/volume", listener, "mute", String.valueOf(mute));
    }

    // ---- KeyControl ----

    private void key(String key, ResponseListener<Object> listener) {
        command("/key", listener, "key", key);
    }

    @Override
    public void up(ResponseListener<Object> listener) {
        key("UP", listener);
    }

    @Override
    public void down(ResponseListener<Object> listener) {
        key("DOWN", listener);
    }

    @Override
    public void left(ResponseListener<Object> listener) {
        key("LEFT", listener);
    }

    @Override
    public void right(ResponseListener<Object> listener) {
        key("RIGHT", listener);
    }

    @Override
    public void back(ResponseListener<Object> listener) {
        key("BACK", listener);
    }

    @Override
    public void home(ResponseListener<Object> listener) {
        key("HOME", listener);
    }

    @Override
    public void red(ResponseListener<Object> listener) {
        key("RED", listener);
    }

    @Override
    public void green(ResponseListener<Object> listener) {
        key("GREEN", listener);
    }

    @Override
    public void yellow(ResponseListener<Object> listener) {
        key("YELLOW", listener);
    }

    @Override
    public void blue(ResponseListener<Object> listener) {
        key("BLUE", listener);
    }

    @Override
    public void setting_lg(ResponseListener<Object> listener) {
        key("SETTINGS", listener);
    }

    @Override
    public void exit_lg(ResponseListener<Object> listener) {
        key("EXIT", listener);
    }

    @Override
    public void guide_lg(ResponseListener<Object> listener) {
        key("GUIDE", listener);
    }

    @Override
    public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener) {
        key(keyCode.name(), listener);
    }

    // ---- TVControl ----

    @Override
    public void channelUp(ResponseListener<Object> listener) {
        command("/channel", listener, "step", "up");
    }

    @Override
    public void channelDown(ResponseListener<Object> listener) {
        command("/channel", listener, "step", "down");
    }

    @Override
    public void getChannelList(ChannelListListener listener) {
        request("GET", "/channels", null, HttpTvService::lines, listener);
    }

    @Override
    public void getProgramList(ProgramListListener listener) {
        request("GET", "/programs", null, body -> new ProgramList(lines(body)), listener);
    }

    @Override
    public void set3DEnabled(boolean enabled, ResponseListener<Object> listener) {
        command("/3d", listener, "enabled", String.valueOf(enabled));
    }

    // ---- PowerControl ----

    @Override
    public void powerOff(ResponseListener<Object> listener) {
        command("/power", listener, "state", "off");
    }

    @Override
    public void powerOn(ResponseListener<Object> listener) {
        command("/power", listener, "state", "on");
    }

    // ---- TextInputControl, ExternalInputControl ----

    @Override
    public void sendText(String text) {
        command("/text", null, "text", text);
    }

    @Override
    public void sendDelete() {
        command("/text/delete", null);
    }

    @Override
    public void setExternalInput(ExternalInputInfo input, ResponseListener<Object> listener) {
        command("/input", listener, "id", input.getId());
    }

    // ---- HTTP ----

    private void command(String path, ResponseListener<Object> listener, String... pairs) {
        request("POST", path, form(pairs), body -> body, listener);
    }

    /** Sends the request off the main thread; the answer comes back on the main thread. */
    private <T> void request(String method, String path, String form, Parser<T> parser,
                             ResponseListener<? super T> listener) {
        requests.execute(() -> {
            try {
                T result = parser.parse(exchange(method, path, form));
                if (listener != null) Util.runOnUI(() -> listener.onSuccess(result));
            } catch (ServiceCommandError e) {
                if (listener != null) Util.runOnUI(() -> listener.onError(e));
            } catch (RuntimeException e) {
                if (listener != null) Util.runOnUI(() -> listener.onError(new ServiceCommandError(0, "Bad answer: " + e)));
            }
        });
    }

    private String exchange(String method, String path, String form) throws ServiceCommandError {
        String control = serviceDescription.getControlURL() == null ? "" : serviceDescription.getControlURL();
        if (control.endsWith("/")) control = control.substring(0, control.length() - 1);
        HttpURLConnection connection = null;
        try {
            URL url = new URL("http://" + serviceDescription.getIpAddress() + ":" + serviceDescription.getPort() + control + path);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(method);
            if (form != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            String body = read(code < 400 ? connection.getInputStream() : connection.getErrorStream());
            if (code / 100 != 2) throw new ServiceCommandError(code, body.isEmpty() ? "HTTP " + code : body);
            return body;
        } catch (IOException e) {
            throw new ServiceCommandError(0, "No answer from " + serviceDescription.getFriendlyName() + ": " + e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "";
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }

    private static String form(String... pairs) {
        StringBuilder sb = new StringBuilder();
        try {
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                if (pairs[i + 1] == null) continue;
                if (sb.length() > 0) sb.append('&');
                sb.append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> map = new HashMap<>();
        try {
            for (String pair : body.trim().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return map;
    }

    private static List<String> lines(String body) {
        List<String> list = new ArrayList<>();
        for (String line : body.split("\n")) {
            if (!line.trim().isEmpty()) list.add(line.trim());
        }
        return list;
    }
}
