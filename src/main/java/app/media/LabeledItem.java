/*
 * Plain holder for a title, URI, subtitle and selected flag. All four fields are public and
 * mutable, and only the flag has no getter.
 */
package app.media;

public class LabeledItem {
    public String title;
    public String uri;
    public String subtitle;
    public boolean selected;

    public LabeledItem(String title, String uri, String subtitle, boolean selected) {
        this.title = title;
        this.uri = uri;
        this.subtitle = subtitle;
        this.selected = selected;

    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getUri() {
        return uri;
    }

    public String getTitle() {
        return title;
    }
}
