/*
 * Builds each player command as a JSON object with an action name and optional key/value fields,
 * then queues it on the current browser-cast session, which numbers it for the TV page's polling.
 * Every public method is a one-line call to send with a fixed action. Paired methods differ only
 * in whether the action ends in Video or Audio, and the page uses that to pick its video or its
 * audio element.
 */
package app.media;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The commands the cast screen sends to the player page of a browser-cast session (FileWebServer).
 * With no session running they are dropped.
 */
public final class CastCommands {
    private CastCommands() {
    }

    /**
     * pairs is a flat key, value, key, value list, so send("seekVideo", "position", 5000) builds
     * {"action":"seekVideo","position":5000}. The session is read on every call, so commands go to
     * whichever session is current at that moment.
     */
    private static void send(String action, Object... pairs) {
        FileWebServer session = CastSessionManager.getInstance().session;
        if (session == null) return;
        JSONObject command = new JSONObject();
        try {
            command.put("action", action);
            // The i + 1 bound skips a trailing key that has no value, and every key must be a
            // String or the cast throws.
            for (int i = 0; i + 1 < pairs.length; i += 2) command.put((String) pairs[i], pairs[i + 1]);
        } catch (JSONException e) {
            e.printStackTrace();
            // A command that failed to build is dropped rather than sent half-filled.
            return;
        }
        session.send(command);
    }

    public static void playVideo(String url) {
        send("playVideo", "url", url);
    }

    public static void playAudio(String url) {
        send("playAudio", "url", url);
    }

    /** Shows an image; height and width are its pixel size, rotate its rotation in degrees. */
    public static void showImage(String url, String height, String width, String rotate) {
        send("showImage", "url", url, "height", height, "width", width, "rotate", rotate);
    }

    public static void pauseVideo() {
        send("pauseVideo");
    }

    public static void resumeVideo() {
        send("resumeVideo");
    }

    public static void stopVideo() {
        send("stopVideo");
    }

    public static void pauseAudio() {
        send("pauseAudio");
    }

    public static void resumeAudio() {
        send("resumeAudio");
    }

    public static void stopAudio() {
        send("stopAudio");
    }

    /** Seeks to a position in ms. */
    public static void seekVideo(int position) {
        // The page divides by 1000 and sets currentTime in seconds, so 90000 seeks to 1:30.
        send("seekVideo", "position", position);
    }

    public static void seekAudio(int position) {
        send("seekAudio", "position", position);
    }

    public static void muteVideo() {
        send("muteVideo");
    }

    public static void unmuteVideo() {
        send("unmuteVideo");
    }

    public static void muteAudio() {
        send("muteAudio");
    }

    public static void unmuteAudio() {
        send("unmuteAudio");
    }

    /** Raises the volume by step percent. */
    public static void increaseVideoVolume(int step) {
        send("volumeVideo", "step", step);
    }

    public static void decreaseVideoVolume(int step) {
        // Uses the same action as increase with the sign flipped. decreaseVideoVolume(10) sends
        // step -10, and the page lowers a volume of 0.5 to 0.4, kept within 0 to 1.
        send("volumeVideo", "step", -step);
    }

    public static void increaseAudioVolume(int step) {
        send("volumeAudio", "step", step);
    }

    public static void decreaseAudioVolume(int step) {
        send("volumeAudio", "step", -step);
    }
}
