/*
 * Pairs a Source with an optional label, which stays null when the one-argument constructor is
 * used.
 */
package app.media;

public class SourceRef {
    public Source target;
    public String label;

    public SourceRef(Source target) {
        this.target = target;
        this.label = null;
    }

    public SourceRef(Source target, String label) {
        this.target = target;
        this.label = label;
    }
}
