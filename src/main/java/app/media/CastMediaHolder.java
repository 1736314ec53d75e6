package app.media;

import com.seltarix.cast68.model.AudioModel;
import com.seltarix.cast68.model.MediaModel;
import com.seltarix.cast68.model.PhotoOnlineModel;

import java.util.ArrayList;
import java.util.List;

/**
 * What a screen hands to PlayCastActivity: the kind of cast (castType, see PlayCastActivity), the
 * list it casts from and the index to start at. Local photos and videos use mediaItems, songs
 * audioItems, web image search results onlinePhotos; YouTube and web video put their stream in
 * castUrl with the page's title and thumbnail (mediaUrl). duration is the chosen item's length in
 * ms, read back by the browser-cast route that gets no duration from the TV.
 */
public final class CastMediaHolder {
    private static CastMediaHolder instance;

    private int castType;
    private int currentIndex;
    private List<MediaModel> mediaItems = new ArrayList<>();
    private List<AudioModel> audioItems = new ArrayList<>();
    private List<PhotoOnlineModel> onlinePhotos = new ArrayList<>();
    public Long duration;
    public String castUrl;
    public String mediaUrl;
    public String title;

    public static synchronized CastMediaHolder getInstance() {
        if (instance == null) {
            instance = new CastMediaHolder();
        }
        return instance;
    }

    public int getCastType() {
        return castType;
    }

    public void setCastType(int castType) {
        this.castType = castType;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public List<MediaModel> getMediaItems() {
        return mediaItems;
    }

    public void setMediaItems(List<MediaModel> mediaItems) {
        this.mediaItems = mediaItems;
    }

    public List<AudioModel> getAudioItems() {
        return audioItems;
    }

    public void setAudioItems(List<AudioModel> audioItems) {
        this.audioItems = audioItems;
    }

    public List<PhotoOnlineModel> getOnlinePhotos() {
        return onlinePhotos;
    }

    public void setOnlinePhotos(List<PhotoOnlineModel> onlinePhotos) {
        this.onlinePhotos = onlinePhotos;
    }
}
