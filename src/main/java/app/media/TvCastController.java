package app.media;

import android.content.Context;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaPlayer;

/** The cast session with the connected TV, for receivers that play a stream inside it. */
public final class TvCastController {
    private static TvCastController instance;
    private final Context context;

    private TvCastController(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TvCastController getInstance(Context context) {
        if (instance == null) instance = new TvCastController(context);
        return instance;
    }

    /** The session with the connected TV, or null when none is connected or it plays no media. */
    public Session getSession() {
        ConnectableDevice device = CastSessionManager.getInstance().getConnectedDevice();
        MediaPlayer player = device == null ? null : device.getCapability(MediaPlayer.class);
        return player == null ? null : new Session(player);
    }

    public static final class Session {
        private final MediaPlayer player;

        Session(MediaPlayer player) {
            this.player = player;
        }

        /** Plays the MJPEG stream at url on the TV. */
        public void playStream(String url) {
            player.playMedia(new MediaInfo.Builder(url, "video/x-motion-jpeg").setTitle("Screen Mirroring").build(),
                    false, null);
        }
    }
}
