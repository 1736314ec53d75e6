/*
 * Mutable holder of a title, URL, subtitle and int priority. The fields are public, so the getters
 * return whatever was last written directly.
 */
package app.media;

public class ItemInfo {
    public String title;
    public String url;
    public int priority;
    public String subtitle;

    /**
     * Arguments come as title, url, subtitle, priority, which differs from the order the fields
     * are declared in.
     */
    public ItemInfo(String title, String url, String subtitle, int priority) {
        this.title = title;
        this.url = url;
        this.subtitle = subtitle;
        this.priority = priority;
    }

    public String getTitle() {
        return title;
    }

    public int getPriority() {
        return priority;
    }

    public String getUrl() {
        return url;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
