package app.media.core;

/**
 * One video, image or audio file found on a web page: its address, a title (the file name when the
 * page gives none), its number in the list of its type (count, from 1) and the picture shown for
 * it. isSelected marks the item highlighted in the cast screen's thumbnail strip.
 */
public class MediaItem {
    private String url;
    private String title;
    private MediaType type;
    private int count;
    private String thumbnail;
    public boolean isSelected;

    public MediaItem() {
    }

    public MediaItem(String url, String title, MediaType type) {
        this.url = url;
        this.title = title;
        this.type = type;
        // An image is its own thumbnail.
        this.thumbnail = type == MediaType.IMAGE ? url : null;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public MediaType getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
