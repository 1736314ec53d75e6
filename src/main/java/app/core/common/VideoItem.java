/*
 * A value holder: the constructor stores the five strings unchecked, so nulls pass through, and
 * each getter returns its field unchanged.
 */
package app.core.common;

/** A video the YouTube or Vimeo browser lists: its page address, title, description, thumbnail and length. */
public class VideoItem {
    private final String url;
    private final String title;
    private final String description;
    private final String thumbnailUrl;
    /**
     * The length is kept as display text; nothing here parses it into a duration.
     */
    private final String time;

    public VideoItem(String url, String title, String description, String thumbnailUrl, String time) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.thumbnailUrl = thumbnailUrl;
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTime() {
        return time;
    }
}
