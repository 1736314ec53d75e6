package app.media.core;

import android.net.Uri;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

/**
 * The media found on the page the web browser shows, one list per MediaType. findMedia reads a
 * parsed page: video, audio and img elements (and their source children), and links to files whose
 * extension names a media type. getItems hands a copy of one list to the dialogs and the cast
 * screen.
 */
public final class MediaHelper {
    private static final Map<MediaType, ArrayList<MediaItem>> ITEMS = new EnumMap<>(MediaType.class);

    static {
        for (MediaType type : MediaType.values()) ITEMS.put(type, new ArrayList<>());
    }

    private MediaHelper() {
    }

    public static synchronized ArrayList<MediaItem> getItems(MediaType type) {
        return new ArrayList<>(ITEMS.get(type));
    }

    public static synchronized void clear() {
        for (ArrayList<MediaItem> list : ITEMS.values()) list.clear();
    }

    /** Adds an item unless one with the same address is listed already; returns whether it was added. */
    public static synchronized boolean addItem(MediaItem item) {
        ArrayList<MediaItem> list = ITEMS.get(item.getType());
        for (MediaItem known : list) {
            if (known.getUrl().equals(item.getUrl())) return false;
        }
        item.setCount(list.size() + 1);
        list.add(item);
        return true;
    }

    /** The type a file address names by its extension, or null. */
    public static MediaType typeOf(String url) {
        String path = Uri.parse(url).getPath();
        if (path == null) return null;
        path = path.toLowerCase(Locale.ROOT);
        if (path.matches(".*\\.(mp4|m3u8|webm|mkv|mov|m4v|3gp|ts)$")) return MediaType.VIDEO;
        if (path.matches(".*\\.(mp3|m4a|aac|wav|ogg|oga|flac|opus)$")) return MediaType.AUDIO;
        if (path.matches(".*\\.(jpg|jpeg|png|gif|webp|bmp)$")) return MediaType.IMAGE;
        return null;
    }

    /** Lists the media of a parsed page (its base address resolves relative links); returns how many were new. */
    public static int findMedia(Document page) {
        int added = 0;
        for (Element element : page.select("video[src], video source[src], audio[src], audio source[src], img[src], a[href]")) {
            String url = element.absUrl(element.hasAttr("href") ? "href" : "src");
            if (url.isEmpty() || !(url.startsWith("http://") || url.startsWith("https://"))) continue;
            MediaType type;
            String tag = element.tagName();
            Element owner = tag.equals("source") ? element.parent() : element;
            String ownerTag = owner == null ? "" : owner.tagName();
            if (ownerTag.equals("video")) {
                type = MediaType.VIDEO;
            } else if (ownerTag.equals("audio")) {
                type = MediaType.AUDIO;
            } else if (tag.equals("img")) {
                type = MediaType.IMAGE;
            } else {
                type = typeOf(url);
            }
            if (type == null) continue;
            String title = element.attr("title").isEmpty() ? element.attr("alt") : element.attr("title");
            if (title.isEmpty()) title = Uri.parse(url).getLastPathSegment();
            MediaItem item = new MediaItem(url, title, type);
            if (type == MediaType.VIDEO && owner != null && owner.hasAttr("poster")) {
                item.setThumbnail(owner.absUrl("poster"));
            }
            if (addItem(item)) added++;
        }
        return added;
    }
}
